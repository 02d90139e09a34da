/*
 * Lists subscription products under a header row: position 0 is the header, and product i sits at
 * position i + 1. Each product row has a selection button that is checked when its product id
 * equals selectedProductId. Product rows are created with headerListener.
 */
package app.subscription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.common.BoundViewHolder;
import app.diagnostics.AppUtils;

import app.subscription.SelectProductListener;
import com.telsanex.bliss.network.model.APIProduct;
import com.telsanex.capital.R;

public final class ProductAdapter extends ListAdapter {
   public final SelectProductListener headerListener;
   public final LayoutInflater inflater;
   public final ProductSelectionListener listener;
   /**
    * Compared against each product's id while binding, so a change takes effect only for rows
    * bound afterwards.
    */
   public String selectedProductId;

   public ProductAdapter(Context context, ProductSelectionListener listener) {
      super(new ProductDiffCallback());
      this.listener = listener;
      this.headerListener = new SelectProductListener(this);
      this.inflater = LayoutInflater.from(context);
   }

   // One extra row for the header when there are products.
   @Override
   public final int getItemCount() {
      // With 3 products this returns 4. With none it returns 0, so an empty list shows no header
      // either.
      int count = super.getItemCount();
      if (count > 0) {
         count++;
      } else {
         count = 0;
      }

      return count;
   }

   /**
    * Every position after 0 gets the product layout, whatever the item.
    */
   @Override
   public final int getItemViewType(int position) {
      return position > 0 ? R.layout.cell_product_subscription : R.layout.cell_subscription_header;
   }

   /**
    * The header at position 0 is never bound. The checked state is set on every bind, so a
    * recycled row does not keep the previous row's selection.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      BoundViewHolder boundHolder = (BoundViewHolder)holder;
      // Position 0 is the header; products start at position 1.
      if (position > 0) {
         APIProduct product = (APIProduct)this.getItem(position - 1);
         ProductViewHolder2 productHolder = (ProductViewHolder2)boundHolder;
         boolean selected = AppUtils.equalsNullSafe(this.selectedProductId, product.getProductId());
         productHolder.bind(product);
         productHolder.binding.selectionButton.setChecked(selected);
      }

   }

   /**
    * The product layout yields a ProductViewHolder2 wired to headerListener. Any other view type,
    * which here is the header layout, yields a ProductViewHolder.
    */
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      AppUtils.checkParameterNotNull(parent, "parent");
      BoundViewHolder<APIProduct> holder;
      View view;
      if (viewType == R.layout.cell_product_subscription) {
         view = this.inflater.inflate(viewType, parent, false);
         AppUtils.checkNotNullNamed(view, "layoutInflater.inflate(viewType, parent, false)");
         holder = new ProductViewHolder2(view, this.headerListener);
      } else {
         view = this.inflater.inflate(viewType, parent, false);
         AppUtils.checkNotNullNamed(view, "layoutInflater.inflate(viewType, parent, false)");
         holder = new ProductViewHolder(view);
      }

      return holder;
   }

   /**
    * Callback that receives the chosen product; the adapter keeps it in listener.
    */
   public interface ProductSelectionListener {
      void onProductSelected(APIProduct product);
   }
}
