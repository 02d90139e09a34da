/*
 * Holds the profile screen's views as final fields, set once by the constructor and read
 * afterwards with no further lookups. The binding does no inflation or checks itself.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds R.layout.fragment_profile for ProfileFragment: the avatar and name of the connected user,
 * the feature list (account information first, the extra account sections inserted after it,
 * then the settings entry) and the logout button.
 */
public final class ProfileBinding implements ViewBinding {

    /**
     * A NestedScrollView root, so the whole profile scrolls as one; getRoot returns it.
     */
    public final NestedScrollView rootView;
    public final MaterialTextView accountInformation;
    public final AppCompatImageView avatar;
    /**
     * Child order matters: inserted sections must land after accountInformation and before
     * settings.
     */
    public final LinearLayoutCompat featureList;
    public final MaterialButton logout;
    public final MaterialTextView settings;
    public final TextView name;

    /**
     * Stores the views exactly as given, so whoever builds this must have found every view.
     */
    public ProfileBinding(NestedScrollView rootView, MaterialTextView accountInformation, AppCompatImageView avatar,
            LinearLayoutCompat featureList, MaterialButton logout, MaterialTextView settings, TextView name) {
        this.rootView = rootView;
        this.accountInformation = accountInformation;
        this.avatar = avatar;
        this.featureList = featureList;
        this.logout = logout;
        this.settings = settings;
        this.name = name;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
