/*
 * Shows an entry screen that offers a path to login and a path to account creation, using the
 * layout id passed to the parent constructor. onViewCreated binds the views by hand and attaches
 * one click listener to each button. It then applies an optional welcome title, subtitle and
 * illustration from the fragment arguments. onResume reports each resume to the account callbacks.
 * The binding is stored on the fragment, and the argument handling reads the views from there.
 */
package app.login;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.telsanex.capital.R;

import bindings.SelectConnectionBinding;
import account.AccountCallbacks;

public final class SelectConnectionFragment extends LegalFragment {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Assigned near the end of onViewCreated and null before that, which is why the argument code
     * checks it each time.
     */
    public SelectConnectionBinding binding;

    public SelectConnectionFragment() {
        // The layout id goes to the parent, which inflates it; onViewCreated then only looks up
        // children of that view.
        super(R.layout.pmc_select_connection_fragment);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final LinearLayout linearLayout = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.form);
        final ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.formLogoIV);
        // Each required view that is missing from the layout throws a NullPointerException naming
        // its resource. A layout change that drops one of them therefore fails here rather than at
        // first use.
        final MaterialButton materialButton = (MaterialButton)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.goToCreateAccountBtn);
        if (materialButton == null) {
            final Resources resources = view.getResources();
            final int goToCreateAccountBtn = R.id.goToCreateAccountBtn;
            throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(goToCreateAccountBtn)));
        }
        final MaterialButton materialButton2 = (MaterialButton)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.goToLoginBtn);
        if (materialButton2 == null) {
            final Resources resources2 = view.getResources();
            final int goToLoginBtn = R.id.goToLoginBtn;
            throw new NullPointerException("Missing required view with ID: ".concat(resources2.getResourceName(goToLoginBtn)));
        }
        final ImageView imageView2 = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.homeLogoIV);
        if (imageView2 == null) {
            final Resources resources3 = view.getResources();
            final int homeLogoIV = R.id.homeLogoIV;
            throw new NullPointerException("Missing required view with ID: ".concat(resources3.getResourceName(homeLogoIV)));
        }
        final AppCompatTextView appCompatTextView = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.subtitle);
        if (appCompatTextView == null) {
            final Resources resources4 = view.getResources();
            final int subtitle = R.id.subtitle;
            throw new NullPointerException("Missing required view with ID: ".concat(resources4.getResourceName(subtitle)));
        }
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
        if (appCompatTextView2 == null) {
            final Resources resources5 = view.getResources();
            final int title = R.id.title;
            throw new NullPointerException("Missing required view with ID: ".concat(resources5.getResourceName(title)));
        }
        // The binding holds the root view and the five required views.
        final SelectConnectionBinding binding = new SelectConnectionBinding(view, materialButton, materialButton2, imageView2, appCompatTextView, appCompatTextView2);
        // Each button gets its own listener, built with this fragment as owner and selector 3.
        // What runs on a click is decided by those listener classes.
        final com.batch.android.g0.g_2 fragmentClickListener = new com.batch.android.g0.g_2(this, 3);
        materialButton2.setOnClickListener(fragmentClickListener);
        final com.batch.android.listeners.ActionClickDispatcher actionClickDispatcher = new com.batch.android.listeners.ActionClickDispatcher(this, 3);
        materialButton.setOnClickListener(actionClickDispatcher);
        // Stored before the arguments are read, because each of the three argument steps below
        // reads its view through this field.
        this.binding = binding;
        final Bundle arguments = this.getArguments();
        // With no arguments, the layout's own title, subtitle and logo stay as they are. Each key
        // is applied only when it is present.
        if (arguments != null) {
            TextView textView = null;
            if (arguments.containsKey("WELCOME_TITLE")) {
                final SelectConnectionBinding binding2 = this.binding;
                TextView titleView;
                if (binding2 != null) {
                    titleView = binding2.title;
                }
                else {
                    titleView = null;
                }
                if (titleView != null) {
                    titleView.setText(arguments.getCharSequence("WELCOME_TITLE"));
                }
            }
            if (arguments.containsKey("WELCOME_SUBTITLE")) {
                final SelectConnectionBinding binding3 = this.binding;
                if (binding3 != null) {
                    textView = binding3.subtitle;
                }
                if (textView != null) {
                    textView.setText(arguments.getCharSequence("WELCOME_SUBTITLE"));
                }
            }
            if (arguments.containsKey("WELCOME_ILLUSTRATION")) {
                // A non-zero illustration is set as the logo's drawable resource, while a value of
                // 0 hides the logo. For example, passing 0 removes the logo instead of showing an
                // empty image.
                if (arguments.getInt("WELCOME_ILLUSTRATION") != 0) {
                    final SelectConnectionBinding binding4 = this.binding;
                    if (binding4 != null) {
                        final ImageView logo = binding4.homeLogoIV;
                        if (logo != null) {
                            logo.setImageResource(arguments.getInt("WELCOME_ILLUSTRATION"));
                        }
                    }
                }
                else {
                    final SelectConnectionBinding binding5 = this.binding;
                    if (binding5 != null) {
                        final ImageView logo2 = binding5.homeLogoIV;
                        if (logo2 != null) {
                            extensions.ViewExtensionsKt.hide(logo2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on every resume, not only the first, so the callbacks may hear several resumes for one
     * fragment. With no callbacks set, nothing is reported.
     */
    @Override
    public final void onResume() {
        super.onResume();
        final AccountCallbacks callbacks = this.getAccountCallbacks();
        if (callbacks != null) {
            final FragmentActivity requireActivity = this.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            callbacks.onResumed(requireActivity);
        }
    }
}
