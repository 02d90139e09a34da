/*
 * Runs a design-system demo screen: onCreate shows the layout, installs the toolbar as the action
 * bar with an up arrow, gives the container's buttons a shared click handler and gives the dialog
 * button its own dispatcher. Both handlers receive this activity. onDestroy dismisses whatever
 * snackbar the public field holds.
 */
package com.telsanex.avengers.ui.design;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import news.detail.ClickListener;

import com.google.android.material.snackbar.Snackbar;
import com.telsanex.capital.R;

import app.login.ClickDispatcher;


public final class DesignSystemActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    public Snackbar snackbar;
    public AlertDialog binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.design_system);
        // The toolbar must be set before getSupportActionBar is read, and the null check still
        // covers a layout where no action bar results.
        this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Every button of the container gets the same demo click handler.
        ViewGroup container = (ViewGroup) this.findViewById(R.id.container);
        // Only direct children are visited, so a Button nested inside another layout in the
        // container gets no handler.
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = container.getChildAt(i);
            if (child instanceof Button) {
                child.setOnClickListener(new ClickListener(this, child, 1));
            }
        }

        ((Button) this.findViewById(R.id.displayDialog)).setOnClickListener(new ClickDispatcher(this, 9));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Snackbar snackbar = this.snackbar;
        if (snackbar != null) {
            snackbar.dismiss();
        }

    }
}
