/*
 * View-model factory that ignores the requested class and always builds a NewsletterViewModel from
 * the stored application and source id.
 */
package app.newsletters;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class NewsletterViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final String sourceId;

    public NewsletterViewModelFactory(Application application, String sourceId) {
        this.application = application;
        this.sourceId = sourceId;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Unchecked cast: requesting any class other than NewsletterViewModel fails with
        // ClassCastException at the caller.
        return (T) new NewsletterViewModel(this.application, this.sourceId);
    }
}
