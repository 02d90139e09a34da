/*
 * Lists a subscribe cell followed by one row per title, and each row holds its own horizontal
 * IssueAdapter. The titles live in state.items, and offset() counts the subscribe cell in, so a
 * position becomes an item index by subtracting it. Taps on the subscribe button, on a title name
 * or on an issue cover all go to the one KioskListener.
 */
package app.kiosk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.issue3.IssueData;
import app.issue3.TitleData;
import app.issues.AdapterListener;
import app.issues.IssueAdapter;

import com.telsanex.capital.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The kiosk home: one row per title (its name, then its latest issues side by side), and, while
 * the user has no active subscription, a subscribe cell on top.
 */
public final class KioskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * TYPE_SUBSCRIBE occurs only at position 0, and only while enabled is false; every other
     * position is TYPE_TITLE.
     */
    public static final int TYPE_SUBSCRIBE = 0;
    public static final int TYPE_TITLE = 1;

    /** True while the user has an active subscription: the subscribe cell is then left out. */
    public boolean enabled;
    public final KioskListener listener;
    public final State state = new State();

    /** The titles last submitted, kept to render them again when enabled changes. */
    public static final class State {
        public List<TitleData> items = Collections.emptyList();
    }

    public KioskAdapter(boolean enabled, KioskListener listener) {
        this.enabled = enabled;
        this.listener = listener;
    }

    public final void submitList(List<TitleData> items) {
        refresh(items);
    }

    public final void refresh(List<TitleData> items) {
        // The list is copied, so later changes to the caller's list don't reach the rows until the
        // next refresh, and null shows no titles. Every row rebinds, because nothing is diffed.
        this.state.items = items != null ? new ArrayList<>(items) : Collections.emptyList();
        notifyDataSetChanged();
    }

    private int offset() {
        // Returns the number of rows before the first title. Example: with enabled false and three
        // titles there are four rows; position 0 is the subscribe cell and positions 1 to 3 are
        // titles 0 to 2. After changing enabled, call refresh so that counts and positions are
        // recomputed.
        return this.enabled ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return this.state.items.size() + offset();
    }

    @Override
    public int getItemViewType(int position) {
        return position < offset() ? TYPE_SUBSCRIBE : TYPE_TITLE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_SUBSCRIBE) {
            View view = inflater.inflate(R.layout.cell_kiosk_subscribe, parent, false);
            // The button's listener is set once, at creation, because the cell carries no data to
            // rebind.
            view.findViewById(R.id.kioskSubscribeBtn).setOnClickListener(v -> this.listener.onSubscribeClicked());
            // An empty anonymous holder is enough, since onBindViewHolder skips it.
            return new RecyclerView.ViewHolder(view) { };
        }
        return new TitleViewHolder(inflater.inflate(R.layout.cell_kiosk_title, parent, false), this.listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Subscribe cells are skipped; for title rows, subtracting offset() turns the position
        // into an index of state.items.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind(this.state.items.get(position - offset()));
        }
    }

    public static final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final RecyclerView issues;
        public final IssueAdapter adapter;
        public final KioskListener listener;

        public TitleViewHolder(View view, KioskListener listener) {
            super(view);
            this.listener = listener;
            this.name = view.findViewById(R.id.title);
            this.issues = view.findViewById(R.id.list);
            // Each row creates its IssueAdapter once. Rebinding the holder to another title only
            // submits a new list, which ListAdapter diffs against the previous one. onItemAction
            // is routed to onTitleClicked.
            this.adapter = new IssueAdapter(new AdapterListener() {
                @Override
                public void onItemClick(View v, IssueData issue) {
                    listener.onIssueClicked(v, issue);
                }

                @Override
                public void onItemAction(View v, TitleData title) {
                    listener.onTitleClicked(v, title);
                }
            });
            this.issues.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            this.issues.setAdapter(this.adapter);
        }

        public void bind(TitleData title) {
            this.name.setText(title.name);
            // The name's listener is replaced on every bind, so a recycled row opens the title it
            // now shows.
            this.name.setOnClickListener(v -> this.listener.onTitleClicked(v, title));
            this.adapter.submitList(title.issues);
        }
    }
}
