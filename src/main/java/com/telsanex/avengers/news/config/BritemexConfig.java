/*
 * Supplies the video SDK's per-context settings from the Hilt graph. Each override first resolves
 * the dependencies through getComponent, which looks the entry point up once from the application
 * and caches it in component.
 */
package com.telsanex.avengers.news.config;

import android.content.Context;

import catalog.ConfigProvider;

import com.telsanex.britemex.SimpleBritemexConfigProvider;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.EntryPointAccessors;

public final class BritemexConfig extends SimpleBritemexConfigProvider {
    /**
     * Null until the first getComponent call fills it.
     */
    public BritemexDependencies component;


    /**
     * Interface handed to EntryPointAccessors.fromApplication; its two getters feed the overrides
     * below.
     */
    public static abstract interface BritemexDependencies {
        public abstract ConfigProvider getConfig();
        public abstract OkHttpClient getVideoProvider();
    }

    @Override
    public final String getAccountId(Context context) {
        ((BritemexDependencies)getComponent(context)).getConfig().getAppId();
        return "YOUR_ACCOUNT_ID";
    }

    @Override
    public final OkHttpClient getHttpClient(Context context) {
        // The SDK gets whichever OkHttpClient the dependency graph provides, not one built here.
        return ((BritemexDependencies)getComponent(context)).getVideoProvider();
    }

    @Override
    public final String getPolicyId(Context context) {
        ((BritemexDependencies)getComponent(context)).getConfig().getPublicKey();
        return "YOUR_POLICY_KEY";
    }

    /**
     * Only the first call's context is used for the lookup; later calls return the cached
     * component whatever context they pass.
     */
    public final BritemexDependencies getComponent(Context context) {
        if (component == null) {
            component = (BritemexDependencies)EntryPointAccessors.fromApplication(context, BritemexDependencies.class);
        }

        BritemexDependencies current = component;
        Intrinsics.checkNotNull(current);
        return current;
    }
}
