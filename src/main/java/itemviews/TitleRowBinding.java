/*
 * Holds the views of a title row, each looked up once by id so callers reach them directly.
 * inflate creates the row from its layout and then binds it. bind checks each required child in
 * turn and fails on the first one that is absent.
 */
package itemviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.capital.R;

/**
 * View binding of R.layout.title_row: a title of the kiosk (name, subtitle, its action) and the
 * horizontal list of its issues.
 */
public final class TitleRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final View actionView;
    public final RecyclerView issuesList;
    public final TextView subtitle;
    public final TextView title;

    public TitleRowBinding(LinearLayout root, View actionView, RecyclerView issuesList, TextView subtitle, TextView title) {
        this.root = root;
        this.actionView = actionView;
        this.issuesList = issuesList;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.root;
    }

    public static TitleRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand only when asked, so bind always
        // receives the row itself rather than the parent. parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.title_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TitleRowBinding bind(View view) {
        // id always holds the id being looked up, so when a check fails the exception names the
        // first missing view. The lookups run in the order actionView, issuesList, subtitle,
        // title.
        int id = R.id.actionView;
        View actionView = ViewBindings.findChildViewById(view, id);
        if (actionView != null) {
            id = R.id.issuesList;
            RecyclerView issuesList = ViewBindings.findChildViewById(view, id);
            if (issuesList != null) {
                id = R.id.subtitle;
                TextView subtitle = ViewBindings.findChildViewById(view, id);
                if (subtitle != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // The root view must be a LinearLayout, or this cast throws.
                        return new TitleRowBinding((LinearLayout) view, actionView, issuesList, subtitle, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
