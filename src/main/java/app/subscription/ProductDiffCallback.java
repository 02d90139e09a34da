/*
 * Diffs APIProduct lists for ListAdapter: rows match by product id and count as unchanged only
 * when the whole products are equal.
 */
package app.subscription;

import androidx.recyclerview.widget.DiffUtil;

import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import com.telsanex.bliss.network.model.APIProduct;

public final class ProductDiffCallback extends DiffUtil.ItemCallback {
   /**
    * Relies on APIProduct.equals, so any field difference in an otherwise matching product
    * triggers a rebind.
    */
   @Override
   public final boolean areContentsTheSame(Object oldObject, Object newObject) {
      APIProduct oldItem = (APIProduct) oldObject;
      APIProduct newItem = (APIProduct) newObject;
      AppUtils.checkParameterNotNull(oldItem, "oldItem");
      AppUtils.checkParameterNotNull(newItem, "newItem");
      return AppUtils.equalsNullSafe(oldItem, newItem);
   }

   /**
    * Intrinsics.areEqual treats two null ids as equal.
    */
   @Override
   public final boolean areItemsTheSame(Object oldObject, Object newObject) {
      APIProduct oldItem = (APIProduct) oldObject;
      APIProduct newItem = (APIProduct) newObject;
      AppUtils.checkParameterNotNull(oldItem, "oldItem");
      AppUtils.checkParameterNotNull(newItem, "newItem");
      return Intrinsics.areEqual(oldItem.getProductId(), newItem.getProductId());
   }
}
