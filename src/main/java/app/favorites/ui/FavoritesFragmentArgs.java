/*
 * Carries the optional contentType navigation argument, read from a Bundle by fromBundle, with
 * equals, hashCode and toString based on that value.
 */
package app.favorites.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesFragmentArgs implements NavArgs {
    public final String contentType;

    public FavoritesFragmentArgs() {
        super();
        this.contentType = null;
    }

    @Override
    public final String toString() {
        return "FavoritesFragmentArgs(contentType=" + this.contentType + ")";
    }

    public FavoritesFragmentArgs(String str) {
        super();
        this.contentType = str;
    }

    public static final FavoritesFragmentArgs fromBundle(Bundle bundle) {
        String string = null;
        // The class loader is set before reading so that values stored in the bundle can be
        // unmarshalled.
        bundle.setClassLoader(FavoritesFragmentArgs.class.getClassLoader());
        // A missing key leaves contentType null instead of failing, which makes the argument
        // optional.
        if (bundle.containsKey("contentType")) string = bundle.getString("contentType");
        return new FavoritesFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FavoritesFragmentArgs)) return false;
        FavoritesFragmentArgs favoritesFragmentArgs = (FavoritesFragmentArgs) other;
        if (!Intrinsics.areEqual(this.contentType, favoritesFragmentArgs.contentType)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String string = this.contentType;
        // A null contentType hashes to 0, which stays consistent with equals, where two null
        // values compare equal.
        if (string == null) return 0;
        return string.hashCode();
    }
}
