package common;

/**
 * Marker type of app.favorites2.CoroutineUtils, the holder of the app's static coroutine and
 * collection helpers. It declares nothing.
 */
public interface Marker {
}
