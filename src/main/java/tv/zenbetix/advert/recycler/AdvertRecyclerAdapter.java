// Stand-in for the in-house ads-in-list library of "tv.zenbetix" (obfuscated in the app as
// tv.zenbetix.a.*), which no registry serves. A list adapter mixing data cells, advert cells (where the strategy places them, when adverts
// are served: never with the stand-in) and a loading cell at the end while more pages are announced.
package tv.zenbetix.advert.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter positions interleave data and advert cells. Subclasses create data and loading holders
 * and bind data by adapter position.
 */
public abstract class AdvertRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both types sit at the top of the int range, so getCellViewType overrides must never return
     * these two values.
     */
    private static final int TYPE_LOADING = Integer.MAX_VALUE;
    private static final int TYPE_ADVERT = Integer.MAX_VALUE - 1;

    private final LayoutInflater inflater;
    private final AdvertPositionStrategy strategy;
    private final AdvertViewBinder advertViewBinder;
    /**
     * Starts false, so no loading cell appears until setHasMoreData(true).
     */
    private boolean hasMoreData;

    public AdvertRecyclerAdapter(Context context, AdvertPositionStrategy strategy, AdvertViewBinder advertViewBinder) {
        this.inflater = LayoutInflater.from(context);
        this.strategy = strategy;
        this.advertViewBinder = advertViewBinder;
    }

    public abstract VH onCreateLoadingViewHolder(ViewGroup parent, LayoutInflater layoutInflater);

    public abstract VH onCreateDataViewHolder(ViewGroup parent, LayoutInflater layoutInflater, int viewType);

    public abstract void bindDataItem(VH viewHolder, int position);

    public abstract int getDataCount();

    /** View type of the data cell at an adapter position. */
    public int getCellViewType(int position) {
        // Receives the adapter position, advert cells included; the default gives every data cell
        // type 0.
        return 0;
    }

    public void setHasMoreData(boolean hasMoreData) {
        // Notifies only on a real change, so repeated calls with the same value cause no full
        // rebind.
        if (this.hasMoreData != hasMoreData) {
            this.hasMoreData = hasMoreData;
            notifyDataSetChanged();
        }
    }

    private boolean advertsShown() {
        return advertViewBinder != null && advertViewBinder.hasAdverts();
    }

    private boolean isAdvert(int position) {
        return advertsShown() && strategy != null && strategy.isAdvertPosition(position);
    }

    /** Number of advert cells before an adapter position. */
    private int advertsBefore(int position) {
        if (!advertsShown() || strategy == null) return 0;
        int count = 0;
        // A linear scan on every call. For example, with IntervalAdvertStrategy(5, 2) and position
        // 8, positions 2 and 7 are adverts, which gives 2.
        for (int i = 0; i < position; i++) if (strategy.isAdvertPosition(i)) count++;
        return count;
    }

    /** Index in the data of the cell at an adapter position, the advert cells left out. */
    public int getPositionWithoutOffset(int position) {
        // For an advert position, this gives the data index of the data cell right after it: with
        // adverts at 2 and 7, position 7 maps to 6.
        return position - advertsBefore(position);
    }

    private int cellCount() {
        int data = getDataCount();
        if (!advertsShown() || strategy == null) return data;
        int cells = 0;
        int seen = 0;
        // Grows until every data item has a non-advert slot, so advert positions past the last
        // item are not counted. For example, 3 items with an advert at 2 fill positions 0, 1, 2
        // and 3, giving 4.
        while (seen < data) {
            if (!strategy.isAdvertPosition(cells)) seen++;
            cells++;
        }
        return cells;
    }

    @Override
    public int getItemCount() {
        int cells = cellCount();
        // The loading cell is added only when there is data, so an empty list with more pages
        // announced shows nothing.
        return hasMoreData && getDataCount() > 0 ? cells + 1 : cells;
    }

    @Override
    public int getItemViewType(int position) {
        // getItemCount adds at most one cell past cellCount, so any position there is the loading
        // cell.
        if (position >= cellCount()) return TYPE_LOADING;
        if (isAdvert(position)) return TYPE_ADVERT;
        return getCellViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) return onCreateLoadingViewHolder(parent, inflater);
        // TYPE_ADVERT only arises when advertsShown is true, so advertViewBinder is non-null here.
        if (viewType == TYPE_ADVERT) return advertViewBinder.createAdvertViewHolder(inflater, parent);
        return onCreateDataViewHolder(parent, inflater, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // The loading cell has nothing to bind.
        if (type == TYPE_LOADING) return;
        if (type == TYPE_ADVERT) {
            // Counting the adverts before this one gives the first advert cell index 0.
            advertViewBinder.bindAdvertViewHolder((AdvertViewHolder) holder, advertsBefore(position));
            return;
        }
        // Data cells get the adapter position, not the data index; subclasses convert with
        // getPositionWithoutOffset.
        bindDataItem((VH) holder, position);
    }
}
