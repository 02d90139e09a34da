/*
 * Injection entry point that HiltProfileFragment casts its generated component to.
 */
package app.ui.fragment;

import com.telsanex.avengers.ui.account.ProfileFragment;

public interface ProfileFragmentInjector {
  void inject(ProfileFragment profileFragment);
}
