/*
 * Receives a pair of boolean flags and inherits the shared-element news actions.
 */
package news.detail;

import navigation.SharedElementNewsActions;

public interface ChangeListener extends SharedElementNewsActions {
    void onStateChanged(boolean firstFlag, boolean secondFlag);
}
