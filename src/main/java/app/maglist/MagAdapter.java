/*
 * A RecyclerView ListAdapter for issue cells. Submitted lists are diffed by issue id and by
 * equals. Each bind loads the cover with Coil, writes the title and date, and wires the cell and
 * action taps to the CellListener. The state predicate sets the action button's activated flag.
 */
package app.maglist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.issue3.IssueData;

import coil.Coil;
import coil.request.ImageRequest;

import com.telsanex.capital.R;

import kotlin.jvm.functions.Function1;

/**
 * List of the user's issues (downloaded, purchased or favorite), each cell inflated from the
 * layout given: cover, title and number, release date and an action button. The state predicate
 * decides whether the action button shows as activated (e.g. favorite, or already downloaded).
 */
public final class MagAdapter extends ListAdapter<IssueData, MagAdapter.MagViewHolder> {
    /**
     * The layout must hold views with ids image and titleTV; magReleaseDate and actionButton are
     * optional, and binding checks them for null.
     */
    public final int layout;
    public final CellListener listener;
    public final Function1<IssueData, Boolean> state;

    public MagAdapter(int layout, CellListener listener, Function1<IssueData, Boolean> state) {
        // Rows are matched by id and redrawn only when equals differs, so IssueData's equals
        // decides which cells rebind.
        super(new DiffUtil.ItemCallback<IssueData>() {
            @Override
            public boolean areItemsTheSame(@NonNull IssueData oldItem, @NonNull IssueData newItem) {
                // id must be non-null, or the diff throws.
                return oldItem.id.equals(newItem.id);
            }

            @Override
            public boolean areContentsTheSame(@NonNull IssueData oldItem, @NonNull IssueData newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.layout = layout;
        this.listener = listener;
        this.state = state;
    }

    @NonNull
    @Override
    public MagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself.
        return new MagViewHolder(LayoutInflater.from(parent.getContext()).inflate(this.layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MagViewHolder holder, int position) {
        IssueData mag = getItem(position);
        // A new request is queued on every bind, with the cover view as its target.
        Coil.imageLoader(holder.cover.getContext()).enqueue(
                new ImageRequest.Builder(holder.cover.getContext()).data(mag.image).target(holder.cover).build());
        String title = mag.titleName != null ? mag.titleName : mag.brandName;
        // Example: titleName "Foo" with number 12 shows "Foo n°12"; a null number shows just
        // "Foo".
        holder.title.setText(mag.number != null ? title + " n°" + mag.number : title);
        if (holder.date != null) {
            // A missing date writes an empty string, so a recycled cell never keeps the previous
            // item's date.
            holder.date.setText(mag.releaseDate != null ? mag.releaseDate.toString() : "");
        }
        // Listeners are set again on each bind and capture the current item, so a recycled holder
        // never reports an older issue.
        holder.itemView.setOnClickListener(v -> this.listener.onCellClicked(holder.cover, mag));
        if (holder.action != null) {
            // A null answer from the predicate counts as not activated.
            holder.action.setActivated(Boolean.TRUE.equals(this.state.invoke(mag)));
            holder.action.setOnClickListener(v -> this.listener.onActionClicked(mag));
        }
    }

    public static final class MagViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView title;
        public final TextView date;
        public final View action;

        public MagViewHolder(View view) {
            super(view);
            // findViewById gives null when the layout lacks the id, and that is why date and
            // action are checked for null in bind.
            this.cover = view.findViewById(R.id.image);
            this.title = view.findViewById(R.id.titleTV);
            this.date = view.findViewById(R.id.magReleaseDate);
            this.action = view.findViewById(R.id.actionButton);
        }
    }
}
