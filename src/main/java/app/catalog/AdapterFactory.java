/*
 * Declares one factory method that builds a RecyclerView adapter from a context, a view-model
 * store owner, a lifecycle owner and a layout inflater.
 */
package app.catalog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public interface AdapterFactory {

    RecyclerView.Adapter<? extends RecyclerView.ViewHolder> createAdapter(Context context, ViewModelStoreOwner storeOwner, LifecycleOwner lifecycleOwner, LayoutInflater layoutInflater);
}
