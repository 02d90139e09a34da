/*
 * Immutable holder for four nullable strings read from the "title", "subtitle", "button" and
 * "caption" keys, compared by value. equals compares all four fields, treating two nulls as equal.
 * hashCode folds the fields in declaration order, and toString lists them in that same order.
 */
package com.telsanex.bliss.helpers.remoteConfig.others;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RemoteConfigBoxSubscribe {
    public final String title;
    public final String subtitle;
    public final String button;
    public final String caption;

    @Override
    public final String toString() {
        String title = this.title;
        String subtitle = this.subtitle;
        String button = this.button;
        String caption = this.caption;
        return new StringBuilder().append("RemoteConfigBoxSubscribe(title=").append(title).append(", subtitle=").append(subtitle).append(", button=").append(button).append(", caption=").append(caption).append(")").toString();
    }

    public RemoteConfigBoxSubscribe(String title, String subtitle, String button, String caption) {
        this.title = title;
        this.subtitle = subtitle;
        this.button = button;
        this.caption = caption;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteConfigBoxSubscribe)) {
            return false;
        }
        RemoteConfigBoxSubscribe remoteConfigBoxSubscribe = (RemoteConfigBoxSubscribe) obj;
        // All four fields must match, with null equal to null; the && chain stops at the first
        // field that differs.
        return Intrinsics.areEqual(this.title, remoteConfigBoxSubscribe.title) && Intrinsics.areEqual(this.subtitle, remoteConfigBoxSubscribe.subtitle) && Intrinsics.areEqual(this.button, remoteConfigBoxSubscribe.button) && Intrinsics.areEqual(this.caption, remoteConfigBoxSubscribe.caption);
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int result = (title == null ? 0 : title.hashCode()) * 31;
        String subtitle = this.subtitle;
        // At each step the running total is multiplied by 31 before the next field is added,
        // giving ((h(title)*31 + h(subtitle))*31 + h(button))*31 + h(caption), with null fields
        // counting as 0; int overflow wraps silently.
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String button = this.button;
        result = (result + (button == null ? 0 : button.hashCode())) * 31;
        String caption = this.caption;
        return result + (caption != null ? caption.hashCode() : 0);
    }
}
