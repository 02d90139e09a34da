package app.newsletters;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kg.BrandAdapter;
import app.databinding.NewsListBinding;

public final class AdapterUpdateObserver implements Observer {
    public final NewsListBinding binding;
    public final NewslettersFragment fragment;
    public final ro.e_2 viewModel;

    public AdapterUpdateObserver(NewsListBinding newsListBinding, NewslettersFragment newslettersFragment, ro.e_2 lazy) {
        this.binding = newsListBinding;
        this.fragment = newslettersFragment;
        this.viewModel = lazy;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsListBinding newsListBinding = this.binding;
        NewslettersFragment newslettersFragment = this.fragment;
        ro.e_2 lazy = this.viewModel;
        Boolean it = (Boolean) obj;
        NewslettersFragment.Companion companion = NewslettersFragment.companion;
        rd.c_2.l(newsListBinding, "$this_apply");
        rd.c_2.l(newslettersFragment, "this$0");
        rd.c_2.l(lazy, "$viewModel$delegate");
        RecyclerView recyclerView = newsListBinding.rvBrands;
        rd.c_2.k(it, "it");
        // A null value fails here on booleanValue().
        boolean booleanValue = it.booleanValue();
        recyclerView.setAdapter(new BrandAdapter(booleanValue, new NewsletterToggleHandler(newslettersFragment, newsListBinding, lazy)));
    }
}
