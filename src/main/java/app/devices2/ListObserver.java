/*
 * LiveData observer that serves two screens, chosen by kind, with target and payload holding that
 * screen's objects. For kind 0 it copies a device list into the devices adapter, redraws it, and
 * puts the device count in the title. For any other kind it passes a list of issues to
 * ReaderActivity.updatePages with the reader pager adapter.
 */
package app.devices2;

import androidx.lifecycle.Observer;

import com.telsanex.bliss.ui.reader.ReaderActivity;
import com.telsanex.capital.R;

import java.util.List;

import app.diagnostics.AppUtils;
import app.reader2.ReaderPagerAdapter;

public final class ListObserver implements Observer {

    /**
     * Selects the branch in onChanged and how target and payload are cast: adapter and presenter
     * for 0, activity and pager adapter otherwise.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ListObserver(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object o) {
        // kind 0 fills the device list, any other kind the reader pages
        switch (kind) {
            case 0: {
                DeviceListAdapter adapter = (DeviceListAdapter) target;
                DevicesPresenter presenter = (DevicesPresenter) payload;
                List<DeviceDataObject> list = (List<DeviceDataObject>) o;
                AppUtils.checkParameterNotNull(adapter, "$adapter");
                AppUtils.checkParameterNotNull(presenter, "this$0");
                AppUtils.checkNotNullNamed(list, "it");
                // The copy is skipped when the lists are equal. This also covers the case where
                // both are the same object, which clear would otherwise empty before addAll.
                if (!AppUtils.equalsNullSafe(adapter.items, list)) {
                    adapter.items.clear();
                    adapter.items.addAll(list);
                }
                // The adapter is redrawn on every emission, even when the list did not change.
                adapter.notifyDataSetChanged();
                // An empty list leaves the previous title in place. A list of three devices sets
                // the title from profile_title_devices with the argument 3.
                if (!list.isEmpty()) {
                    presenter.view.getTitleView().setText(
                            presenter.context.getString(R.string.profile_title_devices, list.size()));
                }
                break;
            }

            default: {
                // Casts that fail with ClassCastException if an observer of this kind is built
                // with other types.
                ReaderActivity readerActivity = (ReaderActivity) target;
                ReaderPagerAdapter adapter = (ReaderPagerAdapter) payload;
                List list = (List) o;
                ReaderActivity.Companion companion = ReaderActivity.companion;
                AppUtils.checkParameterNotNull(readerActivity, "this$0");
                AppUtils.checkParameterNotNull(adapter, "$readerAdapter");
                AppUtils.checkNotNullNamed(list, "issues");
                readerActivity.updatePages(list, adapter);
                break;
            }
        }
    }
}
