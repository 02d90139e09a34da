/*
 * Builds the settings screen from the fragment_settings layout, wires its rows to click handlers
 * and opens web pages in a Custom Tab tinted with the theme's surface colour. createBinding checks
 * that every required child view exists before onViewCreated uses the binding. onViewCreated then
 * registers the consent launcher, sets the push switch from getPushHelper and attaches one
 * listener per row. The page tracker handed to the base class through getSourceProvider is created
 * lazily on first access, so it calls requireContext only once the fragment is in use. pushHelper
 * must be assigned before onViewCreated runs, because getPushHelper throws while it is still null.
 */
package com.telsanex.avengers.ui.settings;

import app.dialog2.ClickAction;
import kotlin.Lazy;
import kotlin.LazyKt;

import app.issue.ConsentHolder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import ui.settings.NotificationToggleListener;

import androidx.viewbinding.ViewBinding;

import ui.settings.HiltSettingsFragment;

import callbacks.ResultCallbacks;

import kotlin.jvm.internal.Intrinsics;

import app.cmp.ConsentContract;
import app.cmp.ConsentHelper;

import com.batch.android.g0.g_2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;


import app.coroutine.ContactIntentFactory;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import databinding.FragmentSettingsBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



import app.login.ClickListenerWrapper;

import app.common.AppStartupHelper;



import tracking.PageTracker;
import tracking.ListPage;

import androidx.viewbinding.ViewBindings;

public final class SettingsFragment extends HiltSettingsFragment {
    public static final int $stable;
    public static final int DEFAULT_VALUE = 0;
    public static final int CODE = 0;
    public ConsentHolder analyticsHelper;
    /**
     * Holds the lazily built PageTracker; getSourceProvider returns this same Lazy, so the tracker
     * is created at most once per fragment.
     */
    public Lazy accountDataLazy;
    public AppStartupHelper pushHelper;
    /**
     * Assigned in onViewCreated and null until then.
     */
    public ActivityResultLauncher<ConsentHelper.ConsentInput> consentLauncher;

    public ContactIntentFactory settingsHelper;

    public SettingsFragment() {
        // Deferred factory for the tracker: requireContext throws when the fragment has no
        // context, so the factory must not run in the constructor, only when the Lazy is first
        // read.
        final class TrackingProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Context context = SettingsFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return new PageTracker("account/settings", context);
            }

            public TrackingProvider() {
                super(0);
            }
        }
        this.accountDataLazy = LazyKt.lazy(new TrackingProvider());
    }

    /**
     * Resolves colorSurface from the given context's theme so that the toolbar and navigation bar
     * match the current theme; resolveAttribute follows references because its last argument is
     * true.
     */
    public final void openCustomTab(Context ctx, String url) {
        Resources.Theme theme = ctx.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "context.theme");
        TypedValue colorSurfaceValue = new TypedValue();
        theme.resolveAttribute(com.telsanex.capital.R.attr.colorSurface, colorSurfaceValue, true);
        int colorSurface = colorSurfaceValue.data;
        CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
        // -16777216 is 0xFF000000, so this forces the alpha byte to fully opaque: a surface colour
        // of 0x00FAFAFA becomes 0xFFFAFAFA, and an already opaque colour stays unchanged.
        int opaqueColor = colorSurface | -16777216;
        customTabsIntent.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder()
                .setToolbarColor(opaqueColor)
                .setNavigationBarColor(opaqueColor)
                .build());
        // The tab shows the page title.
        customTabsIntent.setShowTitle(true);
        // The light colour scheme.
        customTabsIntent.setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT);
        CustomTabsIntent customTab = customTabsIntent.build();
        // The URL is set on the built intent, and the activity is then started directly with no
        // options bundle.
        customTab.intent.setData(Uri.parse(url));
        Intent intent = customTab.intent;
        ContextCompat.startActivity(ctx, intent, null);
    }

    static {
        $stable = 0;
    }

    /**
     * Looks up each required child in turn and updates id before each lookup, so when a view is
     * missing the exception names the first absent one. For example, if cmpTV is absent, id still
     * holds cmpTV when the nested checks fall through, and the message ends with that resource
     * name.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(com.telsanex.capital.R.layout.fragment_settings, container, false);
        int id = com.telsanex.capital.R.id.cguInfoTV;
        MaterialTextView cguInfoTV = (MaterialTextView) ViewBindings.findChildViewById(inflate,
                com.telsanex.capital.R.id.cguInfoTV);
        if (cguInfoTV != null) {
            id = com.telsanex.capital.R.id.cmpTV;
            MaterialTextView cmpTV = (MaterialTextView) ViewBindings.findChildViewById(inflate,
                    com.telsanex.capital.R.id.cmpTV);
            if (cmpTV != null) {
                id = com.telsanex.capital.R.id.confidentialPolicyTV;
                MaterialTextView confidentialPolicyTV = (MaterialTextView) ViewBindings.findChildViewById(inflate,
                        com.telsanex.capital.R.id.confidentialPolicyTV);
                if (confidentialPolicyTV != null) {
                    id = com.telsanex.capital.R.id.contactTV;
                    MaterialTextView contactTV = (MaterialTextView) ViewBindings.findChildViewById(inflate,
                            com.telsanex.capital.R.id.contactTV);
                    if (contactTV != null) {
                        id = com.telsanex.capital.R.id.pushSettingsCB;
                        SwitchMaterial pushSettingsCB = (SwitchMaterial) ViewBindings.findChildViewById(inflate,
                                com.telsanex.capital.R.id.pushSettingsCB);
                        if (pushSettingsCB != null) {
                            id = com.telsanex.capital.R.id.pushSettingsProxy;
                            FrameLayout pushSettingsProxy = (FrameLayout) ViewBindings.findChildViewById(inflate,
                                    com.telsanex.capital.R.id.pushSettingsProxy);
                            if (pushSettingsProxy != null) {
                                // The layout root must be a LinearLayoutCompat, or this cast
                                // throws ClassCastException.
                                FragmentSettingsBinding binding = new FragmentSettingsBinding(
                                        (LinearLayoutCompat) inflate,
                                        cguInfoTV,
                                        cmpTV, confidentialPolicyTV,
                                        contactTV, pushSettingsCB, pushSettingsProxy);
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final Lazy<ListPage> getSourceProvider() {
        return this.accountDataLazy;
    }

    /**
     * Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw null after
     * it is never reached; callers get an UninitializedPropertyAccessException when pushHelper was
     * never set.
     */
    public final AppStartupHelper getPushHelper() {
        AppStartupHelper pushHelper = this.pushHelper;
        if (pushHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pushHelper");
            throw null;
        }
        return pushHelper;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Registers the consent contract and keeps the launcher in consentLauncher; CONSENT_RESULT
        // receives the outcome.
        ActivityResultLauncher launcher = registerForActivityResult(new ConsentContract(), ResultCallbacks.CONSENT_RESULT);
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026?.consentState)\n        }");
        this.consentLauncher = launcher;
        // this.binding is asserted non-null and cast to the binding type that createBinding
        // returns.
        ViewBinding holder = this.binding;
        Intrinsics.checkNotNull(holder);
        FragmentSettingsBinding binding = (FragmentSettingsBinding) holder;
        SwitchCompat pushSettingsCB = binding.pushSettingsCB;
        AppStartupHelper pushHelper = getPushHelper();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // The switch only shows the current state read from pushHelper; taps go to the
        // pushSettingsProxy frame, whose listener receives the binding, this fragment and the
        // view.
        pushSettingsCB.setChecked(pushHelper.isEnabled(context));
        binding.pushSettingsProxy.setOnClickListener(new NotificationToggleListener(binding, this, view));
        // Each remaining row gets its own listener instance, built with this fragment and an
        // integer argument.
        binding.contactTV.setOnClickListener(new ClickAction(this, 6));
        binding.cguInfoTV.setOnClickListener(new ClickListenerWrapper(this, 5));
        binding.confidentialPolicyTV.setOnClickListener(new com.batch.android.listeners.NavigationClickDispatcher(this, 10));
        binding.cmpTV.setOnClickListener(new g_2(this, 11));
    }
}
