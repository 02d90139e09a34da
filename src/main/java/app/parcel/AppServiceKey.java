/*
 * Value key built from five strings: app and service, plus optional variant, region and label.
 * equals and hashCode compare the same five fields, so keys work in hash-based collections, and
 * toString joins them with underscores into a flat identifier. Instances are passed through
 * Parcel, where writeToParcel and the nested Creator must use the same field order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Locale;

import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;


public final class AppServiceKey implements Parcelable {
    public static final Parcelable.Creator<AppServiceKey> CREATOR;
    public final String app;
    public final String service;
    public final String variant;
    public final String region;
    public final String label;
    
    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination in field order. Variant, region and label count as 0
        // when null, but app and service are dereferenced directly and must be non-null.
        return ((((this.app.hashCode() * 31 + this.service.hashCode()) * 31 + (this.variant != null ? this.variant.hashCode() : 0)) * 31 + (this.region != null ? this.region.hashCode() : 0)) * 31) + (this.label != null ? this.label.hashCode() : 0);
    }
    
    @Override
    public final String toString() {
        // Always emits four underscores and leaves empty slots for missing parts: app "news",
        // service "feed", variant null, region "eu", label "top stories" gives
        // news_feed__eu_TOP-STORIES.
        final StringBuilder sb = new StringBuilder(this.app);
        sb.append('_');
        sb.append(this.service);
        sb.append('_');
        if (!TextUtils.isEmpty(this.variant)) {
            sb.append(this.variant);
        }
        sb.append('_');
        if (!TextUtils.isEmpty(this.region)) {
            sb.append(this.region);
        }
        sb.append('_');
        if (!TextUtils.isEmpty(this.label)) {
            String s;
            if (this.label != null) {
                final String s2 = this.label.replace(' ', '-');
                // Spaces in the label become hyphens, and the result is upper-cased with fixed
                // French locale rules, so the output does not depend on the device's default
                // locale.
                final Locale locale = Locale.FRENCH;
                s = s2.toUpperCase(locale);
            }
            else {
                s = null;
            }
            sb.append(s);
        }
        return sb.toString();
    }
    
    public AppServiceKey(final String app, final String service, final String variant, final String region, final String label) {
        this.app = app;
        this.service = service;
        this.variant = variant;
        this.region = region;
        this.label = label;
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppServiceKey)) {
            return false;
        }
        final AppServiceKey appServiceKey = (AppServiceKey)o;
        // Intrinsics.areEqual is null-safe, so two null variants, regions or labels count as
        // equal.
        if (!Intrinsics.areEqual(this.app, appServiceKey.app)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.service, appServiceKey.service)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variant, appServiceKey.variant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, appServiceKey.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, appServiceKey.label)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // This order must match the readString order in Creator.createFromParcel. Swapping two
        // writes would silently swap those fields on the reading side.
        parcel.writeString(this.app);
        parcel.writeString(this.service);
        parcel.writeString(this.variant);
        parcel.writeString(this.region);
        parcel.writeString(this.label);
    }
    
    static {
        CREATOR = new Creator();
    }
    
    public static final class Creator implements Parcelable.Creator
    {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            return new AppServiceKey(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
        
        @Override
        public final Object[] newArray(final int n) {
            return new AppServiceKey[n];
        }
    }
}
