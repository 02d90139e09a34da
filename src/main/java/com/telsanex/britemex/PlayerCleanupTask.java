/*
 * Removes a fragment from its FragmentManager when run, and does nothing if the fragment is null,
 * no longer added, or its manager destroyed.
 */
package com.telsanex.britemex;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Posted by VideoPlayerHelper.detachFragment: once the player is released, its fragment is taken
 * out of the fragment manager on a later pass of the main loop (nothing to do without a fragment,
 * or once the manager is gone).
 */
final class PlayerCleanupTask implements Runnable {
    private final Fragment fragment;
    private final FragmentManager fragmentManager;

    PlayerCleanupTask(Fragment fragment, FragmentManager fragmentManager) {
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void run() {
        if (fragment != null && fragment.isAdded() && !fragmentManager.isDestroyed()) {
            // commitAllowingStateLoss does not throw once the host has saved its state, as a plain
            // commit would; the removal may then be missing after a restore.
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
