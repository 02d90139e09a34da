package com.telsanex.avengers.news.config;

import android.content.Context;

import catalog.ConfigProvider;

import com.telsanex.britemex.SimpleBritemexConfigProvider;

import http.HttpClient;

import intrinsics.Intrinsics;

import app.favorites2.c_2;

/**
 * Supplies player settings from dependencies looked up through the application context.
 */
public final class BritemexConfig extends SimpleBritemexConfigProvider {
    public BritemexDependencies component;


    public static abstract interface BritemexDependencies {
        public abstract ConfigProvider getConfig();
        public abstract HttpClient getVideoProvider();
    }

    @Override
    public final String getAppId(Context context) {
        ((BritemexDependencies)getComponent(context)).getConfig().getAppId();
        return "YOUR_ACCOUNT_ID";
    }

    @Override
    public final HttpClient getPlayerConfig(Context context) {
        return ((BritemexDependencies)getComponent(context)).getVideoProvider();
    }

    @Override
    public final String getPublicKey(Context context) {
        ((BritemexDependencies)getComponent(context)).getConfig().getPublicKey();
        return "YOUR_POLICY_KEY";
    }

    /**
     * Looks the dependencies up on the first call and caches them in the field. Later calls reuse
     * that instance, whatever context they pass.
     */
    public final BritemexDependencies getComponent(Context context) {
        if (component == null) {
            component = (BritemexDependencies)c_2.g(context, BritemexDependencies.class);
        }

        BritemexDependencies current = component;
        Intrinsics.checkNotNull(current);
        return current;
    }
}
