/*
 * A single click listener that turns a tap into one of seven screen actions, chosen by the integer
 * kind fixed at construction and applied to the object held in target. Each branch casts target to
 * the type its kind expects and stops if it is null, so kind and target must be paired correctly
 * or the cast throws ClassCastException. Kinds 0 to 5 have their own branches. Any other kind runs
 * the default branch, which treats target as a summary row in a reader table of contents. Branches
 * work directly on the target's fields, view models and listeners and produce no value.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.telsanex.avengers.kiosk.ui.MagFragment;
import com.telsanex.avengers.ui.settings.SettingsFragment;
import com.telsanex.bliss.ui.reader.ReaderActivity;
import com.telsanex.capital.R;
import com.telsanex.data.model.news.Category;

import account.AccountCallbacks;
import app.analytics.AnalyticsTracker;
import app.ui.AuthAction;
import app.ui.base.BaseBindingActivity;
import app.content.ReaderBinding;
import app.ui2.CategoryDetailFragment;
import app.device.DeviceUtilsKt;
import login.ProposeLoginDialog;
import web.ArticleWebView;
import app.kiosk.MagEventsContinuationKt;
import app.issue3.SummaryData;
import app.news.SectionNewsListDirections;
import app.reader.TableOfContentSheet;
import app.reader2.SummaryAdapter;
import app.tracking.wrapper.TrackingHelperWrapper;

public final class ClickListenerWrapper implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 5 have dedicated branches and every other value,
     * negatives included, runs the table-of-contents branch.
     */
    public final int kind;
    /**
     * Receiver of the action; each branch casts it without an instanceof check, so its runtime
     * type must match kind.
     */
    public final Object target;

    public ClickListenerWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null when the form views or the email field are absent, so case 0 then sends an
        // EmailEntered action carrying null.
        Editable editable = null;
        switch (this.kind) {
            case 0:
                LoginFormController loginFormController = (LoginFormController) this.target;
                // Fails immediately if target is null, before any field is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFormController, "this$0");
                AccountCallbacks sessionManager = loginFormController.sessionManager;
                if (sessionManager != null) {
                    // The login screen is requested before the email state is pushed; a null
                    // session manager skips only this step.
                    sessionManager.showLogin(loginFormController.activity);
                }
                PMCViewModel viewModel = loginFormController.viewModel;
                LoginFormController.FormViews views = loginFormController.views;
                if (views != null) {
                    AppCompatEditText appCompatEditText = views.emailField;
                    if (appCompatEditText != null) {
                        editable = appCompatEditText.getText();
                    }
                }
                // The typed email goes to the view model whether or not login was shown.
                viewModel.setEmailCheckState(new AuthAction.EmailEntered(editable));
                LoginFormController.FormListener listener = loginFormController.listener;
                // The listener hears about the dismissal last; both paths return here.
                if (listener != null) {
                    listener.onDismissed();
                    return;
                }
                return;
            case 1:
                UserProfileFragment userProfileFragment = (UserProfileFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                userProfileFragment.showUpdatePasswordDialog();
                return;
            case 2:
                MagFragment magFragment = (MagFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(magFragment, "this$0");
                // Each click launches another coroutine running listenMagEvents on the fragment's
                // lifecycle scope, which is cancelled when that lifecycle is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(magFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> MagEventsContinuationKt.listenMagEvents(magFragment, continuation));
                return;
            case 3:
                CategoryDetailFragment categoryDetailFragment = (CategoryDetailFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryDetailFragment, "this$0");
                // The home category logs under Home with label most popular; any other logs under
                // Category with its title plus /most popular, e.g. a category titled Sport gives
                // Sport/most popular.
                if (categoryDetailFragment.isHomeCategory()) {
                    categoryDetailFragment.getNewsTracker().trackEvent("Home", "click", "most popular");
                } else {
                    TrackingHelperWrapper newsTracker = categoryDetailFragment.getNewsTracker();
                    Category category = categoryDetailFragment.getViewModel().getCategory();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
                    newsTracker.trackEvent("Category", "click", category.getTitle() + "/most popular");
                }
                Activity activity = categoryDetailFragment.getActivity();
                if (activity != null) {
                    // Expands the activity's app bar before navigating; a detached fragment or a
                    // layout without the bar skips this.
                    AppBarLayout appBarLayout = (AppBarLayout) activity.findViewById(R.id.appBarLayout);
                    if (appBarLayout != null) {
                        appBarLayout.setExpanded(true);
                    }
                }
                androidx.navigation.NavController findNavController = androidx.navigation.fragment.NavHostFragment.findNavController(categoryDetailFragment);
                Category category2 = categoryDetailFragment.getViewModel().getCategory();
                String string = categoryDetailFragment.getString(R.string.most_popular_news);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.most_popular_news)");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category2, "category");
                // Navigates to the section news list for the same category, passing 2 and the
                // localized most-popular title.
                findNavController.navigate(new SectionNewsListDirections(category2, 2, string));
                return;
            case 4:
                ProposeLoginDialog proposeLoginDialog = (ProposeLoginDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proposeLoginDialog, "this$0");
                ProposeLoginDialog.ProposeLoginDialogListener listener2 = proposeLoginDialog.listener;
                if (listener2 != null) {
                    // The login request goes to the listener first, then the dialog is dismissed
                    // even when no listener is set.
                    listener2.requestLogin();
                }
                proposeLoginDialog.dismiss();
                return;
            case 5:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Context context = view.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // Opens a fixed page in a custom tab with the clicked view's context, then records
                // a hit labelled cgu through the user-data tracker.
                settingsFragment.openCustomTab(context, "https://www.publisher.example/cgu/");
                AnalyticsTracker newsTracker2 = settingsFragment.getUserData();
                Context context2 = view.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "it.context");
                newsTracker2.trackHit(new ArticleWebView("cgu", context2));
                return;
            default:
                SummaryAdapter.SummaryViewHolder summaryViewHolder = (SummaryAdapter.SummaryViewHolder) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(summaryViewHolder, "this$0");
                // A row without an item ignores the click.
                SummaryData summaryData = (SummaryData) summaryViewHolder.item;
                if (summaryData != null) {
                    SummaryAdapter.SummaryListener summaryListener = summaryViewHolder.listener;
                    // The row's adapter position also selects the same index in the reader
                    // binding's second pager.
                    int position = summaryViewHolder.getBindingAdapterPosition();
                    // The row listener must be a TocSheetListener wrapping a TableOfContentSheet,
                    // and the sheet listener a ReaderTocListener holding a ReaderActivity;
                    // otherwise these casts throw.
                    TableOfContentSheet tableOfContentSheet = (TableOfContentSheet) ((app.reader.TocSheetListener) summaryListener).sheet;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tableOfContentSheet, "this$0");
                    TableOfContentSheet.TableOfContentListener listener3 = tableOfContentSheet.listener;
                    if (listener3 != null) {
                        BaseBindingActivity readerActivity = (ReaderActivity) ((app.reader.ReaderTocListener) listener3).activity;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                        // Landscape maps pages in pairs through (firstPage + firstPage % 2) / 2:
                        // pages 1 and 2 give item 1, pages 3 and 4 give item 2. Portrait uses
                        // firstPage - 1, so page 1 gives item 0.
                        if (DeviceUtilsKt.isLandscape(readerActivity)) {
                            ViewPager2 viewPager = ((ReaderBinding) readerActivity.getBinding()).viewPager;
                            int firstPage = summaryData.firstPage;
                            viewPager.setCurrentItem((firstPage % 2 + firstPage) / 2, true);
                        } else {
                            ((ReaderBinding) readerActivity.getBinding()).viewPager.setCurrentItem(summaryData.firstPage - 1, true);
                        }
                        ((ReaderBinding) readerActivity.getBinding()).pager.setCurrentItem(position, true);
                    }
                    // The sheet closes whenever the row has an item, even if it has no listener.
                    tableOfContentSheet.dismiss();
                    return;
                }
                return;
        }
    }
}
