/*
 * Defines objects identified by a string id, plus a minimal Parcelable implementation that carries
 * only that id through a Parcel.
 */
package app.issue3;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * An object with a string id.
 */
public interface Identifiable {
    /**
     * @return  The id of this object.
     */
    String getId();

    /** A parcelable wrapper around a plain string id. */
    final class IssueIdValue implements Identifiable, Parcelable {

        public final String id;

        public IssueIdValue(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The parcel holds just this one string, and createFromParcel reads it back with
            // readString, so a null id round-trips as null.
            parcel.writeString(this.id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<IssueIdValue> CREATOR = new IssueIdValueCreator();

        /**
         * Implements the raw Creator type, so both methods return Object; Android finds the typed
         * CREATOR field above by name when unparcelling.
         */
        public static final class IssueIdValueCreator implements Creator {

            @Override
            @NonNull
            public Object createFromParcel(@NonNull Parcel parcel) {
                return new IssueIdValue(parcel.readString());
            }

            @Override
            @NonNull
            public Object[] newArray(int size) {
                return new IssueIdValue[size];
            }
        }
    }
}
