/*
 * Binds one APIProduct to a subscription card row. The constructor resolves the row's eight child
 * views and then sets up two nested lists: covers shown by CoverAdapter in a centred, wrapping
 * flexbox grid, and subtitles shown by SubtitleAdapter with spacing decorations. onItemChanged
 * runs for each new product and pushes its covers, subtitles, title, price and periodicities into
 * those views. A null product or a null list is treated as empty.
 */
package app.subscription;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.ProductBinding;
import app.common.BoundViewHolder;
import app.decor.EdgeSpacingDecoration;
import app.login.ClickDispatcher;
import app.utils.AppUtils;
import app.viewpager.swipe.NestedPagerTouchHandler;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.card.MaterialCardView;
import com.telsanex.bliss.network.model.APIProduct;
import com.telsanex.capital.R;

import app.decor.SpacingItemDecoration;

import androidx.viewbinding.ViewBindings;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class ProductViewHolder2 extends BoundViewHolder {

    /**
     * Selection callback from the caller, checked for null before any view lookup.
     */
    public final ProductAdapter.ProductSelectionListener listener;
    public final ProductBinding binding;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Both adapters are created once per holder and reused for every product bound to it.
     */
    public final CoverAdapter coverAdapter;
    public final SubtitleAdapter subtitleAdapter;

    public ProductViewHolder2(View view, ProductAdapter.ProductSelectionListener listener) {
        super(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // missingId always holds the ID of the view about to be looked up, so a failed lookup
        // names that view in the exception below; for example, a layout without priceTV fails with
        // the resource name of R.id.priceTV.
        int missingId = R.id.clickableView;
        View clickableView = ViewBindings.findChildViewById(view, R.id.clickableView);
        if (clickableView != null) {
            missingId = R.id.coverListRV;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.coverListRV);
            if (recyclerView != null) {
                missingId = R.id.periodicityTV;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.periodicityTV);
                if (appCompatTextView != null) {
                    missingId = R.id.pricePeriodicity;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pricePeriodicity);
                    if (appCompatTextView2 != null) {
                        missingId = R.id.priceTV;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.priceTV);
                        if (appCompatTextView3 != null) {
                            missingId = R.id.productDescriptionCard;
                            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.productDescriptionCard);
                            if (materialCardView != null) {
                                missingId = R.id.subtitlesList;
                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.subtitlesList);
                                if (recyclerView2 != null) {
                                    missingId = R.id.titleTV;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.titleTV);
                                    if (appCompatTextView4 != null) {
                                        // The root view must be a ConstraintLayout; the cast fails
                                        // for any other root type.
                                        this.binding = new ProductBinding((ConstraintLayout) view, clickableView, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3, materialCardView, recyclerView2, appCompatTextView4);
                                        Context context = view.getContext();
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "view.context");
                                        this.coverAdapter = new CoverAdapter(context);
                                        Context context2 = view.getContext();
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "view.context");
                                        this.subtitleAdapter = new SubtitleAdapter(context2);
                                        // The clickable overlay and the cover list each get a
                                        // dispatcher that receives this holder and an integer
                                        // argument.
                                        clickableView.setOnClickListener(new com.batch.android.listeners.ActionClickDispatcher(this, 9));
                                        // Applied only to the cover list, not to the subtitle
                                        // list.
                                        NestedPagerTouchHandler.attachDirectionDetector(recyclerView);
                                        recyclerView.setOnClickListener(new ClickDispatcher(this, 7));
                                        recyclerView.setAdapter(this.coverAdapter);
                                        // Flex direction 0 is FlexDirection.ROW and wrap 1 is
                                        // FlexWrap.WRAP, so covers fill a row left to right and
                                        // move to a new line when the row is full.
                                        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                                        flexboxLayoutManager.setFlexDirection(0);
                                        flexboxLayoutManager.setFlexWrap(1);
                                        // 2 is JustifyContent.CENTER. The setter and requestLayout
                                        // run only when the current value differs, so a manager
                                        // that is already centred is left alone.
                                        if (flexboxLayoutManager.getJustifyContent() != 2) {
                                            flexboxLayoutManager.setJustifyContent(2);
                                            flexboxLayoutManager.requestLayout();
                                        }
                                        recyclerView.setLayoutManager(flexboxLayoutManager);
                                        recyclerView2.setAdapter(this.subtitleAdapter);
                                        // The subtitle list's layout manager comes from the
                                        // inflated layout and is cast to LinearLayoutManager. If
                                        // the layout sets none, getLayoutManager returns null and
                                        // no decoration is added.
                                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView2.getLayoutManager();
                                        if (linearLayoutManager != null) {
                                            Context context3 = recyclerView2.getContext();
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "context");
                                            // The first decoration takes the vertical and
                                            // horizontal padding resources, the second only the
                                            // inner padding resource; EdgeSpacingDecoration
                                            // receives both together with the layout manager.
                                            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(context3, R.dimen.subscription_subtitle_vertical_padding, R.dimen.subscription_subtitle_horizontal_padding);
                                            Context context4 = recyclerView2.getContext();
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context4, "context");
                                            recyclerView2.addItemDecoration(new EdgeSpacingDecoration(linearLayoutManager, spacingItemDecoration, new SpacingItemDecoration(context4, R.dimen.subscription_subtitle_inner_padding)));
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup above; getResourceName turns missingId into its full
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Receives the previous and new product but reads only the new one. Each list falls back to an
     * empty list, so a null product clears both lists instead of leaving the last product's items
     * on screen.
     */
    @Override
    public final void onItemChanged(Object oldItem, Object newItem) {
        APIProduct oldProduct = (APIProduct) oldItem;
        APIProduct product = (APIProduct) newItem;
        ListAdapter covers = this.coverAdapter;
        List list;
        // Reads getCovers() only when product is non-null, assigning it inside the test; a null
        // product or null covers both give the empty list.
        if (product == null || (list = product.getCovers()) == null) {
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        // submitList hands the list to ListAdapter, which diffs it against the current list rather
        // than redrawing every cover.
        covers.submitList(list);
        SubtitleAdapter subtitleAdapter = this.subtitleAdapter;
        Collection subtitles;
        if (product == null || (subtitles = product.getSubtitles()) == null) {
            subtitles = kotlin.collections.CollectionsKt.emptyList();
        }
        Objects.requireNonNull(subtitleAdapter);
        // Unlike covers, subtitles are replaced wholesale: the adapter's own list is cleared and
        // refilled, and notifyDataSetChanged rebinds every row.
        subtitleAdapter.items.clear();
        if (!subtitles.isEmpty()) {
            subtitleAdapter.items.addAll(subtitles);
        }
        subtitleAdapter.notifyDataSetChanged();
        AppCompatTextView appCompatTextView = this.binding.titleTV;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatTextView, "titleTV");
        // Title, pricePeriodicity and periodicityTV go through AppUtils.setTextOrHide, while
        // priceTV is set directly, so a null price gives empty text and leaves priceTV's
        // visibility unchanged.
        AppUtils.setTextOrHide(appCompatTextView, product != null ? product.getTitle() : null);
        this.binding.priceTV.setText(product != null ? product.getPrice() : null);
        AppCompatTextView appCompatTextView2 = this.binding.pricePeriodicity;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "pricePeriodicity");
        AppUtils.setTextOrHide(appCompatTextView2, product != null ? product.getPricePeriodicity() : null);
        AppCompatTextView appCompatTextView3 = this.binding.periodicityTV;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "periodicityTV");
        AppUtils.setTextOrHide(appCompatTextView3, product != null ? product.getPeriodicity() : null);
    }

}
