// Stand-in for the in-house ads-in-list library of "tv.zenbetix" (obfuscated in the app as
// tv.zenbetix.a.*), which no registry serves. Cell shown at the end of a list while the next page loads.
package tv.zenbetix.advert.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The item view is a ProgressBar built in code, so the parent is never used for inflation.
        super(new ProgressBar(inflater.getContext()));
        // RecyclerView.LayoutParams is the type the list expects for its children; full width with
        // wrapped height spans the indicator across the list.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
