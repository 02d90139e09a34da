/*
 * Applies each emission to the screen selected by kind, with owner cast to that screen's type.
 * Kinds 0 and 2 read an Option: its hidden flag drives a progress indicator and its readOnly flag
 * signals an error. Kind 1 hands an issue list to an issue list fragment. Any other kind fills an
 * HTML template with the screen width and theme colours and loads the result into the reader's web
 * view. Owner and kind must match, or the cast throws ClassCastException.
 */
package news.detail;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.Observer;

import androidx.viewbinding.ViewBinding;
import app.content.WebContentBinding;
import app.devices2.DevicesPresenter;
import app.diagnostics.AppUtils;
import app.favorites2.CoroutineUtils;
import base.BaseFragment;
import app.issues.IssueListFragment;
import app.options.Option;
import app.reader3.ArticleReaderFragment;
import app.reader3.HtmlPage;
import extensions.ViewExtensionsKt;
import app.ui.binding.RecyclerEmptyBinding;
import app.ui.binding2.EmptyStateBinding;



import com.google.android.material.snackbar.Snackbar;
import com.telsanex.avengers.news.detail.item.NewsDetailFragment;
import com.telsanex.capital.R;

import java.util.List;

/**
 * Shared observer; {@code kind} selects which screen the emitted value is applied to.
 */
public final class DetailObserver implements Observer {
    public final int kind;
    public final Object owner;

    public DetailObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BaseFragment newsDetailFragment = (NewsDetailFragment) this.owner;
                Option loadState = (Option) obj;
                NewsDetailFragment.Companion newsDetailCompanion = NewsDetailFragment.Companion;
                AppUtils.checkParameterNotNull(newsDetailFragment, "this$0");
                ViewBinding binding = newsDetailFragment.binding;
                // The fragment's binding is passed to checkNotNull before it is cast to
                // RecyclerEmptyBinding, so this emission relies on the fragment's view binding
                // being present.
                AppUtils.checkNotNull(binding);
                EmptyStateBinding emptyState = ((RecyclerEmptyBinding) binding).emptyState;
                // When hidden is set, the spinner shows with a loading message. Otherwise the
                // spinner hides, and readOnly chooses between an error message and no text.
                if (loadState.hidden) {
                    emptyState.progressBar.show();
                    emptyState.emptyText.setText(R.string.loading_news_detail_in_progress);
                    return;
                } else {
                    emptyState.progressBar.hide();
                    if (loadState.readOnly) {
                        emptyState.emptyText.setText(R.string.loading_news_detail_error);
                        return;
                    } else {
                        emptyState.emptyText.setText(null);
                        return;
                    }
                }
            case 1:
                IssueListFragment issueListFragment = (IssueListFragment) this.owner;
                List issues = (List) obj;
                
                AppUtils.checkParameterNotNull(issueListFragment, "this$0");
                AppUtils.checkNotNullNamed(issues, "it");
                issueListFragment.setIssues(issues);
                return;
            case 2:
                DevicesPresenter presenter = (DevicesPresenter) this.owner;
                Option option = (Option) obj;
                AppUtils.checkParameterNotNull(presenter, "this$0");
                // Here the two flags are checked separately, so an Option with both set shows the
                // progress bar and the error snackbar in the same pass.
                if (option.hidden) {
                    ViewExtensionsKt.show(presenter.getProgressBar());
                } else {
                    ViewExtensionsKt.hide(presenter.getProgressBar());
                }
                if (option.readOnly) {
                    // The snackbar attaches to the root of the presenter view's binding, so that
                    // binding must be available when an error arrives.
                    Snackbar.make(presenter.view.requireBinding().getRoot(), "Une erreur est survenue, impossible d'afficher la liste de vos appareils", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                ArticleReaderFragment readerFragment = (ArticleReaderFragment) this.owner;
                HtmlPage page = (HtmlPage) obj;
                ArticleReaderFragment.Companion readerCompanion = ArticleReaderFragment.Companion;
                AppUtils.checkParameterNotNull(readerFragment, "this$0");
                AppUtils.checkNotNullNamed(page, "it");
                Context requireContext = readerFragment.requireContext();
                AppUtils.checkNotNullNamed(requireContext, "requireContext()");
                Resources resources = requireContext.getResources();
                Resources.Theme theme = requireContext.getTheme();
                // Width in density-independent pixels, inserted as text; for example, a 360dp-wide
                // screen puts 360 in place of the viewport placeholder.
                int currentScreenWidth = resources.getConfiguration().screenWidthDp;
                AppUtils.checkNotNullNamed(theme, "theme");
                String darkBackground = CoroutineUtils.toHexColor(app.utils.AppUtils.resolveThemeAttr(theme, android.R.attr.colorBackground));
                String darkTextColor = CoroutineUtils.toHexColor(app.utils.AppUtils.resolveThemeAttr(theme, android.R.attr.textColorPrimary));
                String accentTextColor = CoroutineUtils.toHexColor(app.utils.AppUtils.resolveThemeAttr(theme, android.R.attr.colorPrimary));
                // Each replacement works on the previous result, so the article HTML and scripts
                // go in only after the viewport and colour placeholders have been handled.
                String htmlContent = app.utils.AppUtils.replaceIfPresent(page.template, "[widthViewport]", String.valueOf(currentScreenWidth));
                String htmlContent2 = app.utils.AppUtils.replaceIfPresent(htmlContent, "[darkBackgroundColor]", darkBackground);
                String htmlContent3 = app.utils.AppUtils.replaceIfPresent(htmlContent2, "[darkTextColor]", darkTextColor);
                String htmlContent4 = app.utils.AppUtils.replaceIfPresent(htmlContent3, "[accentTextColor]", accentTextColor);
                String htmlContent5 = app.utils.AppUtils.replaceIfPresent(htmlContent4, "[contentHtml]", page.htmlContent);
                String scripts = page.jsContent;
                // A null jsContent becomes an empty string, so the scripts placeholder is still
                // replaced.
                String htmlContent6 = app.utils.AppUtils.replaceIfPresent(htmlContent5, "[contentScripts]", scripts != null ? scripts : "");
                ViewBinding readerBinding = readerFragment.binding;
                AppUtils.checkNotNull(readerBinding);
                ((app.databinding.FragmentReaderArticleBinding) readerBinding).webView.loadDataWithBaseURL(page.baseUrl, htmlContent6, "text/html", "utf-8", null);
                return;
        }
    }
}
