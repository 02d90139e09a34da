package app.ui2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.binding.EmptyStateBinding;
import app.options.Option;
import app.subscription.ProductAdapter;
import app.ui.binding.RefreshableListBinding;

import com.telsanex.avengers.subscription.ui.SubscriptionListFragment;
import com.telsanex.bliss.network.model.APIProduct;
import com.telsanex.capital.R;

import java.util.List;

import so.n_2;

/**
 * One observer serves two screens, chosen by type: 0 drives the category refresh spinner and empty
 * state, and any other value syncs the product selection in the subscription list.
 */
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
        int index = 0;
        int type = this.type;
        switch (type) {
            case 0: {
                RefreshableListBinding $this$apply = (RefreshableListBinding) this.target;
                CategoryDetailFragment this$0 = (CategoryDetailFragment) this.fragment;
                Option option = (Option) t;
                CategoryDetailFragment.Companion companion = CategoryDetailFragment.Companion;
                rd.c_2.l($this$apply, "$this_apply");
                rd.c_2.l(this$0, "this$0");
                // Only Option.Flagged counts as loading; any other value, null included, stops the
                // spinner and clears the empty-state text.
                boolean isLoading = option instanceof Option.Flagged;
                SwipeRefreshLayout swipeRefresh;
                n2.a_2 binding;
                if (isLoading) {
                    swipeRefresh = $this$apply.swipeRefresh;
                    swipeRefresh.setRefreshing(true);
                    binding = this$0.binding;
                    rd.c_2.i(binding);
                    ((RefreshableListBinding) binding).emptyState.loadingView.b();
                    binding = this$0.binding;
                    rd.c_2.i(binding);
                    ((RefreshableListBinding) binding).emptyState.emptyView.setText(R.string.loading_current_news);
                } else {
                    swipeRefresh = $this$apply.swipeRefresh;
                    swipeRefresh.setRefreshing(false);
                    binding = this$0.binding;
                    rd.c_2.i(binding);
                    ((RefreshableListBinding) binding).emptyState.loadingView.a();
                    binding = this$0.binding;
                    rd.c_2.i(binding);
                    ((RefreshableListBinding) binding).emptyState.emptyView.setText("");
                }

                return;
            } default: {
                ProductAdapter $this_apply = (ProductAdapter) this.target;
                SubscriptionListFragment this$0 = (SubscriptionListFragment) this.fragment;
                List productIds = (List) t;
                int initialState = SubscriptionListFragment.INITIAL_STATE;
                rd.c_2.l($this_apply, "$adapter");
                rd.c_2.l(this$0, "this$0");
                // A null list gives a null selection, which leaves position at -1 below.
                String lastSelectedProductId = productIds != null ? (String) n_2.Q(productIds) : null;
                // The adapter is only changed when the selected id differs from the one it already
                // holds, so a repeated emission leaves it untouched.
                if (!rd.c_2.d($this_apply.selectedProductId, lastSelectedProductId)) {
                    $this_apply.selectedProductId = lastSelectedProductId;
                    $this_apply.i();
                }

                n2.a_2 binding = this$0.binding;
                rd.c_2.i(binding);
                RecyclerView recyclerView = ((EmptyStateBinding) binding).emptyView;
                String selectedProductId = $this_apply.selectedProductId;
                // Position of the selected product shifted by one; -1 when nothing is selected
                int position = -1;
                if (selectedProductId != null) {
                    List<APIProduct> currentList = $this_apply.d.f;
                    rd.c_2.k(currentList, "this.currentList");
                    for (APIProduct product : currentList) {
                        if (rd.c_2.d(product.productId, selectedProductId)) {
                            position = index;
                            break;
                        }
                        index++;
                    }
                    // A match at index 2 gives 3, and a selected id missing from currentList
                    // leaves -1, which becomes 0.
                    position++;
                }
                recyclerView.i0(position);
                return;
            }
        }
    }
}
