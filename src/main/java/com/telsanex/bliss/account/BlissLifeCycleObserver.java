package com.telsanex.bliss.account;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.j_2;

import com.telsanex.bliss.billing.InAppHelper;

import checks.AppUtils;

import logging.Logger;

/**
 * Logs lifecycle events. On resume it re-homes the user helper's observer, and on destroy it
 * unregisters itself and inAppHelper.
 */
public final class BlissLifeCycleObserver implements j_2 {
    public final UserHelper userHelper;
    public final InAppHelper inAppHelper;

    public BlissLifeCycleObserver(InAppHelper inAppHelper, UserHelper userHelper) {
        AppUtils.checkParameterNotNull(inAppHelper, "inappHelper");
        AppUtils.checkParameterNotNull(userHelper, "userHelper");
        this.inAppHelper = inAppHelper;
        this.userHelper = userHelper;
    }

    @Override
    public final void a(LifecycleOwner owner) {
        AppUtils.checkParameterNotNull(owner, "owner");
        Logger.INSTANCE.log("lifecycle resumed for " + owner);
        // Move the user helper's observer from its previous owner to the resumed one.
        final UserHelper uh = userHelper;
        // Detach from the previous owner first, so the user helper never observes two lifecycles
        // at once. Resuming the same owner again removes the observer and then adds it back.
        LifecycleOwner lifecycleOwner = uh.lifecycleOwner;
        if (lifecycleOwner != null) {
            Lifecycle previousLifecycle = lifecycleOwner.getLifecycle();
            if (previousLifecycle != null) {
                previousLifecycle.removeObserver(uh);
            }
        }
        uh.lifecycleOwner = owner;
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle != null) {
            // Adding an observer replays events up to the lifecycle's current state.
            lifecycle.addObserver(uh);
        }
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(LifecycleOwner owner) {
        AppUtils.checkParameterNotNull(owner, "owner");
        Logger.INSTANCE.log("lifecycle started for " + owner);
    }

    @Override
    public final void h(LifecycleOwner owner) {
        Logger.INSTANCE.log("lifecycle paused for " + owner);
    }

    @Override
    public final void i(LifecycleOwner owner) {
        Logger.INSTANCE.log("lifecycle stopped for " + owner);
    }

    @Override
    public final void k(LifecycleOwner owner) {
        Logger.INSTANCE.log("lifecycle destroy for " + owner);
        // The user helper stays registered on this owner; only this observer and inAppHelper are
        // removed.
        owner.getLifecycle().removeObserver(this);
        owner.getLifecycle().removeObserver(inAppHelper);
    }
}
