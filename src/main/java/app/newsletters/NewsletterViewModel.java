/*
 * View model for the newsletters screen. It holds the three LiveData that NewslettersFragment
 * observes: the brand items, an empty flag and an all-selected flag. It starts loading as soon as
 * it is constructed. The LiveData start with no value, so observers are not called until something
 * is set.
 */
package app.newsletters;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.newsletter.BrandDataObject;

import java.util.List;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NewsletterViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> allSelected;
    /**
     * Null when there was no current account, because the fragment's factory passes null in that
     * case.
     */
    public final String sourceId;
    public final MutableLiveData<Boolean> isEmpty;
    public final MutableLiveData<List<BrandDataObject>> items;

    public NewsletterViewModel(Application application, String sourceId) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.sourceId = sourceId;
        this.items = new MutableLiveData<>();
        this.isEmpty = new MutableLiveData<>();
        // All LiveData fields are assigned before the launch below, so the IO coroutine never sees
        // them unset.
        this.allSelected = new MutableLiveData<>();
        // Loads the newsletters in the background as soon as the view model exists.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadNewslettersCoroutineKt.loadNewsletters(this, continuation));
    }
}
