/*
 * Runnable that shows or hides a ConsentActivity's loading indicator, according to the flag fixed
 * at construction. Each run fetches the ContentLoadingProgressBar from the activity's lazily
 * resolved delegate, requires it to be non-null, and calls show or hide. ContentLoadingProgressBar
 * delays showing and keeps a shown bar up briefly, which avoids flicker on short loads.
 */
package app.cmp;

import androidx.core.widget.ContentLoadingProgressBar;

import app.diagnostics.AppUtils;

import tv.zenbetix.adsmanager.cmp.ConsentActivity;

public final class ConsentProgressTask implements Runnable {
    public final boolean show;
    public final ConsentActivity activity;

    @Override
    public final void run() {
        boolean show = this.show;
        ConsentActivity activity = this.activity;
        int defaultResultCode =  ConsentActivity.defaultResultCode;
        AppUtils.checkParameterNotNull(activity , "this$0");
        if (show) {
            Object value = activity.loadingProgressBar$delegate.getValue();
            AppUtils.checkNotNullNamed(value, "<get-contentLoadingProgressBar>(...)");
            ((ContentLoadingProgressBar) value).show();
        } else {
            Object value2 = activity.loadingProgressBar$delegate.getValue();
            AppUtils.checkNotNullNamed(value2, "<get-contentLoadingProgressBar>(...)");
            ((ContentLoadingProgressBar) value2).hide();
        }
    }


    public ConsentProgressTask(boolean show, ConsentActivity activity) {
        this.show = show;
        this.activity = activity;
    }
}
