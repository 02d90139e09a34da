/*
 * BasePurchasedFragment casts its generated component to this type to inject PurchasedMagFragment.
 */
package app.purchased.ui;

import com.telsanex.avengers.kiosk.ui.purchased.PurchasedMagFragment;

public interface PurchasedFragmentInjector {
  void inject(PurchasedMagFragment fragment);
}
