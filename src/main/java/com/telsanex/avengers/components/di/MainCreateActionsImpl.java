/*
 * Runs the consent step when the main activity is created. It takes the ConsentHelper from the
 * ConsentHolder given to the constructor, registers a launcher for the consent screen and starts a
 * DisplayConsentCoroutine in the activity's lifecycle scope. The launcher result and the
 * coroutine's completion are both only logged, under the helper's log tag.
 */
package com.telsanex.avengers.components.di;

import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.account.jobs.AccountHelper;
import app.cmp.ConsentContract;
import app.cmp.ConsentHelper;
import app.cmp.DisplayConsentCoroutine;
import app.issue.ConsentHolder;
import app.setup.BrandConfig;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ui.FragmentListener;

/**
 * The actions MainActivityImpl runs once its navigation is set up (postCreateActions): the
 * first-run consent. The CMP message is loaded for the activity; when a new consent is needed, the
 * consent screen is launched through a launcher registered on the activity.
 */
public final class MainCreateActionsImpl implements FragmentListener {

    public final AccountHelper accountManager;
    public final BrandConfig remoteConfig;
    public final ConsentHolder consentHolder;

    public MainCreateActionsImpl(AccountHelper accountManager, BrandConfig remoteConfig,
            ConsentHolder consentHolder) {
        this.accountManager = accountManager;
        this.remoteConfig = remoteConfig;
        this.consentHolder = consentHolder;
    }

    /**
     * Called at the end of MainActivityImpl.onCreate, so the launcher is registered before the
     * activity starts, as the activity result API requires.
     */
    @Override
    public void onFragmentReady(FragmentActivity activity) {
        ConsentHelper consentHelper = consentHolder.consentHelper;
        // Each call registers a fresh launcher. Once the activity has reached STARTED,
        // registerForActivityResult throws IllegalStateException.
        ActivityResultLauncher<ConsentHelper.ConsentInput> launcher = activity.registerForActivityResult(
                new ConsentContract(),
                result -> Log.d(consentHelper.logTag, "consent result: " + result));
        // The coroutine gets the launcher, so it decides itself whether the consent screen opens.
        // This code only logs the value it reports when done.
        DisplayConsentCoroutine display = new DisplayConsentCoroutine(
                consentChanged -> {
                    Log.d(consentHelper.logTag, "consent message done, new consent: " + consentChanged);
                    // The callback is a Kotlin function type, so the Java lambda must return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                },
                consentHelper, activity, launcher);
        // Tied to the activity's lifecycle: leaving the activity cancels the message load.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, display);
    }
}
