/*
 * Tells ListAdapter how to diff ApiCover lists: identity is the cover URL, compared null-safely,
 * and content equality is the ratio field alone.
 */
package app.subscription;

import androidx.recyclerview.widget.DiffUtil;

import app.diagnostics.AppUtils;

import com.telsanex.bliss.network.model.ApiCover;

public final class CoverDiffCallback extends DiffUtil.ItemCallback {
   /**
    * Only ratio is compared, so a cover with the same URL and ratio counts as unchanged and is not
    * rebound even if other fields differ.
    */
   @Override
   public final boolean areContentsTheSame(Object oldObject, Object newObject) {
      ApiCover oldItem = (ApiCover) oldObject;
      ApiCover newItem = (ApiCover) newObject;
      AppUtils.checkParameterNotNull(oldItem, "oldItem");
      AppUtils.checkParameterNotNull(newItem, "newItem");
      boolean same;
      if (oldItem.ratio == newItem.ratio) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final boolean areItemsTheSame(Object oldObject, Object newObject) {
      ApiCover oldItem = (ApiCover) oldObject;
      ApiCover newItem = (ApiCover) newObject;
      AppUtils.checkParameterNotNull(oldItem, "oldItem");
      AppUtils.checkParameterNotNull(newItem, "newItem");
      boolean same;
      if (AppUtils.equalsNullSafe(oldItem.url, newItem.url)) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }
}
