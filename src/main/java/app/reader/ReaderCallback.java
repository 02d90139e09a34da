package app.reader;

/**
 * One-method callback that takes no arguments and returns nothing.
 */
public interface ReaderCallback {
    void onReady();
}
