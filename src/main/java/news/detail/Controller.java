/*
 * Callback pair that marks the start and the end of a load.
 */
package news.detail;

public interface Controller {
    void onLoadFinished();

    void onLoadStarted();
}
