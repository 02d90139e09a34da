/*
 * Holds five optional strings for a subscription dialog read from JSON, with value equality,
 * hashing and a readable string over all five. Equality checks field by field with null-safe
 * comparisons, so nulls on both sides match. hashCode folds the same fields in the same order, so
 * equal objects hash alike.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs;



import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RemoteConfigDialogSubscribe {

    public final String intro;

    public final String title;

    public final String button;

    public final String price;

    public final String cgv;

    @Override
    public final String toString() {
        String intro = this.intro;
        String title = this.title;
        String button = this.button;
        String price = this.price;
        String cgv = this.cgv;
        // Fields print in declaration order, e.g. intro "a" with the rest null gives
        // RemoteConfigDialogSubscribe(intro=a, title=null, button=null, price=null, cgv=null).
        StringBuilder builder = new StringBuilder().append("RemoteConfigDialogSubscribe(intro=").append(intro).append(", title=").append(title).append(", button=");
        builder.append(button).append(", price=").append(price).append(", cgv=");
        return builder.append(cgv).append(")").toString();
    }

    public RemoteConfigDialogSubscribe(String intro, String title, String button, String price, String cgv) {
        this.intro = intro;
        this.title = title;
        this.button = button;
        this.price = price;
        this.cgv = cgv;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof RemoteConfigDialogSubscribe)) {
                return false;
            }

            RemoteConfigDialogSubscribe dialog = (RemoteConfigDialogSubscribe) other;
            // Returns false at the first field that differs; the order of the checks only changes
            // how soon a difference is found, not the result.
            if (!Intrinsics.areEqual(this.intro, dialog.intro)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, dialog.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.button, dialog.button)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.price, dialog.price)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cgv, dialog.cgv)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        String value = this.intro;
        // Each null field adds 0, and each running total is multiplied by 31 before the next field
        // is added; with only intro "a" (hash 97) the result is 97 × 31^4 = 89581537, and with
        // only cgv "a" it is 97. Larger sums wrap around in int arithmetic.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.title;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.button;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.price;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.cgv;
        return result + (value != null ? value.hashCode() : 0);
    }
}
