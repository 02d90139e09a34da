/*
 * Callback that receives a pair of boolean flags whenever they change.
 */
package news.detail;

public interface StateListener {
    void onFlagsChanged(boolean firstFlag, boolean secondFlag);
}
