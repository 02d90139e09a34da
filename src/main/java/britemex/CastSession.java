package britemex;

/**
 * The cast session a player is bound to (VideoPlayerHelper.VideoFragmentHost.bindCastSession).
 * Casting is not part of this build, so no session is ever made.
 */
public final class CastSession {
}
