/*
 * Logs each lifecycle transition of the owner it observes. On every resume it re-registers the
 * UserHelper as an observer of the owner that just resumed, after removing it from the owner the
 * helper had recorded before. On destroy it unregisters itself and the InAppHelper from the
 * destroyed owner.
 */
package com.telsanex.bliss.account;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.telsanex.bliss.billing.InAppHelper;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class BlissLifeCycleObserver implements DefaultLifecycleObserver {
    public final UserHelper userHelper;
    public final InAppHelper inAppHelper;

    public BlissLifeCycleObserver(InAppHelper inAppHelper, UserHelper userHelper) {
        Intrinsics.checkNotNullParameter(inAppHelper, "inappHelper");
        Intrinsics.checkNotNullParameter(userHelper, "userHelper");
        this.inAppHelper = inAppHelper;
        this.userHelper = userHelper;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Timber.d("lifecycle resumed for " + owner);
        // Move the user helper's observer from its previous owner to the resumed one.
        final UserHelper uh = userHelper;
        // Removing the helper from the previous owner first means it follows only the latest
        // resumed owner; resuming the same owner twice removes it and then adds it again.
        LifecycleOwner lifecycleOwner = uh.getLifecycleOwner();
        if (lifecycleOwner != null) {
            Lifecycle previousLifecycle = lifecycleOwner.getLifecycle();
            if (previousLifecycle != null) {
                previousLifecycle.removeObserver(uh);
            }
        }
        // The owner is recorded before addObserver, which can immediately dispatch the current
        // lifecycle state to the helper.
        uh.setLifecycleOwner(owner);
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle != null) {
            lifecycle.addObserver(uh);
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Timber.d("lifecycle started for " + owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Timber.d("lifecycle paused for " + owner);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Timber.d("lifecycle stopped for " + owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Timber.d("lifecycle destroy for " + owner);
        // Both removals use the destroyed owner's lifecycle; the UserHelper registration is
        // changed only by the next onResume.
        owner.getLifecycle().removeObserver(this);
        owner.getLifecycle().removeObserver(inAppHelper);
    }
}
