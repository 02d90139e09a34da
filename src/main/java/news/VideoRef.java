/*
 * Immutable reference to a video by provider, provider id and video id. The first two must be
 * non-null, while videoId may be null.
 */
package news;

import app.diagnostics.AppUtils;

public final class VideoRef {
    public final String provider;
    public final String providerId;
    public final String videoId;

    public VideoRef(String provider, String providerId, String videoId) {
        AppUtils.checkParameterNotNull(provider, "provider");
        AppUtils.checkParameterNotNull(providerId, "providerId");
        this.provider = provider;
        this.providerId = providerId;
        this.videoId = videoId;
    }
}
