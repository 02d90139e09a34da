/*
 * Injection entry point that supplies dependencies to a DeviceListFragment instance.
 */
package app.devices;

import com.telsanex.avengers.kiosk.ui.devices.DeviceListFragment;

public interface FragmentInjector {
    void injectFragment(DeviceListFragment fragment);
}
