/*
 * Shows ApiCover items in a RecyclerView using one small-cover cell. Each item is bound through
 * MagCellViewHolder, and CoverDiffCallback computes the list updates.
 */
package app.subscription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.diagnostics.AppUtils;

import com.telsanex.bliss.network.model.ApiCover;
import com.telsanex.capital.R;

public final class CoverAdapter extends ListAdapter {
   public final LayoutInflater inflater;

   public CoverAdapter(Context context) {
      super(new CoverDiffCallback());
      this.inflater = LayoutInflater.from(context);
   }

   /**
    * The layout resource id serves as the view type, so onCreateViewHolder can inflate viewType
    * directly.
    */
   @Override
   public final int getItemViewType(int position) {
      return R.layout.cell_small_cover;
   }

   /**
    * Every holder is a MagCellViewHolder, because onCreateViewHolder creates only that type.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ((MagCellViewHolder)holder).bind((ApiCover)this.getItem(position));
   }

   /**
    * Inflates without attaching to parent because RecyclerView attaches the row itself.
    */
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      AppUtils.checkParameterNotNull(parent, "parent");
      View view = this.inflater.inflate(viewType, parent, false);
      AppUtils.checkNotNullNamed(view, "layoutInflater.inflate(viewType, parent, false)");
      return new MagCellViewHolder(view);
   }
}
