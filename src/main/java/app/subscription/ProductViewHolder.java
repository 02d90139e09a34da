/*
 * Holder for the subscription list header row. Its item-change hook only casts its arguments, and
 * throws ClassCastException for non-APIProduct values.
 */
package app.subscription;

import android.view.View;

import app.common.BoundViewHolder;

import com.telsanex.bliss.network.model.APIProduct;

public final class ProductViewHolder extends BoundViewHolder {
	public ProductViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public final void onItemChanged(Object item, Object payload) {
		// Header cell: nothing to bind.
		APIProduct product = (APIProduct) item;
		APIProduct payloadProduct = (APIProduct) payload;
	}
}
