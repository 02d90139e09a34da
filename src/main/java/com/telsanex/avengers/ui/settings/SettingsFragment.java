package com.telsanex.avengers.ui.settings;

import app.dialog2.ClickAction;

import app.issue.ConsentHolder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import base.BaseFragment;
import base.PushSwitchClickListener;

import bindings.BindingHolder;

import callbacks.ResultCallbacks;

import checks.AppUtils;

import app.cmp.ConsentContract;
import app.cmp.ConsentHelper;

import com.batch.android.click.g_2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import compat.ContextCompatHelper;

import app.coroutine.ContactIntentFactory;

import customtabs.CustomTabsIntent;

import databinding.FragmentSettingsBinding;

import functions.NullaryFunction;

import app.media.LambdaImpl;

import lazy.LazyFactory;

import app.login.ClickListenerWrapper;

import app.common.AppStartupHelper;

import stdlib.Lazy;
import stdlib.Lazy2;

import themes.ThemeUtils;

import tracking.PagePathTracking;
import tracking.PageTracking;

import views.NavHelper;

/**
 * Settings screen. It binds the push switch, the contact and legal links and the consent entry,
 * and reports page tracking as "account/settings".
 */
public final class SettingsFragment extends BaseFragment {
    public static final int $stable;
    public ConsentHolder analyticsHelper;
    public Lazy2 accountDataLazy;
    public AppStartupHelper pushHelper;
    public ActivityResultLauncher<ConsentHelper.ConsentInput> consentLauncher;

    public ContactIntentFactory settingsHelper;

    public SettingsFragment() {
        // Builds the page tracking on first use. requireContext() throws if the fragment is not
        // attached, so the lazy must only be read while attached.
        final class TrackingProvider extends LambdaImpl implements NullaryFunction {
            @Override
            public final Object invoke() {
                Context context = SettingsFragment.this.requireContext();
                AppUtils.checkNotNullNamed(context, "requireContext()");
                return new PagePathTracking("account/settings", context);
            }

            public TrackingProvider() {
                super(0);
            }
        }
        // Created in the constructor, but no context is touched until the lazy is first read.
        this.accountDataLazy = (Lazy2) LazyFactory.create(new TrackingProvider());
    }

    /**
     * Opens url in a Custom Tab whose toolbar and navigation bar take the theme's colorSurface.
     */
    public final void openCustomTab(Context ctx, String url) {
        Resources.Theme theme = ctx.getTheme();
        AppUtils.checkNotNullNamed(theme, "context.theme");
        int colorSurface = ThemeUtils.resolveThemeAttr(theme, com.telsanex.capital.R.attr.colorSurface);
        CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
        // OR with 0xFF000000 forces full alpha, so the bars are never translucent. For example,
        // 0x80FFFFFF becomes 0xFFFFFFFF.
        int opaqueColor = colorSurface | -16777216;
        Integer toolbarColor = opaqueColor;
        Integer navigationBarColor = opaqueColor;
        Bundle colorScheme = new Bundle();
        if (toolbarColor != null) {
            colorScheme.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        if (navigationBarColor != null) {
            colorScheme.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navigationBarColor);
        }
        customTabsIntent.c = colorScheme;
        // In the Custom Tabs protocol, 1 asks the tab to show the page title.
        customTabsIntent.mIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // In the Custom Tabs protocol, 1 selects the light colour scheme.
        customTabsIntent.mIntent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", 1);
        CustomTabsIntent customTab = customTabsIntent.build();
        customTab.intent.setData(Uri.parse(url));
        Intent intent = customTab.intent;
        Object lock = ContextCompatHelper.LOCK;
        ContextCompatHelper.Starter.startActivity(ctx, intent, null);
    }

    static {
        $stable = 0;
    }

    @Override
    public final BindingHolder inflateBinding(LayoutInflater inflater, ViewGroup container) {
        AppUtils.checkParameterNotNull(inflater, "inflater");
        // attachToRoot is false: the returned binding holds the root, and the container does not
        // adopt it here.
        View inflate = inflater.inflate(com.telsanex.capital.R.layout.fragment_settings, container, false);
        // id always holds the view looked up last. The exception below therefore names the first
        // required child that is missing.
        int id = com.telsanex.capital.R.id.cguInfoTV;
        MaterialTextView cguInfoTV = (MaterialTextView) NavHelper.findChildViewById(inflate,
                com.telsanex.capital.R.id.cguInfoTV);
        if (cguInfoTV != null) {
            id = com.telsanex.capital.R.id.cmpTV;
            MaterialTextView cmpTV = (MaterialTextView) NavHelper.findChildViewById(inflate,
                    com.telsanex.capital.R.id.cmpTV);
            if (cmpTV != null) {
                id = com.telsanex.capital.R.id.confidentialPolicyTV;
                MaterialTextView confidentialPolicyTV = (MaterialTextView) NavHelper.findChildViewById(inflate,
                        com.telsanex.capital.R.id.confidentialPolicyTV);
                if (confidentialPolicyTV != null) {
                    id = com.telsanex.capital.R.id.contactTV;
                    MaterialTextView contactTV = (MaterialTextView) NavHelper.findChildViewById(inflate,
                            com.telsanex.capital.R.id.contactTV);
                    if (contactTV != null) {
                        id = com.telsanex.capital.R.id.pushSettingsCB;
                        SwitchMaterial pushSettingsCB = (SwitchMaterial) NavHelper.findChildViewById(inflate,
                                com.telsanex.capital.R.id.pushSettingsCB);
                        if (pushSettingsCB != null) {
                            id = com.telsanex.capital.R.id.pushSettingsProxy;
                            FrameLayout pushSettingsProxy = (FrameLayout) NavHelper.findChildViewById(inflate,
                                    com.telsanex.capital.R.id.pushSettingsProxy);
                            if (pushSettingsProxy != null) {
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
        // Reached when any of the six required children is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final Lazy<PageTracking> getAccountState() {
        return this.accountDataLazy;
    }

    /**
     * Throws rather than returning null when pushHelper was never assigned.
     */
    public final AppStartupHelper getPushHelper() {
        AppStartupHelper pushHelper = this.pushHelper;
        if (pushHelper == null) {
            AppUtils.throwUninitialized("pushHelper");
            throw null;
        }
        return pushHelper;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Registered here, before the fragment is started, as androidx requires for result
        // launchers. Each new view registers a fresh launcher.
        ActivityResultLauncher launcher = registerForActivityResult(new ConsentContract(), ResultCallbacks.CONSENT_RESULT);
        AppUtils.checkNotNullNamed(launcher, "registerForActivityResul\u2026?.consentState)\n        }");
        this.consentLauncher = launcher;
        // onViewCreated relies on the binding having been stored before it runs; a null binding
        // fails here.
        BindingHolder holder = this.viewBinding;
        AppUtils.checkNotNull(holder);
        FragmentSettingsBinding binding = (FragmentSettingsBinding) holder;
        SwitchCompat pushSettingsCB = binding.pushSettingsCB;
        AppStartupHelper pushHelper = getPushHelper();
        Context context = view.getContext();
        AppUtils.checkNotNullNamed(context, "view.context");
        // The switch shows the current push state before any click handler is attached.
        pushSettingsCB.setChecked(pushHelper.isEnabled(context));
        // Taps are handled by the proxy frame, not by the switch itself.
        binding.pushSettingsProxy.setOnClickListener(new PushSwitchClickListener(binding, this, view));
        binding.contactTV.setOnClickListener(new ClickAction(this, 6));
        binding.cguInfoTV.setOnClickListener(new ClickListenerWrapper(this, 5));
        binding.confidentialPolicyTV.setOnClickListener(new com.batch.android.k.k_2(this, 10));
        binding.cmpTV.setOnClickListener(new g_2(this, 11));
    }
}
