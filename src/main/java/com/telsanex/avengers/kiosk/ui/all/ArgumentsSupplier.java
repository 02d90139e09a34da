package com.telsanex.avengers.kiosk.ui.all;

import android.os.Bundle;
import android.support.v4.media.c_2;

import androidx.fragment.app.Fragment;

import app.media.LambdaImpl;
import functions.NullaryFunction;

public final class ArgumentsSupplier extends LambdaImpl implements NullaryFunction {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        // Only a missing bundle throws, and the message names the fragment. An empty bundle is
        // returned as is.
        if (arguments == null) {
            throw new IllegalStateException(c_2.a("Fragment ").append(this.fragment).append(" has null arguments").toString());
        }
        return arguments;
    }

    public ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
