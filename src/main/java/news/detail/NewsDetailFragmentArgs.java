/*
 * Navigation arguments for the news detail screen, an optional article id and path, read from a
 * Bundle and compared by value.
 */
package news.detail;


import android.os.Bundle;

import app.diagnostics.AppUtils;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailFragmentArgs implements NavArgs {
    public final String id;
    public final String path;

    /**
     * Both arguments are null.
     */
    public NewsDetailFragmentArgs() {
        this(null, null);
    }

    @Override
    public final String toString() {
        return "NewsDetailFragmentArgs(id=" + this.id + ", path=" + this.path + ")";
    }

    public NewsDetailFragmentArgs(String id, String path) {
        this.id = id;
        this.path = path;
    }

    public static final NewsDetailFragmentArgs fromBundle(Bundle bundle) {
        String str;
        AppUtils.checkParameterNotNull(bundle, "bundle");
        // The class loader is set on the bundle before any value is read from it, so stored values
        // are unpacked with this class's loader.
        bundle.setClassLoader(NewsDetailFragmentArgs.class.getClassLoader());
        String str2 = null;
        // A missing key yields null rather than failing, so either argument, or both, may be
        // absent.
        if (bundle.containsKey("id")) {
            str = bundle.getString("id");
        } else {
            str = null;
        }
        if (bundle.containsKey("path")) {
            str2 = bundle.getString("path");
        }
        return new NewsDetailFragmentArgs(str, str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsDetailFragmentArgs)) {
            return false;
        }
        NewsDetailFragmentArgs newsDetailFragmentArgs = (NewsDetailFragmentArgs) obj;
        // Both fields are compared null-safely, so two instances with null ids and equal paths are
        // equal.
        if (!AppUtils.equalsNullSafe(this.id, newsDetailFragmentArgs.id)) {
            return false;
        }
        return AppUtils.equalsNullSafe(this.path, newsDetailFragmentArgs.path);
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        int pathHash = 0;
        // The hash is 31 times the id hash plus the path hash, with null counting as 0; both null
        // gives 0, which keeps it consistent with equals.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.path;
        if (str2 != null) {
            pathHash = str2.hashCode();
        }
        return hashCode + pathHash;
    }
}
