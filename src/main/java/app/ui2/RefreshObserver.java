/*
 * LiveData observer covering two screens, chosen by the type given at construction. Type 0 reacts
 * to an Option on a CategoryDetailFragment. A Flagged value shows the swipe spinner, the
 * empty-state progress bar and a loading message; anything else hides them and clears the text.
 * Any other type takes a list of product ids on a SubscriptionListFragment, makes the last id the
 * adapter's selection and scrolls the list to it.
 */
package app.ui2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import base.BaseFragment;
import app.binding.EmptyStateBinding;
import app.options.Option;
import app.subscription.ProductAdapter;
import app.ui.binding.RefreshableListBinding;

import com.telsanex.avengers.subscription.ui.SubscriptionListFragment;
import com.telsanex.bliss.network.model.APIProduct;
import com.telsanex.capital.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RefreshObserver implements Observer {
    public final int type;
    public final Object target;
    public final BaseFragment fragment;

    public RefreshObserver(Object target, BaseFragment fragment, int type) {
        this.type = type;
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        // Counts list entries up to the selected product; only the subscription branch uses it.
        int index = 0;
        int type = this.type;
        switch (type) {
            case 0: {
                // The target is the list binding for type 0 and the product adapter otherwise; the
                // fragment is the matching screen.
                RefreshableListBinding $this$apply = (RefreshableListBinding) this.target;
                CategoryDetailFragment this$0 = (CategoryDetailFragment) this.fragment;
                Option option = (Option) t;
                CategoryDetailFragment.Companion companion = CategoryDetailFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only Option.Flagged counts as loading; any other Option, including null, takes
                // the idle branch.
                boolean isLoading = option instanceof Option.Flagged;
                SwipeRefreshLayout swipeRefresh;
                ViewBinding binding;
                if (isLoading) {
                    swipeRefresh = $this$apply.swipeRefresh;
                    swipeRefresh.setRefreshing(true);
                    // The fragment binding must be non-null, so updates have to arrive while the
                    // view exists; otherwise checkNotNull throws.
                    binding = this$0.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    ((RefreshableListBinding) binding).emptyState.progressBar.show();
                    binding = this$0.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    ((RefreshableListBinding) binding).emptyState.emptyText.setText(R.string.loading_current_news);
                } else {
                    swipeRefresh = $this$apply.swipeRefresh;
                    swipeRefresh.setRefreshing(false);
                    binding = this$0.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    ((RefreshableListBinding) binding).emptyState.progressBar.hide();
                    binding = this$0.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    ((RefreshableListBinding) binding).emptyState.emptyText.setText("");
                }

                return;
            } default: {
                ProductAdapter $this_apply = (ProductAdapter) this.target;
                SubscriptionListFragment this$0 = (SubscriptionListFragment) this.fragment;
                List productIds = (List) t;
                int initialState = SubscriptionListFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this_apply, "$adapter");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only the last id counts: [a, b] selects b, and a null or empty list gives a null
                // selection.
                String lastSelectedProductId = productIds != null ? (String) CollectionsKt.lastOrNull(productIds) : null;
                // The adapter is redrawn only when the selection actually changes, so repeating an
                // equal value causes no refresh.
                if (!kotlin.jvm.internal.Intrinsics.areEqual($this_apply.selectedProductId, lastSelectedProductId)) {
                    $this_apply.selectedProductId = lastSelectedProductId;
                    $this_apply.notifyDataSetChanged();
                }

                ViewBinding binding = this$0.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                // The binding is cast to RefreshableListBinding, so this fragment's binding must
                // be of that type and still non-null.
                RecyclerView recyclerView = ((RefreshableListBinding) binding).list;
                String selectedProductId = $this_apply.selectedProductId;
                // Position of the selected product shifted by one; -1 when nothing is selected
                int position = -1;
                if (selectedProductId != null) {
                    List<APIProduct> currentList = $this_apply.getCurrentList();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList, "this.currentList");
                    // Walks the current list in order and stops at the first product with a
                    // matching id; later duplicates are ignored.
                    for (APIProduct product : currentList) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(product.getProductId(), selectedProductId)) {
                            position = index;
                            break;
                        }
                        index++;
                    }
                    // A match at index 2 gives position 3. A selected id that is not in the list
                    // leaves -1, which becomes 0 here.
                    position++;
                }
                recyclerView.scrollToPosition(position);
                return;
            }
        }
    }
}
