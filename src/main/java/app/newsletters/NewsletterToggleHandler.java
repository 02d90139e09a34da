/*
 * Handles subscription toggles from the brand list. Each toggle starts updateSubscriptions on the
 * view model's scope on the IO dispatcher. It then shows a snackbar on the binding root right
 * away, without waiting for the update to finish. The single-id path is passed through the list
 * path, so message selection is decided in one place.
 */
package app.newsletters;

import android.widget.FrameLayout;

import com.telsanex.capital.R;

import app.databinding.NewsListBinding;
import app.login.MessageHost;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NewsletterToggleHandler implements NewsletterToggleListener {
    public final NewsListBinding binding;
    public final NewslettersFragment fragment;
    /**
     * Kept lazy, so the view model is only resolved when a toggle actually happens.
     */
    public final kotlin.Lazy<NewsletterViewModel> viewModelLazy;

    public NewsletterToggleHandler(NewslettersFragment newslettersFragment, NewsListBinding newsListBinding, kotlin.Lazy<NewsletterViewModel> lazy) {
        this.fragment = newslettersFragment;
        this.binding = newsListBinding;
        this.viewModelLazy = lazy;
    }

    @Override
    public final void toggleSubscription(String id, String name, boolean enabled) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        // Wrapping one id as a one-element list makes the list path choose the singular message.
        toggleSubscriptions(kotlin.collections.CollectionsKt.listOf(id), name, enabled);
    }

    @Override
    public final void toggleSubscriptions(List<String> ids, String name, boolean enabled) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        NewsletterViewModel viewModel = this.viewModelLazy.getValue();
        Objects.requireNonNull(viewModel);
        // Running on the view model's scope lets the update outlive the view, and the update is
        // cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> UpdateSubscriptionsCoroutineKt.updateSubscriptions(viewModel, ids, enabled, continuation));
        // A single id gets the singular message, several ids the "all" message.
        boolean single = ids.size() == 1;
        // For example, enabled with three ids gives switch_on_all, and disabled with one id gives
        // switch_off. An empty list also gets the "all" message.
        int res = enabled
                ? single ? R.string.pmc_newsletters_message_switch_on : R.string.pmc_newsletters_message_switch_on_all
                : single ? R.string.pmc_newsletters_message_switch_off : R.string.pmc_newsletters_message_switch_off_all;
        NewslettersFragment newslettersFragment = this.fragment;
        FrameLayout root = this.binding.root;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "root");
        // The newsletter name is passed as the format argument of the chosen string.
        String string = this.fragment.getString(res, name);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(res, name)");
        Objects.requireNonNull(newslettersFragment);
        // Shown at once, so the message reflects the request and not the result of the update.
        MessageHost.MessageHostDefaults.showSnackbarText(newslettersFragment, root, string);
    }
}
