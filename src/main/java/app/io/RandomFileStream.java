/*
 * Opens a file for reading and writing and layers a buffered output stream over the same
 * descriptor, so flushed writes land at the descriptor's shared position.
 */
package app.io;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import fileio.Streams;

public final class RandomFileStream implements IoStream {
   public final RandomAccessFile file;
   public final FileDescriptor fileDescriptor;
   public final BufferedOutputStream output;

   public RandomFileStream(File target) throws IOException {
      this.file = new RandomAccessFile(target, "rw");
      this.fileDescriptor = this.file.getFD();
      this.output = new BufferedOutputStream(new FileOutputStream(this.file.getFD()));
   }

   /**
    * Closes the buffer first so that pending bytes are flushed while the descriptor is still open.
    */
   public final void close() throws IOException {
      this.output.close();
      this.file.close();
   }

   public static final class WriteCallback implements Streams.Callback {
   }
}
