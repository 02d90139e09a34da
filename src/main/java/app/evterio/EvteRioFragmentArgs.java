/*
 * Holds the navigation arguments of the EvteRio fragment: an id, a name and an EvteRio$Target.
 * fromBundle reads them from a Bundle under the keys "id", "name" and "target". A missing key
 * falls back to the same defaults as the no-argument constructor: empty strings and
 * EvteRio$Target.None. A key that is present but holds null is rejected. The class gives value
 * equality over all three fields.
 */
package app.evterio;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.telsanex.bliss.ui.all.EvteRio$Target;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EvteRioFragmentArgs implements NavArgs {
    /**
     * Stored under the bundle key "id", and printed as "id=" by toString.
     */
    public final String magId;
    public final String magName;
    public final EvteRio$Target target;

    public EvteRioFragmentArgs() {
        this("", "", EvteRio$Target.None);
    }

    public static final EvteRioFragmentArgs fromBundle(Bundle bundle) {
        EvteRio$Target target;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader first, so that a Parcelable or Serializable target read from the
        // bundle is resolved with this class's loader.
        bundle.setClassLoader(EvteRioFragmentArgs.class.getClassLoader());
        String id;
        if (!bundle.containsKey("id")) {
            id = "";
        } else {
            id = bundle.getString("id");
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
        }
        String name = bundle.containsKey("name") ? bundle.getString("name") : "";
        if (name == null) {
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("target")) {
            target = EvteRio$Target.None;
        } else if (Parcelable.class.isAssignableFrom(EvteRio$Target.class) || Serializable.class.isAssignableFrom(EvteRio$Target.class)) {
            target = (EvteRio$Target) bundle.get("target");
            if (target == null) {
                throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(EvteRio$Target.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new EvteRioFragmentArgs(id, name, target);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EvteRioFragmentArgs)) {
            return false;
        }
        EvteRioFragmentArgs evteRioFragmentArgs = (EvteRioFragmentArgs) object;
        // The target is compared by reference, while id and name are compared with
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.magId, evteRioFragmentArgs.magId) || !Intrinsics.areEqual(this.magName, evteRioFragmentArgs.magName) || this.target != evteRioFragmentArgs.target) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (idHash * 31 + nameHash) * 31 + targetHash. For example, id "a" (97) and
        // name "b" (98) give (97 * 31 + 98) * 31 = 96255, and then the target's hash is added.
        return this.target.hashCode() + (this.magId.hashCode() * 31 + this.magName.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EvteRioFragmentArgs(id=").append(this.magId).append(", name=").append(this.magName).append(", target=");
        builder.append(this.target);
        builder.append(")");
        return builder.toString();
    }

    public EvteRioFragmentArgs(String magId, String magName, EvteRio$Target target) {
        Intrinsics.checkNotNullParameter(magId, "id");
        Intrinsics.checkNotNullParameter(magName, "name");
        Intrinsics.checkNotNullParameter(target, "target");
        this.magId = magId;
        this.magName = magName;
        this.target = target;
    }
}
