package app.newsletters;

import app.utils.q0_2;

import android.widget.FrameLayout;

import com.telsanex.capital.R;

import app.databinding.NewsListBinding;
import app.login.MessageHost;

import java.util.List;
import java.util.Objects;

import mp.p0_2;

import ob.s;

/**
 * Starts the subscription update on the view model's scope, then shows a snackbar naming the
 * newsletter.
 */
public final class NewsletterToggleHandler implements NewsletterToggleListener {
    public final NewsListBinding binding;
    public final NewslettersFragment fragment;
    public final ro.e_2<NewsletterViewModel> viewModelLazy;

    public NewsletterToggleHandler(NewslettersFragment newslettersFragment, NewsListBinding newsListBinding, ro.e_2<NewsletterViewModel> lazy) {
        this.fragment = newslettersFragment;
        this.binding = newsListBinding;
        this.viewModelLazy = lazy;
    }

    @Override
    public final void toggleSubscription(String id, String name, boolean enabled) {
        rd.c_2.l(id, "id");
        rd.c_2.l(name, "name");
        // Sends the single id down the list path so both calls share one update and one message.
        toggleSubscriptions(q0_2.s(id), name, enabled);
    }

    @Override
    public final void toggleSubscriptions(List<String> ids, String name, boolean enabled) {
        rd.c_2.l(name, "name");
        NewsletterViewModel viewModel = this.viewModelLazy.getValue();
        Objects.requireNonNull(viewModel);
        // ids is passed to the update before its size is read below.
        oh.c_2.i(s.c(viewModel), p0_2.c, 0, new UpdateSubscriptionsCoroutine(viewModel, ids, enabled, null), 2);
        // A single id gets the singular message, several ids the "all" message.
        boolean single = ids.size() == 1;
        // An empty list counts as several and gets the "all" message.
        int res = enabled
                ? single ? R.string.pmc_newsletters_message_switch_on : R.string.pmc_newsletters_message_switch_on_all
                : single ? R.string.pmc_newsletters_message_switch_off : R.string.pmc_newsletters_message_switch_off_all;
        NewslettersFragment newslettersFragment = this.fragment;
        FrameLayout root = this.binding.root;
        rd.c_2.k(root, "root");
        // The message format takes the newsletter name as its only argument.
        String string = this.fragment.getString(res, name);
        rd.c_2.k(string, "getString(res, name)");
        Objects.requireNonNull(newslettersFragment);
        MessageHost.MessageHostDefaults.showSnackbarText(newslettersFragment, root, string);
    }
}
