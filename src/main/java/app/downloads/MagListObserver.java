/*
 * Feeds each list emitted by a LiveData into a MagAdapter, which diffs it against the current list
 * and updates the rows.
 */
package app.downloads;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.diagnostics.AppUtils;

import java.util.List;

import app.maglist.MagAdapter;

public final class MagListObserver implements Observer {
    // Selects the originating screen; both branches submit the list to the adapter.
    public final int kind;
    /**
     * Target adapter; every emission replaces its list through submitList.
     */
    public final MagAdapter adapter;

    public MagListObserver(MagAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    /**
     * Casts the emitted value to a List without checking its element type. Kind 0 and every other
     * kind run identical steps, so kind does not change the result.
     */
    @Override
    public final void onChanged(Object value) {
        switch(this.kind) {
            case 0: {
                ListAdapter listAdapter = this.adapter;
                List list = (List) value;
                AppUtils.checkParameterNotNull(listAdapter, "$adapter");
                listAdapter.submitList(list);
                return;
            }
            default: {
                ListAdapter listAdapter = this.adapter;
                List list = (List) value;
                AppUtils.checkParameterNotNull(listAdapter, "$adapter");
                listAdapter.submitList(list);
                return;
            }
        }
    }
}
