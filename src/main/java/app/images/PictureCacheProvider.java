package app.images;

import android.content.Context;

import coil.disk.DiskCache;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;

import okio.Path;

import kotlin.jvm.internal.Intrinsics;

public final class PictureCacheProvider extends Lambda implements Function0 {
    public final Context context;

    public PictureCacheProvider(final Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new value from a fresh builder whose single field is derived from the
        // app cache directory and the name "picture".
        final DiskCache.Builder builder = new DiskCache.Builder();
        final File cacheDir = this.context.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
        final File imageCacheDir = FilesKt.resolve(cacheDir, "picture");
        final Path.Companion factory = Path.Companion;
        builder.directory(factory.get(imageCacheDir));

        return builder.build();
    }
}
