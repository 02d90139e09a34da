/*
 * One LiveData observer class serves several screens. The constructor stores two context objects
 * and a kind number, and each change casts those objects and the value to the types that kind
 * expects, then updates a list, a view or a dialog. Kind 0 fills a magazine issue list and toggles
 * its heading, and 1 fills a most-popular feed. Kind 2 confirms or reports a device removal, 3
 * moves a reader to an article's page, and any other kind refreshes reader thumbnails. Stored
 * objects that do not match the kind fail with ClassCastException on the first change.
 */
package app.kiosk;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.ui2.CategoryDetailFragment;
import app.login.ClickListenerWrapper;
import app.devices2.DeviceDataObject;
import app.devices2.DeviceDeleteClickListener;
import app.devices2.DevicesPresenter;
import app.devices2.DismissClickListener;
import app.issues.IssueAdapter;
import kioskbinding.MagFragmentBinding;
import app.issue3.SummaryData;
import app.decor2.FeedAdapter;
import app.content.ReaderBinding;
import app.reader2.ThumbnailAdapter;
import extensions.ViewExtensionsKt;

import com.telsanex.avengers.kiosk.ui.MagFragment;
import com.telsanex.bliss.ui.reader.ReaderActivity;
import com.telsanex.capital.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/** Shared observer; {@code kind} selects which screen's handler runs. */
public final class ObserverDispatcher implements Observer {
    /**
     * Selects the branch in onChanged; every value other than 0 to 3 falls through to the
     * thumbnail branch.
     */
    public final int kind;
    /**
     * What first and second hold depends on kind, for example the adapter and fragment for 0, or
     * the article id and reader for 3.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void onChanged(Object value) {
        Context context;
        int titleRes;
        switch (this.kind) {
            case 0: {
                IssueAdapter issueAdapter = (IssueAdapter) this.first;
                MagFragment fragment = (MagFragment) this.second;
                List items = (List) value;
                issueAdapter.submitList(items);
                // After the list is submitted, the last-issues heading is hidden for an empty list
                // and shown otherwise.
                if (items.isEmpty()) {
                    MagFragmentBinding binding = (MagFragmentBinding) fragment.binding;
                    AppCompatTextView appCompatTextView = binding.lastMagsTitleTV;
                    ViewExtensionsKt.hide(appCompatTextView);
                    return;
                }
                MagFragmentBinding binding = (MagFragmentBinding) fragment.binding;
                AppCompatTextView appCompatTextView = binding.lastMagsTitleTV;
                ViewExtensionsKt.show(appCompatTextView);
                return;
            }
            case 1: {
                FeedAdapter mostPopularAdapter = (FeedAdapter) this.first;
                CategoryDetailFragment categoryDetailFragment = (CategoryDetailFragment) this.second;
                List mostPopularArticles = (List) value;
                // The fragment turns the raw articles into adapter items with the most-popular
                // heading and open-all strings before they are submitted.
                mostPopularAdapter.submitList(categoryDetailFragment.buildAdapterItems(mostPopularArticles, R.string.most_popular_news, R.string.open_all_most_popular, 2, new ClickListenerWrapper(categoryDetailFragment, 3)));
                return;
            }
            case 2: {
                DevicesPresenter devicesPresenter = (DevicesPresenter) this.first;
                DeviceDataObject device = (DeviceDataObject) this.second;
                Boolean isOnline = (Boolean) value;
                // The value is unboxed here, so it must be non-null.
                if (isOnline) {
                    context = devicesPresenter.context;
                    // The current device gets the disconnect title and any other device the unpair
                    // title, with the device name filling the title's placeholder.
                    titleRes = !device.current ? R.string.profile_dialog_title_unpair : R.string.profile_dialog_title_disconnect;
                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context);
                    String dialogTitle = context.getString(titleRes, device.name);
                    builder.setTitle(dialogTitle);
                    // Confirming hands the device and presenter to DeviceDeleteClickListener;
                    // dismissing uses one shared listener instance.
                    builder.setPositiveButton(R.string.dialog_confirm, new DeviceDeleteClickListener(device, devicesPresenter));
                    builder.setNegativeButton(R.string.dialog_dismiss, DismissClickListener.instance);
                    builder.create().show();
                    return;
                }

                // A false value shows the unpair failure message through the router instead of a
                // dialog.
                devicesPresenter.router.showMessage(R.string.profile_device_unpair_fail);
                return;
            }
            case 3: {
                String id = (String) this.first;
                ReaderActivity readerActivity = (ReaderActivity) this.second;
                List items = (List) value;
                // A null or empty list leaves the reader unchanged.
                boolean noItems = items == null || items.isEmpty();
                if (noItems) {
                    return;
                }
                Iterator iterator = items.iterator();
                int index = 0;
                // Linear search for the first summary whose articleId equals id (Objects.equals,
                // so two nulls match), leaving -1 when none matches; for example, ids [a, b, c]
                // with id c give 2.
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    boolean matches = Objects.equals(((SummaryData) iterator.next()).articleId, id);
                    if (!matches) {
                        ++index;
                        continue;
                    }
                    break;
                }
                // No match (-1) and a match at position 0 both skip the move, so only a later page
                // sets pendingPage before restorePendingPage applies it.
                if (index <= 0) return;
                readerActivity.pendingPage = index;
                readerActivity.restorePendingPage();
                return;
            }
            default: {
                ThumbnailAdapter adapter = (ThumbnailAdapter) this.first;
                ReaderActivity readerActivity = (ReaderActivity) this.second;
                List thumbs = (List) value;
                // The thumbnails are replaced wholesale. The magazine reading mode (its page
                // thumbnails) is enabled only when the new list is non-empty.
                adapter.thumbs.clear();
                adapter.thumbs.addAll(thumbs);
                // Every cell is redrawn because the list is swapped without per-item change
                // events.
                adapter.notifyDataSetChanged();
                ((ReaderBinding) readerActivity.getBinding()).readingWithMagBtn.setEnabled(!thumbs.isEmpty());
                return;
            }
        }

    }

    public ObserverDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

}
