package news.detail;

/**
 * Single no-argument hook for a refresh request.
 */
public interface Refreshable {
    void onRefresh();
}
