package app.readerpage;

import androidx.lifecycle.ViewModelProvider;

/**
 * Factory of the view model of one reader page. In this version the image page loads its page
 * itself (PageFragmentLoadPageCoroutine) and no such factory is injected.
 */
public interface ReaderPageViewModelFactory extends ViewModelProvider.Factory {
}
