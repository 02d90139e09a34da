/*
 * Holds the views of the settings screen, already found. The constructor stores them without
 * lookup or checks, so whoever builds it must pass views of the fragment_settings layout.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of R.layout.fragment_settings (SettingsFragment): the push switch with the frame
 * that takes its taps, and the contact, terms, privacy policy and consent entries.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final MaterialTextView cguInfoTV;
    public final MaterialTextView cmpTV;
    public final MaterialTextView confidentialPolicyTV;
    public final MaterialTextView contactTV;
    public final SwitchMaterial pushSettingsCB;
    public final FrameLayout pushSettingsProxy;

    public FragmentSettingsBinding(LinearLayoutCompat rootView, MaterialTextView cguInfoTV, MaterialTextView cmpTV,
            MaterialTextView confidentialPolicyTV, MaterialTextView contactTV, SwitchMaterial pushSettingsCB,
            FrameLayout pushSettingsProxy) {
        this.rootView = rootView;
        this.cguInfoTV = cguInfoTV;
        this.cmpTV = cmpTV;
        this.confidentialPolicyTV = confidentialPolicyTV;
        this.contactTV = contactTV;
        this.pushSettingsCB = pushSettingsCB;
        this.pushSettingsProxy = pushSettingsProxy;
    }

    /**
     * Overrides ViewBinding.getRoot with a narrower return type, so the root comes back as a
     * LinearLayoutCompat without a cast.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
