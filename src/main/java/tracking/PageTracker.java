/*
 * Fills every ListPage getter from the single name, and wraps the given context in a SoftReference
 * at construction. It is always ready and has no category or referrer.
 */
package tracking;

import android.content.Context;

import java.lang.ref.SoftReference;

/**
 * A screen tracked by its name alone (for example "account/settings" or "splashscreen"): the name
 * is also its title, and its path is the name under "/".
 */
public final class PageTracker extends ListPage {
    public final String name;
    public final SoftReference<Context> contextReference;

    public PageTracker(String name, Context context) {
        this.name = name;
        this.contextReference = new SoftReference<>(context);
    }

    @Override
    public String getScreenName() {
        return name;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getPath() {
        // The name "splashscreen" gives the path "/splashscreen".
        return "/" + name;
    }

    @Override
    public String getCategory() {
        return null;
    }

    @Override
    public String getReferrer() {
        return null;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public SoftReference<Context> getContextReference() {
        return contextReference;
    }

    @Override
    public String toString() {
        // Prints only the name, for example {screenName=splashscreen}.
        return "{screenName=" + name + "}";
    }
}
