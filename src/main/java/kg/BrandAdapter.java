/*
 * Shows one row per brand in a RecyclerView, each with a logo or name, a count of subscribed
 * newsletters, a switch covering all of the brand's newsletters and an expandable nested list of
 * them. onCreateViewHolder inflates the row layout and gathers its views into a BrandItemBinding
 * held by BrandViewHolder. onBindViewHolder fills that binding from the BrandDataObject at the
 * position and wires the listeners. The brand switch gets a BrandCheckedListener that reaches
 * subscriptionHandler through this adapter, and the same handler goes to a fresh
 * SubscriptionAdapter for each bound row's nested list. BrandDiffCallback decides which rows
 * ListAdapter rebinds after a new list is submitted.
 */
package kg;

import binding.BrandItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.batch.android.g0.g_2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telsanex.bliss.baseui.components.view.AutoAdjustGridLayoutManager;
import com.telsanex.capital.R;

import extensions.ViewExtensionsKt;

import app.diagnostics.AppUtils;
import app.newsletter.BrandDataObject;
import app.newsletter.NewsletterDataObject;
import app.newsletters.NewsletterToggleListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.viewbinding.ViewBindings;

/**
 * This class is used to display brand and its newsletters.
 */
public final class BrandAdapter extends ListAdapter<BrandDataObject, BrandAdapter.BrandViewHolder> {

    /**
     * Holds no state, so one instance is shared by every BrandAdapter as the item callback that
     * ListAdapter uses to diff submitted lists.
     */
    public static final BrandDiffCallback brandDiffCallback = new BrandDiffCallback();

    /**
     * When true, only the row at position 0 is bound expanded with its more-label shown; every
     * other row, and every row when false, starts collapsed.
     */
    public final boolean expandFirst;
    /**
     * Receives whole-brand toggles through BrandCheckedListener and single-newsletter toggles
     * through the nested SubscriptionAdapter built in onBindViewHolder.
     */
    public final NewsletterToggleListener subscriptionHandler;

    public BrandAdapter(
        boolean expandFirst,
        NewsletterToggleListener subscriptionHandler
    ) {
        super(brandDiffCallback);
        this.expandFirst = expandFirst;
        this.subscriptionHandler = subscriptionHandler;
    }

    @Override
    public final BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppUtils.checkParameterNotNull(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.pmc_newsletters_item_brand;
        ViewGroup root = parent;
        // attachToRoot is false because RecyclerView adds the row view itself; parent is passed
        // only so the layout params resolve against it.
        View view = inflater.inflate(layoutId, root, false);

        View rootView;
        // Each required child is looked up in turn, and i always holds the id last tried, so if
        // any lookup returns null the chain falls through with i naming that missing view.
        int i = R.id.checkbox_expand;
        CheckBox checkboxExpand = (CheckBox) ViewBindings.findChildViewById(view, i);
        if (checkboxExpand != null) {
            i = R.id.container_brand;
            FrameLayout containerBrand = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (containerBrand != null) {
                i = R.id.container_newsletters;
                LinearLayoutCompat containerNewsletters = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                if (containerNewsletters != null) {
                    i = R.id.header;
                    LinearLayoutCompat header = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                    if (header != null) {
                        i = R.id.iv_logo;
                        ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (ivLogo != null) {
                            i = R.id.rv_newsletters;
                            RecyclerView rvNewsletters = (RecyclerView) ViewBindings.findChildViewById(view, i);
                            if (rvNewsletters != null) {
                                i = R.id.switch_btn;
                                SwitchMaterial switchBtn = (SwitchMaterial) ViewBindings.findChildViewById(view, i);
                                if (switchBtn != null) {
                                    i = R.id.tv_count;
                                    TextView tvCount = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (tvCount != null) {
                                        i = R.id.tv_more;
                                        TextView tvMore = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (tvMore != null) {
                                            i = R.id.tv_name;
                                            TextView tvName = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (tvName != null) {
                                                rootView = view;
                                                // The inflated root is cast to LinearLayoutCompat,
                                                // so the row layout's top-level view must be one.
                                                BrandItemBinding binding = new BrandItemBinding((LinearLayoutCompat) rootView, checkboxExpand, containerNewsletters, header, ivLogo, rvNewsletters, switchBtn, tvCount, tvMore, tvName);
                                                return new BrandViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message carries the resource name of the id in i,
        // for example the tv_count entry if every view before it was found.
        throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(i))));
    }

    @Override
    public final void onBindViewHolder(BrandViewHolder holder, int position) {
        // getItem reads from the list last submitted to ListAdapter; a null item leaves the holder
        // unchanged.
        BrandDataObject brand = (BrandDataObject) getItem(position);
        if (brand != null) {
            BrandViewHolder viewHolder = holder;

            final BrandItemBinding binding = viewHolder.binding;
            // Set before the checked state below so that changing the checkbox also shows or hides
            // containerNewsletters through ContainerVisibilityListener.
            binding.checkboxExpand.setOnCheckedChangeListener(new ContainerVisibilityListener(binding));
            // The whole header gets a g_2 click listener built from this binding and 6.
            binding.header.setOnClickListener(new g_2(binding, 6));

            // Example: with expandFirst true, position 0 is checked and shows tvMore while
            // position 1 is unchecked and hides it; a recycled holder is reset either way, so it
            // keeps no expansion from an earlier brand.
            if (this.expandFirst && position == 0) {
                binding.checkboxExpand.setChecked(true);
                TextView tvMore = binding.tvMore;
                AppUtils.checkNotNullNamed(tvMore, "tvMore");
                ViewExtensionsKt.show(tvMore);
            } else {
                binding.checkboxExpand.setChecked(false);
                TextView tvMore = binding.tvMore;
                AppUtils.checkNotNullNamed(tvMore, "tvMore");
                ViewExtensionsKt.hide(tvMore);
            }

            // A brand with a logo resource shows only the image, with the brand name as its
            // content description; otherwise only tvName shows the name.
            Integer logo = brand.logoRes;
            int hasLogo = logo != null ? 1 : 0;
            if (hasLogo != 0) {
                ImageView ivLogo = binding.ivLogo;
                int logoRes = logo.intValue();
                ivLogo.setImageResource(logoRes);
                String str = brand.name;
                ivLogo.setContentDescription(str);
            } else {
                binding.tvName.setText(brand.name);
            }

            View ivLogo2 = binding.ivLogo;
            AppUtils.checkNotNullNamed(ivLogo2, "ivLogo");
            // 0 and 8 are View.VISIBLE and View.GONE, so the logo drops out of the layout when
            // logoRes is null.
            ivLogo2.setVisibility(logo != null ? 0 : 8);

            View tvName = binding.tvName;
            AppUtils.checkNotNullNamed(tvName, "tvName");
            // hasLogo ^ 1 turns 1 into 0 and 0 into 1, making tvName visible exactly when the logo
            // is gone.
            tvName.setVisibility((hasLogo ^ 1) != 0 ? 0 : 8);

            TextView tvCount = binding.tvCount;
            // Counts the subscribed newsletters; for example three newsletters with two subscribed
            // show 2, while a count of zero hides the badge instead of showing 0.
            Iterable newsletters = brand.newsletters;
            Collection subscribedNewsletters = new ArrayList();
            for (Object element : newsletters) {
                if (((NewsletterDataObject) element).subscribed) {
                    subscribedNewsletters.add(element);
                }
            }
            int count = ((List) subscribedNewsletters).size();
            if (count > 0) {
                tvCount.setText(String.valueOf(count));
                ViewExtensionsKt.show(tvCount);
            } else {
                AppUtils.checkNotNullNamed(tvCount, "");
                ViewExtensionsKt.hide(tvCount);
            }

            SwitchMaterial switchBtn = binding.switchBtn;
            Iterable brandNewsletters = brand.newsletters;
            // allSubscribed starts true and the loop stops at the first unsubscribed newsletter,
            // so one unsubscribed entry unchecks the switch and a brand with an empty newsletter
            // collection shows it checked.
            boolean allSubscribed = true;
            if (!(brandNewsletters instanceof Collection) || !((Collection) brandNewsletters).isEmpty()) {
                for (Object element : brandNewsletters) {
                    boolean subscribed = ((NewsletterDataObject) element).subscribed;
                    if (subscribed) {
                        continue;
                    }
                    allSubscribed = false;
                    break;
                }
            }
            // Detach the listener of a recycled holder so that updating the state does not toggle its brand
            switchBtn.setOnCheckedChangeListener(null);
            switchBtn.setChecked(allSubscribed);
            // The new listener is bound to this brand, so flipping the switch sends the newsletter
            // ids of exactly this brand.
            switchBtn.setOnCheckedChangeListener(new BrandCheckedListener(this, brand));

            RecyclerView rvNewsletters = binding.rvNewsletters;
            RecyclerView newsletterList = rvNewsletters;
            // A new layout manager and a new SubscriptionAdapter are created on every bind, so the
            // nested list shows the current brand's newsletters rather than those of a brand the
            // holder showed before.
            AutoAdjustGridLayoutManager layoutManager = new AutoAdjustGridLayoutManager(newsletterList.getContext());
            newsletterList.setLayoutManager(layoutManager);
            ListAdapter<NewsletterDataObject, SubscriptionAdapter.SubscriptionViewHolder> adapter = new SubscriptionAdapter(this.subscriptionHandler);
            adapter.submitList(brand.newsletters);
            newsletterList.setAdapter(adapter);
        }
    }

    /**
     * This class is used to load {@link BrandDataObject} inside view holder.
     */
    public final class BrandViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the row's child views so onBindViewHolder reaches each one through the binding
         * without further lookups.
         */
        public final BrandItemBinding binding;

        public BrandViewHolder(BrandItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * This class is used to compare newsletter brands.
     */
    public static final class BrandDiffCallback extends DiffUtil.ItemCallback<BrandDataObject> {

        /**
         * Only the newsletter lists are compared, via equalsNullSafe, so a brand matched by name
         * whose newsletters compare equal is not rebound even if its logo changed.
         */
        @Override
        public final boolean areContentsTheSame(BrandDataObject oldItem, BrandDataObject newItem) {
            AppUtils.checkParameterNotNull(oldItem, "oldContent");
            AppUtils.checkParameterNotNull(newItem, "newContent");
            return AppUtils.equalsNullSafe(oldItem.newsletters, newItem.newsletters);
        }

        /**
         * Brands are matched across lists by name, so two brands with the same name are treated as
         * one item when diffing.
         */
        @Override
        public final boolean areItemsTheSame(BrandDataObject oldItem, BrandDataObject newItem) {
            AppUtils.checkParameterNotNull(oldItem, "oldItem");
            AppUtils.checkParameterNotNull(newItem, "newItem");
            return AppUtils.equalsNullSafe(oldItem.name, newItem.name);
        }
    }
}
