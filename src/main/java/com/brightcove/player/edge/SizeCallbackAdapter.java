/*
 * Lets one owner act as two callbacks. Used as a function, the owner is a String passed with the
 * Optional to AbstractOfflineCatalog.h. Used as a size callback, the owner is an
 * AbstractOfflineCatalog$3 that receives the estimated size. Calling through the interface that
 * does not match the owner's type throws ClassCastException.
 */
package com.brightcove.player.edge;

import com.brightcove.player.data.Optional;
import com.brightcove.player.offline.MediaDownloadable;

import ln.d_2;

public final class SizeCallbackAdapter implements MediaDownloadable.OnVideoSizeCallback, d_2 {
    public final Object owner;

    public SizeCallbackAdapter(Object obj) {
        this.owner = obj;
    }

    @Override
    public final Object apply(Object obj) {
        return AbstractOfflineCatalog.h((String) this.owner, (Optional) obj);
    }

    @Override
    public final void onVideoSizeEstimated(long j) {
        AbstractOfflineCatalog$3.b((AbstractOfflineCatalog$3) this.owner, j);
    }
}
