/*
 * Sign-up screen fragment built on AuthFlowFragment: it shares a LoginViewModel with the hosting
 * activity, binds its layout by hand in onViewCreated, and wires the social, account creation and
 * other login buttons to click dispatchers. While it is attached it takes over back presses to set
 * the e-mail check state, on resume it registers the activity with the account callbacks, and
 * activity results go to the LoginViewModel. Once the view exists it starts the Google sign-in
 * call and observes the view model's resultEvent for the view's lifetime.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanex.capital.R;

import account.AccountCallbacks;
import app.ui.AuthAction;
import app.login2.LoginViewModel;
import bindings.SignupBinding;
import kotlin.jvm.internal.Reflection;

public final class SignupFragment extends AuthFlowFragment {
   public static final Companion Companion = new Companion();
   /**
    * A second name for the same Companion instance.
    */
   public static final Companion companion = Companion;
   public SignupBinding binding;
   /**
    * The store, extras and factory all come from the hosting activity, so this is the activity's
    * LoginViewModel, created on the first getSignupViewModel call.
    */
   public final ViewModelLazy viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
         Reflection.getOrCreateKotlinClass(LoginViewModel.class), new FragmentStoreProvider(this),
         new FragmentExtrasProvider(this), new FragmentFactoryProvider(this));
   /**
    * Created enabled; it only takes effect once onAttach adds it to the activity's dispatcher.
    */
   public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
      @Override
      public final void handleOnBackPressed() {
         // An enabled callback consumes the back press: instead of the default back handling, it
         // sets the e-mail check state to AccountAction on the view model from getViewModel.
         SignupFragment.this.getViewModel().setEmailCheckState(AuthAction.AccountAction.INSTANCE);
      }
   };

   public SignupFragment() {
      super(R.layout.pmc_signup_fragment);
   }

   public final LoginViewModel getSignupViewModel() {
      return (LoginViewModel) this.viewModelDelegate.getValue();
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Forwards every request code unchanged; getActivity may be null if the fragment is
      // detached.
      this.getSignupViewModel().onActivityResult(requestCode, resultCode, data, this.getActivity());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      ComponentActivity activity = this.getActivity();
      if (activity != null) {
         OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
         if (dispatcher != null) {
            // With this fragment as lifecycle owner, the callback is active only while the
            // fragment is started and is removed when the fragment is destroyed.
            dispatcher.addCallback(this, this.backCallback);
         }
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      AccountCallbacks accountCallbacks = this.getAccountCallbacks();
      // Registration happens on every resume; with no account callbacks configured the step is
      // skipped.
      if (accountCallbacks != null) {
         FragmentActivity activity = this.requireActivity();
         accountCallbacks.register(activity);
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      int id = R.id.buttonPMSLoginSeparator;
      // The separator is optional and may be null; the views checked below are required, and a
      // missing one throws NullPointerException naming its resource id.
      View separator = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      id = R.id.cguInfoTV;
      MaterialTextView cguInfoTV = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (cguInfoTV == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      } else {
         id = R.id.createAccountBtn;
         MaterialButton createAccountBtn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
         if (createAccountBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
         } else {
            id = R.id.facebookLoginBtn;
            MaterialButton facebookLoginBtn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (facebookLoginBtn == null) {
               throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            } else {
               id = R.id.googleLoginBtn;
               MaterialButton googleLoginBtn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
               if (googleLoginBtn == null) {
                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
               } else {
                  id = R.id.pmcLogoIV;
                  ImageView pmcLogoIV = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                  if (pmcLogoIV == null) {
                     throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                  } else {
                     id = R.id.pmsLoginBtn;
                     MaterialButton pmsLoginBtn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                     if (pmsLoginBtn == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                     } else {
                        id = R.id.socialButtons;
                        Flow socialButtons = (Flow) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        id = R.id.verticalMiddleGL;
                        Guideline verticalMiddleGL = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        SignupBinding signupBinding = new SignupBinding(view, separator, cguInfoTV, createAccountBtn, facebookLoginBtn, googleLoginBtn, pmsLoginBtn);
                        // Each button delegates to a dispatcher holding this fragment and an
                        // action code; the code picks the behaviour inside that dispatcher.
                        facebookLoginBtn.setOnClickListener(new com.batch.android.listeners.NavigationClickDispatcher(this, 2));
                        googleLoginBtn.setOnClickListener(new com.batch.android.g0.g_2(this, 4));
                        CguLinks.setup(cguInfoTV, this);
                        createAccountBtn.setOnClickListener(new com.batch.android.listeners.ActionClickDispatcher(this, 4));
                        pmsLoginBtn.setOnClickListener(new ClickDispatcher(this, 1));
                        boolean legalsAccepted = this.getViewModel().areLegalsAccepted();
                        // 8 is View.GONE and 0 is View.VISIBLE: the login button shows only once
                        // legals are accepted, and the separator follows the same rule when
                        // present.
                        pmsLoginBtn.setVisibility(legalsAccepted ? 0 : 8);
                        if (separator != null) {
                           separator.setVisibility(!this.getViewModel().areLegalsAccepted() ? 8 : 0);
                        }

                        // The binding is stored only after every required view was found and all
                        // listeners were set, so a failed lookup leaves it unset.
                        this.binding = signupBinding;
                        // Called each time the view is created, with Boolean.FALSE as its second
                        // argument.
                        this.getSignupViewModel().signInWithGoogle(this.getActivity(), Boolean.FALSE);
                        // Observed with the view lifecycle owner, so the observer is dropped when
                        // the view is destroyed and a new one is added when the view is created
                        // again.
                        this.getSignupViewModel().resultEvent.observe(this.getViewLifecycleOwner(), new ConnectionStateObserver(this, 2));
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Empty holder for the static Companion fields.
    */
   public static final class Companion {
   }
}
