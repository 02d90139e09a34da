/*
 * Hosts the subscription screen. It inflates its layout into a binding that checks each required
 * view, then installs the toolbar as the action bar with a title and an up button.
 */
package com.telsanex.avengers.subscription.ui;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.telsanex.capital.R;

import app.subscription.BaseSubscriptionActivity;

import databinding.ActivitySubscriptionBinding;

import androidx.viewbinding.ViewBindings;

public final class SubscriptionActivity extends BaseSubscriptionActivity<ActivitySubscriptionBinding> {

    @Override
    public ActivitySubscriptionBinding createBinding() {
        // Inflated without a parent, so the layout's own root becomes the binding root.
        View view = getLayoutInflater().inflate(R.layout.activity_subscription, null, false);
        // Tracks the id of the first required view that is missing, for the error message.
        int missingId = R.id.appBarLayout;
        // Views are checked in the order app bar, fragment container, toolbar; the first missing
        // one stops the chain, and its id names the error.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout) != null) {
            // The root is cast to CoordinatorLayout, so a layout with a different root type throws
            // ClassCastException here.
            CoordinatorLayout layout = (CoordinatorLayout) view;
            missingId = R.id.subscriptionFragmentContainer;
            if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.subscriptionFragmentContainer) != null) {
                missingId = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    // Only the root and the toolbar are kept; the app bar and the container are
                    // only checked for presence.
                    return new ActivitySubscriptionBinding(layout, toolbar);
                }
            }
        }
        // getResourceName turns the missing id into its readable name, so the error names the view
        // rather than a bare number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar must become the action bar before setTitle and getSupportActionBar, so that
        // both act on it.
        setSupportActionBar(getBinding().toolbar);

        setTitle(R.string.subscriptions_title);

        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        // The action bar is null when none is set, and then the up button is skipped.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
