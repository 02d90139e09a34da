/*
 * Shows issues as cover cells. ListAdapter diffs each submitted list with the item callback below.
 * Each bind loads the cover image, writes the caption and wires the tap to the listener given at
 * construction.
 */
package app.issues;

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

/**
 * Grid of issue covers (R.layout.cell_issue): the cover, and the title with its number below.
 * A tap on a cell goes to the listener with the cover view, for the shared-element transition.
 */
public final class IssueAdapter extends ListAdapter<IssueData, IssueAdapter.IssueViewHolder> {
    public final AdapterListener listener;

    public IssueAdapter(AdapterListener listener) {
        super(new DiffUtil.ItemCallback<IssueData>() {
            @Override
            public boolean areItemsTheSame(@NonNull IssueData oldItem, @NonNull IssueData newItem) {
                // Issues with the same id count as the same cell, so a changed issue is updated in
                // place instead of being removed and inserted again.
                return oldItem.id.equals(newItem.id);
            }

            @Override
            public boolean areContentsTheSame(@NonNull IssueData oldItem, @NonNull IssueData newItem) {
                // Contents are compared with IssueData.equals; a cell is rebound only when this
                // returns false.
                return oldItem.equals(newItem);
            }
        });
        this.listener = listener;
    }

    @NonNull
    @Override
    public IssueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_issue, parent, false);
        return new IssueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IssueViewHolder holder, int position) {
        IssueData issue = getItem(position);
        holder.cover.setContentDescription(issue.titleName);
        // Coil loads the image asynchronously into the cover view, using the holder's context for
        // both the loader and the request.
        Coil.imageLoader(holder.cover.getContext()).enqueue(
                new ImageRequest.Builder(holder.cover.getContext()).data(issue.image).target(holder.cover).build());
        String title = issue.titleName != null ? issue.titleName : issue.brandName;
        // Example: with no titleName, brandName "Brand" and number "12", the caption reads "Brand
        // n°12"; without a number, only the name shows.
        holder.title.setText(issue.number != null ? title + " n°" + issue.number : title);
        // The click listener is set again on every bind, so a recycled cell reports the issue it
        // now shows.
        holder.itemView.setOnClickListener(v -> this.listener.onItemClick(holder.cover, issue));
    }

    public static final class IssueViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView title;

        public IssueViewHolder(View view) {
            super(view);
            this.cover = view.findViewById(R.id.image);
            this.title = view.findViewById(R.id.titleTV);
        }
    }
}
