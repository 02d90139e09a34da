/*
 * Observer for the newsletters view model's allSelected LiveData. Each Boolean it receives
 * rebuilds the brand list by setting a new BrandAdapter on rvBrands. The adapter gets the flag and
 * a NewsletterToggleHandler that shares this observer's binding, fragment and view-model lazy, so
 * toggles in the list go back to the same view model and snackbar host.
 */
package app.newsletters;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kg.BrandAdapter;
import app.databinding.NewsListBinding;

public final class AdapterUpdateObserver implements Observer {
    public final NewsListBinding binding;
    public final NewslettersFragment fragment;
    public final kotlin.Lazy viewModel;

    public AdapterUpdateObserver(NewsListBinding newsListBinding, NewslettersFragment newslettersFragment, kotlin.Lazy lazy) {
        this.binding = newsListBinding;
        this.fragment = newslettersFragment;
        this.viewModel = lazy;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsListBinding newsListBinding = this.binding;
        NewslettersFragment newslettersFragment = this.fragment;
        kotlin.Lazy lazy = this.viewModel;
        Boolean it = (Boolean) obj;
        NewslettersFragment.Companion companion = NewslettersFragment.companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsListBinding, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newslettersFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazy, "$viewModel$delegate");
        RecyclerView recyclerView = newsListBinding.rvBrands;
        // A null emission fails here before it can be unboxed.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        boolean booleanValue = it.booleanValue();
        // A new adapter is built on every emission, so the whole list is rebound each time the
        // flag changes.
        recyclerView.setAdapter(new BrandAdapter(booleanValue, new NewsletterToggleHandler(newslettersFragment, newsListBinding, lazy)));
    }
}
