/*
 * A value class for the two string arguments. fromBundle and toBundle convert between it and a
 * Bundle, and equals, hashCode and toString handle both fields, treating null as a value.
 */
package com.telsanex.avengers.news.list.tag;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the tag news list (newsListFragmentForTag): the tag title and slug, as
 * put by actionGoToNewsOfTagListFragment. Either may be null.
 */
public final class NewsOfTagListFragmentArgs implements NavArgs {
    public final String title;
    public final String slug;

    public NewsOfTagListFragmentArgs(String title, String slug) {
        this.title = title;
        this.slug = slug;
    }

    /**
     * A missing key yields null rather than an error.
     */
    public static final NewsOfTagListFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(NewsOfTagListFragmentArgs.class.getClassLoader());
        // containsKey guards each read, so an absent key and a key stored with null both give
        // null.
        String title = bundle.containsKey("title") ? bundle.getString("title") : null;
        String slug = bundle.containsKey("slug") ? bundle.getString("slug") : null;
        return new NewsOfTagListFragmentArgs(title, slug);
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        // putString also stores null, so toBundle always writes both keys, and fromBundle of the
        // result rebuilds an equal object.
        result.putString("title", this.title);
        result.putString("slug", this.slug);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsOfTagListFragmentArgs)) {
            return false;
        }
        NewsOfTagListFragmentArgs other = (NewsOfTagListFragmentArgs) obj;
        return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.slug, other.slug);
    }

    @Override
    public final int hashCode() {
        // Example: title "a" (hash 97) and slug null give 97*31 + 0 = 3007. Both null give 0.
        int result = this.title != null ? this.title.hashCode() : 0;
        return result * 31 + (this.slug != null ? this.slug.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NewsOfTagListFragmentArgs(title=" + this.title + ", slug=" + this.slug + ")";
    }
}
