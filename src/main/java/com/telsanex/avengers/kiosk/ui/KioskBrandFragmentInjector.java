/*
 * A single method, so a fragment can be injected by casting any component to this interface.
 */
package com.telsanex.avengers.kiosk.ui;

/**
 * What kiosk.KioskBaseFragment casts the fragment component to; the component forwards to its
 * injectKioskBrandFragment.
 */
public interface KioskBrandFragmentInjector {
    void injectKioskBrandFragment(KioskBrandFragment fragment);
}
