/*
 * Immutable holder of video ad playback settings. skipOffset is a boxed Float and may be null,
 * while the flags are primitives.
 */
package media;

public final class VideoProperties {
    public final boolean autoPlay;
    public final Float skipOffset;
    public final boolean startsMuted;
    public final VideoPosition position;

    public VideoProperties(boolean autoPlay, Float skipOffset, boolean startsMuted, VideoPosition position) {
        this.autoPlay = autoPlay;
        this.skipOffset = skipOffset;
        this.startsMuted = startsMuted;
        this.position = position;
    }
}
