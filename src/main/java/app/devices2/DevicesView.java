/*
 * Abstracts the devices screen so a presenter can refresh it and reach its title, progress bar,
 * list and binding.
 */
package app.devices2;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public interface DevicesView {
    void refresh();

    TextView getTitleView();

    ProgressBar getProgressBar();

    RecyclerView getRecyclerView();

    ViewBinding requireBinding();
}
