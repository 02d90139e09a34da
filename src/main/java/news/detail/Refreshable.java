package news.detail;

/**
 * Single no-argument hook: toggles the saved (bookmark) state of the article shown.
 */
public interface Refreshable {
    void toggleCurrentSaveState();
}
