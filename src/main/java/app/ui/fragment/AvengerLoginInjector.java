/*
 * Injection entry point that HiltAvengerLoginFragment casts its generated component to.
 */
package app.ui.fragment;

import com.telsanex.avengers.ui.account.AvengerLoginFragment;

public interface AvengerLoginInjector {
  void inject(AvengerLoginFragment avengerLoginFragment);
}
