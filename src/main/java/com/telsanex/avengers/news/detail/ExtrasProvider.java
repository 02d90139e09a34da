/*
 * Lazily supplies the launching intent's extras to NavArgsLazy, which parses
 * NewsDetailActivityArgs from them. A missing intent or a missing extras bundle throws
 * IllegalStateException, so callers never receive null.
 */
package com.telsanex.avengers.news.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda implements Function0 {
    public final Activity activity;

    @Override
    public final Object invoke() {
        Intent intent = this.activity.getIntent();
        Bundle extras;
        // A null intent leaves extras null and the check below reports the null-Intent case; an
        // intent without extras throws here, naming the intent.
        if (intent != null) {
            Activity current = this.activity;
            extras = intent.getExtras();
            if (extras == null) {
                throw new IllegalStateException("Activity " + current + " has null extras in " + intent);
            }
        } else {
            extras = null;
        }

        if (extras == null) {
            throw new IllegalStateException(new StringBuilder("Activity ").append(this.activity).append(" has a null Intent").toString());
        }
        return extras;
    }

    public ExtrasProvider(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
