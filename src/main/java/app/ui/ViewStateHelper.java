/*
 * A static wrapper that starts a fragment's postponed enter transition.
 */
package app.ui;

import androidx.fragment.app.Fragment;

/**
 * A screen that postpones its enter transition until its first state is bound calls this once the
 * state is on its views, so the transition starts on a filled screen.
 */
public final class ViewStateHelper {

    private ViewStateHelper() {
    }

    public static void onStateApplied(Fragment fragment) {
        // This call must follow postponeEnterTransition; without it the postponed transition never
        // starts.
        fragment.startPostponedEnterTransition();
    }
}
