/*
 * Runs later to add a video player fragment and put its view into a container. If the player is
 * also a fragment host, it first gets the helper's listener and is stored in the helper's
 * fragments under its unique id. Then it is added under the helper's tag with commitNow and
 * attached.
 */
package fragments;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telsanex.britemex.VideoPlayerHelper;

/**
 * Posted by the news detail item once it has made a player: adds the player fragment to the
 * helper's fragment manager under the helper's tag, records it by its unique id, and puts its view
 * into the item's video slot. Nothing is done once the manager is gone.
 */
public final class FragmentAttachTask implements Runnable {
    private final FragmentManager fragmentManager;
    private final VideoPlayerHelper.VideoPlayer player;
    private final VideoPlayerHelper helper;
    private final ViewGroup container;

    public FragmentAttachTask(FragmentManager fragmentManager, VideoPlayerHelper.VideoPlayer player,
                              VideoPlayerHelper helper, ViewGroup container) {
        this.fragmentManager = fragmentManager;
        this.player = player;
        this.helper = helper;
        this.container = container;
    }

    @Override
    public void run() {
        // A fragment transaction on a destroyed manager, or after state is saved, throws, so the
        // task does nothing in those cases.
        if (player == null || fragmentManager.isDestroyed() || fragmentManager.isStateSaved()) {
            return;
        }
        if (player instanceof VideoPlayerHelper.VideoFragmentHost) {
            VideoPlayerHelper.VideoFragmentHost host = (VideoPlayerHelper.VideoFragmentHost) player;
            host.setFragmentListener(helper.fragmentListener);
            helper.fragments.put(player.getUniqueId(), host);
        }
        // commitNow adds the fragment synchronously, so it exists before attachTo places its view.
        // The player must be a Fragment, or this cast throws.
        fragmentManager.beginTransaction().add((Fragment) player, helper.getFragmentTag()).commitNow();
        player.attachTo(container);
    }
}
