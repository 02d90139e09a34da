package news;

import kotlin.jvm.internal.Intrinsics;

/**
 * provider and providerId are checked for null; videoId may be null.
 */
public final class VideoRef {
    public final String provider;
    public final String providerId;
    public final String videoId;

    public VideoRef(String provider, String providerId, String videoId) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        this.provider = provider;
        this.providerId = providerId;
        this.videoId = videoId;
    }
}
