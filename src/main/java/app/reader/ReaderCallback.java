package app.reader;

/**
 * One-method callback that takes no arguments and returns nothing.
 */
public interface ReaderCallback {
    void onReady();

    /**
     * A tap on the image page (ImageReaderFragment): the same call as onReady, the one method of
     * this callback under the name its caller uses.
     */
    default void onClicked() {
        onReady();
    }

    /**
     * A tap on the article web view (ArticleReaderFragment): the same call as onReady, the one
     * method of this callback under the name its caller uses.
     */
    default void onCloseClick() {
        onReady();
    }
}
