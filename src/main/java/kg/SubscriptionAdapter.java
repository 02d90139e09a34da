/*
 * Shows the newsletters of one brand, each row with a name, an optional description and a
 * subscription switch. onCreateViewHolder inflates the row and gathers its three child views into
 * a SubscriptionItemBinding held by SubscriptionViewHolder, and onBindViewHolder fills it from the
 * NewsletterDataObject at the position. BrandAdapter creates one adapter per bound brand, submits
 * that brand's newsletters and passes in its own subscriptionHandler. Each row's
 * SubscriptionCheckedListener calls that handler when the row's switch changes.
 * SubscriptionDiffCallback decides which rows ListAdapter rebinds when a new list is submitted.
 */
package kg;

import binding.SubscriptionItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telsanex.capital.R;

import extensions.ViewExtensionsKt;

import app.diagnostics.AppUtils;
import app.newsletter.NewsletterDataObject;
import app.newsletters.NewsletterToggleListener;


import androidx.viewbinding.ViewBindings;

/**
 * This class is used to display available newsletters.
 */
public final class SubscriptionAdapter extends ListAdapter<NewsletterDataObject, SubscriptionAdapter.SubscriptionViewHolder> {

    /**
     * Holds no state, so one instance serves every SubscriptionAdapter, including the many created
     * by BrandAdapter's binds.
     */
    public static final SubscriptionDiffCallback subscriptionDiffCallback = new SubscriptionDiffCallback();
    public final NewsletterToggleListener subscriptionHandler;

    public SubscriptionAdapter(
        NewsletterToggleListener subscriptionHandler
    ) {
        super(subscriptionDiffCallback);
        // Checked at construction, before any SubscriptionCheckedListener can reach the handler
        // through this adapter.
        AppUtils.checkParameterNotNull(subscriptionHandler, "subscriptionHandler");
        this.subscriptionHandler = subscriptionHandler;
    }

    @Override
    public final SubscriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppUtils.checkParameterNotNull(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.pmc_newsletters_item_subscription;
        ViewGroup root = parent;
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        View view = inflater.inflate(layoutId, root, false);

        View rootView;
        // i always holds the id last looked up, so a null result falls through to the exception
        // with i naming the missing view.
        int i = R.id.switch_btn;
        SwitchMaterial switchBtn = (SwitchMaterial) ViewBindings.findChildViewById(view, i);
        if (switchBtn != null) {
            i = R.id.tv_description;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(view, i);
            if (tvDescription != null) {
                i = R.id.tv_name;
                TextView tvName = (TextView) ViewBindings.findChildViewById(view, i);
                if (tvName != null) {
                    rootView = view;
                    // The inflated root is cast to ConstraintLayout, so the row layout's top-level
                    // view must be one.
                    SubscriptionItemBinding binding = new SubscriptionItemBinding((ConstraintLayout) rootView, switchBtn, tvDescription, tvName);
                    return new SubscriptionViewHolder(binding);
                }
            }
        }
        // Reached only when one of the three required views was not found; the message names that
        // view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(i))));
    }

    @Override
    public final void onBindViewHolder(SubscriptionViewHolder holder, int position) {
        // A null item from the submitted list leaves the holder unchanged.
        NewsletterDataObject subscription = (NewsletterDataObject) getItem(position);
        if (subscription != null) {
            SubscriptionViewHolder viewHolder = holder;

            final SubscriptionItemBinding binding = viewHolder.binding;
            TextView tvName = binding.tvName;
            tvName.setText(subscription.name);

            TextView tvDescription = binding.tvDescription;
            String description = subscription.description;
            // A description that is null or only whitespace, such as two spaces, hides the view;
            // any other text is set and shown.
            boolean hasDescription = !(description == null || kotlin.text.StringsKt.isBlank(description));
            if (hasDescription) {
                tvDescription.setText(subscription.description);
                tvDescription.setVisibility(View.VISIBLE);
            } else {
                AppUtils.checkNotNullNamed(tvDescription, "");
                ViewExtensionsKt.hide(tvDescription);
            }

            SwitchMaterial switchBtn = binding.switchBtn;
            // The old listener is removed first so that setting the state of a recycled row does
            // not report a toggle for the newsletter that row showed before.
            switchBtn.setOnCheckedChangeListener(null);
            switchBtn.setChecked(subscription.subscribed);
            // The listener is attached only after the state is set, so it fires only on later user
            // changes, and it is bound to this newsletter.
            switchBtn.setOnCheckedChangeListener(new SubscriptionCheckedListener(this, subscription));
        }
    }

    /**
     * This class is used to load {@link NewsletterDataObject} inside view holder.
     */
    public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the row's child views so each bind reaches them without further lookups.
         */
        public final SubscriptionItemBinding binding;

        public SubscriptionViewHolder(SubscriptionItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * This class is used to compare newsletters.
     */
    public static final class SubscriptionDiffCallback extends DiffUtil.ItemCallback<NewsletterDataObject> {

        /**
         * Only the subscribed flag counts as content, so a change of name or description alone
         * does not rebind the row.
         */
        @Override
        public final boolean areContentsTheSame(NewsletterDataObject oldItem, NewsletterDataObject newItem) {
            AppUtils.checkParameterNotNull(oldItem, "oldContent");
            AppUtils.checkParameterNotNull(newItem, "newContent");
            return oldItem.subscribed == newItem.subscribed;
        }

        /**
         * Newsletters are matched across lists by id, using equalsNullSafe.
         */
        @Override
        public final boolean areItemsTheSame(NewsletterDataObject oldItem, NewsletterDataObject newItem) {
            AppUtils.checkParameterNotNull(oldItem, "oldItem");
            AppUtils.checkParameterNotNull(newItem, "newItem");
            return AppUtils.equalsNullSafe(oldItem.id, newItem.id);
        }
    }
}
