/*
 * Lets one target object act as two different callbacks, with no kind switch. Used as c_2, target
 * must be a Video, which is handed with the listener to AbstractOfflineCatalog$1.c. Used as a
 * format listener, target must be an AbstractOfflineCatalog$5, which receives the downloadable and
 * the result bundle.
 */
package com.brightcove.player.edge;

import android.os.Bundle;

import com.brightcove.player.model.Video;
import com.brightcove.player.offline.MediaDownloadable;

import ln.c_2;

public final class DownloadListenerAdapter implements c_2, MediaDownloadable.MediaFormatListener {
    public final Object target;

    public DownloadListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void a(Object listener) {
        AbstractOfflineCatalog$1.c((Video) this.target, (MediaDownloadable.DownloadEventListener) listener);
    }

    @Override
    public final void onResult(MediaDownloadable downloadable, Bundle result) {
        AbstractOfflineCatalog$5.a((AbstractOfflineCatalog$5) this.target, downloadable, result);
    }
}
