package app.subscription;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b0;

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

import im.SpacingItemDecoration;

import x3.v_2;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Row holder for one APIProduct: a wrapping cover list, a list of subtitle strings and four text
 * fields.
 */
public final class ProductViewHolder2 extends BoundViewHolder {

    public final ProductAdapter.ProductSelectionListener listener;
    public final ProductBinding binding;
    public static final int DEFAULT_POSITION = 0;
    public final CoverAdapter coverAdapter;
    public final SubtitleAdapter subtitleAdapter;

    public ProductViewHolder2(View view, ProductAdapter.ProductSelectionListener listener) {
        super(view);
        rd.c_2.l(listener, "listener");
        this.listener = listener;
        // missingId always holds the ID of the lookup about to run. When a lookup yields null, the
        // message at the end names exactly that view; for example, a null price field reports the
        // resource name of R.id.priceTV.
        int missingId = R.id.clickableView;
        View clickableView = v_2.c(view, R.id.clickableView);
        if (clickableView != null) {
            missingId = R.id.coverListRV;
            RecyclerView recyclerView = (RecyclerView) v_2.c(view, R.id.coverListRV);
            if (recyclerView != null) {
                missingId = R.id.periodicityTV;
                AppCompatTextView appCompatTextView = (AppCompatTextView) v_2.c(view, R.id.periodicityTV);
                if (appCompatTextView != null) {
                    missingId = R.id.pricePeriodicity;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) v_2.c(view, R.id.pricePeriodicity);
                    if (appCompatTextView2 != null) {
                        missingId = R.id.priceTV;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) v_2.c(view, R.id.priceTV);
                        if (appCompatTextView3 != null) {
                            missingId = R.id.productDescriptionCard;
                            MaterialCardView materialCardView = (MaterialCardView) v_2.c(view, R.id.productDescriptionCard);
                            if (materialCardView != null) {
                                missingId = R.id.subtitlesList;
                                RecyclerView recyclerView2 = (RecyclerView) v_2.c(view, R.id.subtitlesList);
                                if (recyclerView2 != null) {
                                    missingId = R.id.titleTV;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) v_2.c(view, R.id.titleTV);
                                    if (appCompatTextView4 != null) {
                                        // The root view is cast to ConstraintLayout, so the
                                        // layout's root must be one or this throws
                                        // ClassCastException.
                                        this.binding = new ProductBinding((ConstraintLayout) view, clickableView, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3, materialCardView, recyclerView2, appCompatTextView4);
                                        Context context = view.getContext();
                                        rd.c_2.k(context, "view.context");
                                        this.coverAdapter = new CoverAdapter(context);
                                        Context context2 = view.getContext();
                                        rd.c_2.k(context2, "view.context");
                                        this.subtitleAdapter = new SubtitleAdapter(context2);
                                        clickableView.setOnClickListener(new com.batch.android.k.j_2(this, 9));
                                        NestedPagerTouchHandler.attachDirectionDetector(recyclerView);
                                        recyclerView.setOnClickListener(new ClickDispatcher(this, 7));
                                        recyclerView.setAdapter(this.coverAdapter);
                                        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                                        flexboxLayoutManager.n1(0);
                                        flexboxLayoutManager.o1(1);
                                        // t is written, and E0 called, only when it is not already
                                        // 2.
                                        if (flexboxLayoutManager.t != 2) {
                                            flexboxLayoutManager.t = 2;
                                            flexboxLayoutManager.E0();
                                        }
                                        recyclerView.setLayoutManager(flexboxLayoutManager);
                                        recyclerView2.setAdapter(this.subtitleAdapter);
                                        // The subtitle list's layout manager must already come
                                        // from the layout. A non-linear one throws
                                        // ClassCastException here, and a missing one skips the
                                        // spacing decoration.
                                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView2.getLayoutManager();
                                        if (linearLayoutManager != null) {
                                            Context context3 = recyclerView2.getContext();
                                            rd.c_2.k(context3, "context");
                                            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(context3, R.dimen.subscription_subtitle_vertical_padding, R.dimen.subscription_subtitle_horizontal_padding);
                                            Context context4 = recyclerView2.getContext();
                                            rd.c_2.k(context4, "context");
                                            // Combines two spacing settings: one from the vertical
                                            // and horizontal subtitle paddings, the other from the
                                            // inner padding.
                                            recyclerView2.g(new EdgeSpacingDecoration(linearLayoutManager, spacingItemDecoration, new SpacingItemDecoration(context4, R.dimen.subscription_subtitle_inner_padding)));
                                        }
                                        // Reaching this return means every lookup was non-null; it
                                        // skips the throw below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. The exception names the view instead of failing later
        // on a null field.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * A null product binds empty content: both lists fall back to so.q.a and every text field gets
     * null.
     */
    @Override
    public final void onBind(Object oldItem, Object newItem) {
        APIProduct oldProduct = (APIProduct) oldItem;
        APIProduct product = (APIProduct) newItem;
        b0 covers = this.coverAdapter;
        List list;
        if (product == null || (list = product.covers) == null) {
            list = so.q.a;
        }
        covers.B(list);
        SubtitleAdapter subtitleAdapter = this.subtitleAdapter;
        Collection subtitles;
        if (product == null || (subtitles = product.subtitles) == null) {
            subtitles = so.q.a;
        }
        Objects.requireNonNull(subtitleAdapter);
        // Cleared first so subtitles from the previously bound product never remain. An empty
        // source leaves the list empty.
        subtitleAdapter.items.clear();
        if (!subtitles.isEmpty()) {
            subtitleAdapter.items.addAll(subtitles);
        }
        // i() runs after every change to the list, including when it ends up empty.
        subtitleAdapter.i();
        AppCompatTextView appCompatTextView = this.binding.titleTV;
        rd.c_2.k(appCompatTextView, "titleTV");
        AppUtils.setTextOrHide(appCompatTextView, product != null ? product.title : null);
        // Price uses setText, not setTextOrHide like the other three fields, so it is set even
        // when null.
        this.binding.priceTV.setText(product != null ? product.price : null);
        AppCompatTextView appCompatTextView2 = this.binding.pricePeriodicity;
        rd.c_2.k(appCompatTextView2, "pricePeriodicity");
        AppUtils.setTextOrHide(appCompatTextView2, product != null ? product.pricePeriodicity : null);
        AppCompatTextView appCompatTextView3 = this.binding.periodicityTV;
        rd.c_2.k(appCompatTextView3, "periodicityTV");
        AppUtils.setTextOrHide(appCompatTextView3, product != null ? product.periodicity : null);
    }

}
