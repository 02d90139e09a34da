/*
 * Holds a title, a list of strings and three more optional strings for a subscription preview
 * dialog read from JSON, with value equality, hashing and a readable string over all five fields.
 * Equality compares each field null-safely, and the list is compared through its own equals,
 * element by element in order. hashCode combines the same fields in the same order, so equal
 * objects hash alike.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs;


import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RemoteConfigDialogSubscribePreview {

    public final String title;

    /**
     * The constructor stores the list it is given, so later changes to that list show through here
     * and alter equality and hash.
     */
    public final List<String> items;

    public final String button;

    public final String price;

    public final String cgv;

    @Override
    public final String toString() {
        String title = this.title;
        List<String> items = this.items;
        String button = this.button;
        String price = this.price;
        String cgv = this.cgv;
        StringBuilder builder = new StringBuilder();
        builder.append("RemoteConfigDialogSubscribePreview(title=");
        builder.append(title);
        builder.append(", items=");
        // Appends the list's own toString, so an ArrayList holding x and y shows as [x, y].
        builder.append(items);
        builder.append(", button=");
        builder.append(button).append(", price=").append(price).append(", cgv=");
        return builder.append(cgv).append(")").toString();
    }

    public RemoteConfigDialogSubscribePreview(String title, List<String> items, String button, String price, String cgv) {
        this.title = title;
        this.items = items;
        this.button = button;
        this.price = price;
        this.cgv = cgv;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof RemoteConfigDialogSubscribePreview)) {
                return false;
            }

            RemoteConfigDialogSubscribePreview dialog = (RemoteConfigDialogSubscribePreview) other;
            if (!Intrinsics.areEqual(this.title, dialog.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.items, dialog.items)) {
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
        String value = this.title;
        int result = (value != null ? value.hashCode() : 0) * 31;
        List<String> list = this.items;
        // A null list adds 0, like a null string. A non-null list adds its element-based hash, and
        // an empty list's hash is 1, so title "a" with empty items gives (97 × 31 + 1) × 31 =
        // 93248 before button is added.
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        value = this.button;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.price;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.cgv;
        return result + (value != null ? value.hashCode() : 0);
    }
}
