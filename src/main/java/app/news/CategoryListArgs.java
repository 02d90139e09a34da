/*
 * Navigation arguments for the category list, carrying one optional categoryId; fromBundle reads
 * it, and equality, hashing and toString depend on that value alone.
 */
package app.news;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class CategoryListArgs implements NavArgs {
    public final String categoryId;

    public CategoryListArgs() {
        super();
        this.categoryId = null;
    }

    public CategoryListArgs(final String categoryId) {
        super();
        this.categoryId = categoryId;
    }

    public static final CategoryListArgs fromBundle(final Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the bundle's class loader to this app's loader before any value is read out of it.
        bundle.setClassLoader(CategoryListArgs.class.getClassLoader());

        // A missing key and a stored null both give null.
        final String str = bundle.containsKey("categoryId") ? bundle.getString("categoryId") : null;
        return new CategoryListArgs(str);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryListArgs)) {
            return false;
        }

        final CategoryListArgs other = (CategoryListArgs) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.categoryId, other.categoryId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        final String categoryId = this.categoryId;
        final int hash;
        if (categoryId != null) {
            hash = categoryId.hashCode();
        } else {
            // A null categoryId hashes to 0, keeping hashCode consistent with equals, which treats
            // two nulls as equal.
            hash = 0;
        }
        return hash;
    }

    @Override
    public final String toString() {
        return "CategoryListFragmentArgs(categoryId=" + this.categoryId + ")";
    }
}
