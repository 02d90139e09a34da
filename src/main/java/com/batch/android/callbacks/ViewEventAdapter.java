/*
 * Adapts one captured target to many listener interfaces, each method casting target to the type
 * it expects and forwarding the call. Only processEvent consults kind. It chooses between three
 * player components and a fallback that resets the fullscreen icon, updates the layout and
 * broadcasts an exit-fullscreen event. The caller must pair target with the interface the adapter
 * is registered under, since a mismatch only fails at cast time.
 */
package com.batch.android.callbacks;

import android.content.Intent;
import android.util.Log;

import com.batch.android.callbacks.j_2;
import com.brightcove.player.ads.ExoAdPlayer;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.store.BaseStore;
import com.brightcove.player.view.BaseVideoView;
import com.google.android.material.tabs.TabLayout;
import com.telsanex.bliss.network.model.APIProduct;

import app.ui.fragment.FavoritesPagerAdapter;

import app.player.BrightcovePlayerFragment2;

import app.subscription.ProductAdapter;

public final class ViewEventAdapter implements com.batch.android.y0.f_2, EventListener,
        po.a_2, androidx.activity.result.b_2, fd.a_2.a_3,
        ea.d_2, ea.h_2, ProductAdapter.ProductSelectionListener,
        com.google.android.material.tabs.c_2.b_2, bq.p_2.b_2 {

    public final Object target;
    /**
     * Used only by processEvent: values 1, 2 and 4 pick a component, and every other value,
     * including 3, takes the fragment branch.
     */
    public final int kind;

    // BatchCallback
    @Override
    public final void a(com.batch.android.y0.e_2 event) {
        j_2.n((j_2) target, event);
    }

    @Override
    public final Object apply(Object request) {
        return BaseStore.a((BaseStore) target, (zn.a_2) request);
    }

    @Override
    public final void c(Object p) {
        cp.l_2 callback = (cp.l_2) target;
        androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) p;
        callback.invoke(activityResult);
    }

    // EventListener
    @Override
    public final void processEvent(Event event) {
        switch (kind) {
            case 1:
                ExoAdPlayer.b((ExoAdPlayer) target, event);
                break;
            case 2:
                ExoPlayerVideoDisplayComponent.g((ExoPlayerVideoDisplayComponent) target, event);
                break;
            case 4:
                BaseVideoView.l((BaseVideoView) target, event);
                break;
            default:
                BrightcovePlayerFragment2 fragment = (BrightcovePlayerFragment2) target;
                // 0 is View.VISIBLE, so the icon is reset only while the button is shown; layout
                // update and broadcast happen regardless.
                if (fragment.fullScreenButton.getVisibility() == 0) {
                    fragment.fullScreenButton.setImageResource(com.telsanex.capital.R.drawable.britemex_ic_round_fullscreen_24);
                }

                fragment.updateFullScreenLayout();
                BrightcovePlayerFragment2.broadcastEvent(fragment, "event_autoplay_exit_fullscreen");
                break;
        }

    }

    @Override
    public final void i(fd.b_2 provider) {
        jc.c_2 proxy = (jc.c_2) target;
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The provider's value is cast to jc.a_2 and stored through proxy.b.set.
        proxy.b.set((jc.a_2) provider.get());
    }

    @Override
    public final void d(ea.i_2 task) {
        // The task itself is not read; only the captured intent is passed on.
        ld.j0_2.b((Intent) target);
    }

    @Override
    public final ea.i_2 g(Object file) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = (com.google.firebase.remoteconfig.internal.a_2.a_3) target;
        // The incoming value is ignored, and the captured fetch response becomes the task's
        // result.
        return ea.l_2.e(fetchResponse);
    }

    // ProductSelectionListener
    @Override
    public final void onProductSelected(APIProduct product) {
        ProductAdapter adapter = (ProductAdapter) target;
        // The outer listener is always told first. The stored id and notifySelectionChanged change
        // only when rd.c_2.d returns false for the old and new ids.
        adapter.listener.onProductSelected(product);

        String productId = product.productId;
        if (!rd.c_2.d(adapter.selectedProductId, productId)) {
            adapter.selectedProductId = productId;
            adapter.notifySelectionChanged();
        }

    }

    @Override
    public final void a(TabLayout.f_2 tab, int position) {
        FavoritesPagerAdapter adapter = (FavoritesPagerAdapter) target;
        // position indexes adapter.titles directly, so it must be within the list's size.
        tab.a((String) adapter.titles.get(position));
    }

    public ViewEventAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
