/*
 * RecyclerView adapter for a news detail screen. The item count and each position's view type come
 * from the viewTypes map. The one supported type, the cell_news_detail layout id, is inflated into
 * a NewsDetailViewHolder that receives all of the adapter's collaborators and flags. Binding hands
 * the shared content object to that holder.
 */
package news.detail;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ItemInfo;
import app.navigation.NewsDeepLinkHandler;
import app.tracking.wrapper.TrackingHelperWrapper;
import app.news.NewsConfig;
import navigation.PreferencesHolder;

import com.telsanex.avengers.news.detail.item.NewsDetailViewHolder;
import com.telsanex.capital.R;
import com.telsanex.britemex.VideoPlayerHelper;

public final class NewsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not set by the constructor, so it stays null until assigned. Every bound holder receives
     * this same object.
     */
    public NewsDetailContent content;

    public final LayoutInflater layoutInflater;
    public final LifecycleOwner lifecycleOwner;
    public final ItemInfo contentFormatter;
    public final NewsDeepLinkHandler navigationHelper;
    public final PreferencesHolder adDelegate;
    public final ChangeListener viewModel;
    public final Controller serializer;
    public final VideoPlayerHelper videoPlayerHelper;
    public final NewsConfig tracker;
    public final TrackingHelperWrapper config;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showRelated;
    public final String brandName;

    /**
     * Maps each position to a view type, which is a layout id. getItemCount uses its size, so
     * entries are expected at keys 0 through size minus one. It starts empty, with capacity 20.
     */
    public final SparseIntArray viewTypes;

    public NewsDetailAdapter(LayoutInflater layoutInflater, LifecycleOwner lifecycleOwner,
                             ItemInfo contentFormatter, NewsDeepLinkHandler navigationHelper, PreferencesHolder adDelegate, ChangeListener viewModel, Controller serializer,
                             VideoPlayerHelper videoPlayerHelper, NewsConfig tracker, TrackingHelperWrapper config, boolean showHeader,
                             boolean showFooter, boolean showRelated, String brandName) {
        super();
        this.layoutInflater = layoutInflater;
        this.lifecycleOwner = lifecycleOwner;
        this.contentFormatter = contentFormatter;
        this.navigationHelper = navigationHelper;
        this.adDelegate = adDelegate;
        this.viewModel = viewModel;
        this.serializer = serializer;
        this.videoPlayerHelper = videoPlayerHelper;
        this.tracker = tracker;
        this.config = config;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showRelated = showRelated;
        this.brandName = brandName;
        this.viewTypes = new SparseIntArray(20);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other view type are left unbound.
        if (holder.getItemViewType() == R.layout.cell_news_detail) {
            ((NewsDetailViewHolder) holder).bind(content);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // SparseIntArray.get returns 0 for an absent key, and a view type of 0 makes
        // onCreateViewHolder throw.
        return this.viewTypes.get(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(viewType) {
            case R.layout.cell_news_detail:
                // The view type is itself the layout resource id, so it is inflated directly. The
                // view is not attached to parent, because RecyclerView adds it later.
                final View view = this.layoutInflater.inflate(viewType, parent, false);
                // The fields are copied into locals to match the holder constructor's parameter
                // order. That order differs from this class's own: lifecycle owner comes before
                // the inflater, and navigation before the formatter.
                LifecycleOwner lifecycleOwner = NewsDetailAdapter.this.lifecycleOwner;
                LayoutInflater layoutInflater = NewsDetailAdapter.this.layoutInflater;
                NewsDeepLinkHandler navigationHelper = NewsDetailAdapter.this.navigationHelper;
                ItemInfo contentFormatter = NewsDetailAdapter.this.contentFormatter;
                ChangeListener viewModel = NewsDetailAdapter.this.viewModel;
                Controller serializer = NewsDetailAdapter.this.serializer;
                PreferencesHolder adDelegate = NewsDetailAdapter.this.adDelegate;
                NewsConfig tracker = NewsDetailAdapter.this.tracker;
                VideoPlayerHelper videoPlayerHelper = NewsDetailAdapter.this.videoPlayerHelper;
                TrackingHelperWrapper config = NewsDetailAdapter.this.config;
                boolean showHeader = NewsDetailAdapter.this.showHeader;
                boolean showFooter = NewsDetailAdapter.this.showFooter;
                boolean showRelated = NewsDetailAdapter.this.showRelated;
                String brandName = NewsDetailAdapter.this.brandName;
                NewsDetailViewHolder myHolder = new NewsDetailViewHolder(view, lifecycleOwner, layoutInflater, navigationHelper, contentFormatter, viewModel, serializer, adDelegate, tracker, videoPlayerHelper, config, showHeader, showFooter, showRelated, brandName);
                return myHolder;

            default:
                // Any view type other than the detail cell is rejected immediately.
                throw new IllegalArgumentException();
        }
    }

    @Override
    public final long getItemId(int position) {
        // Every position reports -1, which is RecyclerView.NO_ID, so item ids cannot tell rows
        // apart.
        return -1L;
    }

    @Override
    public final int getItemCount() {
        // An empty map yields zero rows.
        return this.viewTypes.size();
    }
}
