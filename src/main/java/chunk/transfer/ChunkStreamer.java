/*
 * Opens one chunk of a slice as an InputStream. It takes the ExtractionService from the lazy
 * value, asks it for a file descriptor task and waits on the result. A missing descriptor, a
 * failed task or an interrupted wait is rethrown as ChunkException carrying the session id.
 */
package chunk.transfer;

import android.os.ParcelFileDescriptor;

import app.diagnostics.AppUtils;
import inject.LazyValue;
import com.google.android.gms.tasks.Task;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

/**
 * Blocks on response and provides an
 * {@link InputStream}.
 */
public final class ChunkStreamer {

	public final LazyValue<ExtractionService> serviceLazy;

	public ChunkStreamer(LazyValue<ExtractionService> serviceSlot) {
		this.serviceLazy = serviceSlot;
	}

	public final InputStream openChunk(int session, String packName, String sliceId, int chunkNumber) {

		// The service is resolved on each call rather than in the constructor.
		ExtractionService service = serviceLazy.get();

		Task<ParcelFileDescriptor> pending =
				service.openChunkDescriptor(session, packName, sliceId, chunkNumber);
		try {

			ParcelFileDescriptor pfd = (ParcelFileDescriptor) AppUtils.awaitResult(pending);
			// Both the descriptor and its underlying FileDescriptor must be present before they
			// are wrapped.
			if (pfd == null || pfd.getFileDescriptor() == null)

				throw new ChunkException(String.format("Corrupted ParcelFileDescriptor, session %s packName %s " +
						"sliceId %s, chunkNumber %s", session, packName, sliceId, chunkNumber), session);

			// Closing the returned stream also closes the descriptor.
			return new ParcelFileDescriptor.AutoCloseInputStream(pfd);

		} catch (ExecutionException e) {
			throw new ChunkException(String.format("Error opening chunk file, session %s packName %s " +
					"sliceId %s, chunkNumber %s", session, packName, sliceId, chunkNumber), e, session);

		} catch (InterruptedException e) {
			throw new ChunkException("Extractor was interrupted while waiting for chunk file.", e, session);
		}
	}

}
