package ui;

import androidx.fragment.app.s;

/**
 * Implementations get a single call with the ready instance and return nothing.
 */
public interface FragmentListener {
    void onFragmentReady(s fragment);
}
