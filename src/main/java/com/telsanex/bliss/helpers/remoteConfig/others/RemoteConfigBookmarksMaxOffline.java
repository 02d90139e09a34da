/*
 * Immutable holder for two nullable integers read from the "magazines" and "articles" keys,
 * compared by value. A field is null when its key was absent from the JSON, and equals and
 * hashCode handle null consistently.
 */
package com.telsanex.bliss.helpers.remoteConfig.others;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RemoteConfigBookmarksMaxOffline {
    public final Integer magazines;
    public final Integer articles;

    @Override
    public final String toString() {
        Integer magazines = this.magazines;
        Integer articles = this.articles;
        return "RemoteConfigBookmarksMaxOffline(magazines=" + magazines + ", articles=" + articles + ")";
    }

    public RemoteConfigBookmarksMaxOffline(Integer magazines, Integer articles) {
        this.magazines = magazines;
        this.articles = articles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteConfigBookmarksMaxOffline)) {
            return false;
        }
        RemoteConfigBookmarksMaxOffline remoteConfigBookmarksMaxOffline = (RemoteConfigBookmarksMaxOffline) obj;
        // Each field is compared with Intrinsics.areEqual, which counts two nulls as equal.
        return Intrinsics.areEqual(this.magazines, remoteConfigBookmarksMaxOffline.magazines) && Intrinsics.areEqual(this.articles, remoteConfigBookmarksMaxOffline.articles);
    }

    @Override
    public final int hashCode() {
        Integer magazines = this.magazines;
        // The hash is 31 * hash(magazines) + hash(articles), with null counting as 0; for example,
        // magazines 2 and articles 5 give 31*2 + 5 = 67, because an Integer hashes to its own
        // value.
        int result = (magazines == null ? 0 : magazines.hashCode()) * 31;
        Integer articles = this.articles;
        return result + (articles != null ? articles.hashCode() : 0);
    }
}
