/*
 * The adapter's own selection handler: it passes the tapped product to the adapter's outer
 * listener, then updates the stored selection and rebinds the rows.
 */
package app.subscription;

import com.telsanex.bliss.network.model.APIProduct;

/**
 * What a tap on an offer does inside ProductAdapter: the adapter's listener hears every
 * selection; a newly selected product becomes selectedProductId and the rows are bound again so
 * the selection buttons show it (reselecting the same product changes nothing).
 */
public final class SelectProductListener implements ProductAdapter.ProductSelectionListener {
    public final ProductAdapter adapter;

    public SelectProductListener(ProductAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onProductSelected(APIProduct product) {
        // The outer listener is told first, even when the product is already selected.
        adapter.listener.onProductSelected(product);
        String productId = product.getProductId();
        // areEqual is null-safe. For example, with "a" selected, tapping "b" rebinds every row,
        // and tapping "b" again does nothing.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(adapter.selectedProductId, productId)) {
            adapter.selectedProductId = productId;
            // Every row is rebound, because the positions of the old and new selected rows are not
            // tracked.
            adapter.notifyDataSetChanged();
        }
    }
}
