package app.catalog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

public interface AdapterFactory {

    /**
     * Builds a RecyclerView adapter. The caller supplies the view model store owner and the
     * lifecycle owner.
     */
    RecyclerView.e_2<? extends RecyclerView.b0> createAdapter(Context context, f1_2 storeOwner, z_2 lifecycleOwner, LayoutInflater layoutInflater);
}
