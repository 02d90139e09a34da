/*
 * Inflates the contact screen and keeps its root, progress bar and list.
 */
package app.contact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsanex.capital.R;

/**
 * View binding of R.layout.activity_contact (the contact screen, ContactActivity).
 */
public final class ContactBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView list;

    public ContactBinding(LinearLayout rootView, ContentLoadingProgressBar progressBar, RecyclerView list) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.list = list;
    }

    public static ContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching still lets the inflater build layout params from it.
        // The view is then added by hand only when asked, and addView throws if parent is null.
        View root = inflater.inflate(R.layout.activity_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root to be a LinearLayout. The two children are looked up
        // by id and are null if absent.
        return new ContactBinding((LinearLayout) root, root.findViewById(R.id.progress_bar), root.findViewById(R.id.list));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
