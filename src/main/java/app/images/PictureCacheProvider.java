/*
 * Builds, each time invoke is called, a fresh object from a new j3.a_2.a_3 builder whose field a
 * is set from the app cache directory joined with the name "picture" through b_2.n and a0_2.a_2.b.
 */
package app.images;

import android.content.Context;

import bp.b_2;

import app.media.k_2;

import java.io.File;

import qq.a0_2;

import app.diagnostics.c_2;

public final class PictureCacheProvider extends k_2 implements cp.a_2 {
    public final Context context;

    public PictureCacheProvider(final Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final j3.a_2.a_3 builder = new j3.a_2.a_3();
        final File cacheDir = this.context.getCacheDir();
        c_2.k(cacheDir, "context.cacheDir");
        final File imageCacheDir = b_2.n(cacheDir, "picture");
        final a0_2.a_2 factory = a0_2.b;
        builder.a = a0_2.a_2.b(imageCacheDir);

        return builder.a();
    }
}
