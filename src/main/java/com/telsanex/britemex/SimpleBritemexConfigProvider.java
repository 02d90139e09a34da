/*
 * Base config provider for the cast library: its cast setup only logs an error, its initialization
 * does nothing, and subclasses cannot override either.
 */
package com.telsanex.britemex;

import britemex.BritemexConfigProvider;

public abstract class SimpleBritemexConfigProvider implements BritemexConfigProvider {

    @Override
    public final void configureCast(android.content.Context context) {
        android.util.Log.e("BriteMex", "you must implement getCastAppIdProvider in your BritemexConfigProvider");
    }

    @Override
    public final void initialize(android.content.Context context) {
    }
}
