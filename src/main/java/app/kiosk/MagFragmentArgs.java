/*
 * Holds the single required magazine id navigation argument, read from a bundle with checks and
 * compared by value.
 */
package app.kiosk;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavArgs;

public final class MagFragmentArgs implements NavArgs {
    public final String magazineId;

    @Override
    public final String toString() {
        return "MagFragmentArgs(magazineId=" + this.magazineId + ")";
    }

    public MagFragmentArgs(String magazineId) {
        super();
        this.magazineId = magazineId;
    }

    /**
     * The class loader is set first so the bundle unparcels with this class's loader. A missing
     * key and a key mapped to null each raise IllegalArgumentException; otherwise the string is
     * wrapped.
     */
    public static final MagFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(MagFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("magazineId")) {
            throw new IllegalArgumentException("Required argument \"magazineId\" is missing and does not have an android:defaultValue");
        }
        String value = bundle.getString("magazineId");
        if (value == null) {
            throw new IllegalArgumentException("Argument \"magazineId\" is marked as non-null but was passed a null value.");
        }
        return new MagFragmentArgs(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MagFragmentArgs)) {
            return false;
        }
        return Objects.equals(this.magazineId, ((MagFragmentArgs) other).magazineId);
    }

    @Override
    public final int hashCode() {
        // Hashes the id alone, matching equals, which compares only the id.
        return this.magazineId.hashCode();
    }
}
