/*
 * Shows titles in a RecyclerView, one inflated title row per item, each row holding a nested list
 * of that title's issues. Diffing comes from the ItemListAdapter base, and onBindViewHolder passes
 * the row's item to the holder. The holder's onItemChanged fills the title and subtitle text and
 * attaches a fresh IssueAdapter for the issues. The listener given to the constructor reaches both
 * the row's click handler and every nested IssueAdapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.capital.R;

import app.common.BoundViewHolder;
import app.diagnostics.AppUtils;
import app.issue3.TitleData;
import app.login.ClickDispatcher;

import app.issues.AdapterListener;
import app.issues.IssueAdapter;
import itemviews.TitleRowBinding;

public class ItemAdapter extends ItemListAdapter {
  public final AdapterListener callbacks;
  public LayoutInflater inflater;

  public ItemAdapter(AdapterListener callbacks) {
    this.callbacks = callbacks;
  }

  /**
   * Builds the inflater once from the first context seen and reuses it for every later row. The
   * method is synchronized, so concurrent first calls still leave one cached instance.
   */
  public final synchronized LayoutInflater getLayoutInflater(Context context) {
    if (this.inflater == null) {
      LayoutInflater from = LayoutInflater.from(context);
      this.inflater = from;
    }

    LayoutInflater result = this.inflater;
    AppUtils.checkNotNull(result);
    return result;
  }

  /** One row per title, bound to the adapter's listener. */
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ItemViewHolder(TitleRowBinding.inflate(getLayoutInflater(parent.getContext()), parent, false), this.callbacks);
  }

  /**
   * Every holder this adapter creates is an ItemViewHolder, a BoundViewHolder, so the cast holds
   * for its own rows.
   */
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((BoundViewHolder) holder).bind(getItem(position));
  }

  /**
   * Inner class, so each holder keeps a reference to its enclosing adapter.
   */
  public final class ItemViewHolder extends BoundViewHolder {
    public static final int VIEW_TYPE = 0;
    public final TitleRowBinding binding;
    public final AdapterListener listener;

    public ItemViewHolder(TitleRowBinding binding, AdapterListener listener) {
      super(binding.root);
      AppUtils.checkNotNullNamed(binding.root, "binding.root");
      this.binding = binding;
      this.listener = listener;
      // Clicks on actionView go through a ClickDispatcher that holds this holder.
      binding.actionView.setOnClickListener(new ClickDispatcher(this, 10));
    }

    @Override
    public final void onItemChanged(Object oldItem, Object newItem) {
      TitleData previous = (TitleData) oldItem;
      TitleData current = (TitleData) newItem;
      TitleRowBinding binding = this.binding;
      // A null item clears the title text rather than throwing.
      binding.title.setText(current != null ? current.name : null);
      // The subtitle is the same string resource for every row, whatever the item.
      binding.subtitle.setText(binding.root.getResources().getString(R.string.title_last));
      RecyclerView issuesView = binding.issuesList;
      // A new adapter is built on each change, so the nested list takes this item's issues without
      // diffing against the previous item.
      ListAdapter issueAdapter = new IssueAdapter(this.listener);
      issueAdapter.submitList(current != null ? current.issues : null);
      issuesView.setAdapter(issueAdapter);
    }
  }
}
