/*
 * Callback invoked with a FragmentActivity once it is ready.
 */
package ui;

import androidx.fragment.app.FragmentActivity;

public interface FragmentListener {
    void onFragmentReady(FragmentActivity fragment);
}
