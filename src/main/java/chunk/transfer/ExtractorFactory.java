/*
 * Builds a ChunkExtractor from six providers. Each get() call pulls every dependency again and
 * builds a new extractor. The executor is not fetched here; it is passed on wrapped by
 * LazyValues.memoize. The output directory is the app's external files directory, or a child of it
 * when a subdirectory name is supplied.
 */
package chunk.transfer;

import android.content.Context;

import inject.InstanceProvider;
import inject.LazyValue;
import inject.LazyValues;

import java.io.File;
import java.util.concurrent.Executor;

public final class ExtractorFactory implements InstanceProvider {
  public final InstanceProvider<String> subdirProvider;

  public final InstanceProvider<SessionConfig> settingsProvider;

  public final InstanceProvider<StorageLayout> storageProvider;

  public final InstanceProvider<Context> contextProvider;

  public final InstanceProvider<ChunkStore> chunkStoreProvider;

  public final InstanceProvider<Executor> executorProvider;

  public ExtractorFactory(InstanceProvider<String> subdirProvider,
      InstanceProvider<SessionConfig> settingsProvider, InstanceProvider<StorageLayout> storageProvider,
      InstanceProvider<Context> contextProvider, InstanceProvider<ChunkStore> chunkStoreProvider,
      InstanceProvider<Executor> executorProvider) {
    this.subdirProvider = subdirProvider;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
    this.chunkStoreProvider = chunkStoreProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    String subdir = subdirProvider.get();
    SessionConfig settings = settingsProvider.get();
    StorageLayout storage = storageProvider.get();
    // At runtime the context provider must be a ContextProvider, or this cast throws
    // ClassCastException.
    Context context = ((ContextProvider) contextProvider).get();
    ChunkStore chunkStore = chunkStoreProvider.get();
    LazyValue<Executor> executorLazy = LazyValues.memoize(executorProvider);
    Object sharedState = ChunkExtractor.SHARED_STATE;
    File file;
    // Without a subdirectory the app's external files directory is used directly.
    if (subdir != null) {
      File externalFilesDir = context.getExternalFilesDir(null);
      // For example, a subdir of "chunks" resolves to the child "chunks" inside the external files
      // directory.
      file = new File(externalFilesDir, subdir);
    } else {
      file = context.getExternalFilesDir(null);
    }
    // The same Context is passed on, so the extractor shares it with the directory lookup above.
    return new ChunkExtractor(file, settings, context, chunkStore, executorLazy);
  }
}
