/*
 * Holds the sixteen views of the issue page layout, each looked up once by id so the fragment can
 * reach them directly. inflate creates the page and then binds it. bind requires every child and a
 * FrameLayout root, throwing a NullPointerException that names the first missing view or failing
 * the root cast.
 */
package kioskbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telsanex.capital.R;

/**
 * View binding of R.layout.fragment_mag (the issue page of MagFragment).
 */
public final class MagFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout magContainer;
    public final AppCompatImageView magCover;
    public final AppCompatTextView magTitle;
    public final AppCompatTextView magInfo;
    public final MaterialButton btnMagazineAction;
    public final MaterialButton btnMagazineReadExtract;
    public final LinearLayout downloadAction;
    public final MaterialButton btnDownload;
    public final AppCompatTextView downloadText;
    public final LinearLayout saveAction;
    public final MaterialButton btnBookmark;
    public final AppCompatTextView bookmarkText;
    public final AppCompatTextView lastMagsTitleTV;
    public final RecyclerView lastMagsRV;
    /**
     * A ContentLoadingProgressBar delays both showing and hiding, so a very short load does not
     * flash the spinner.
     */
    public final ContentLoadingProgressBar progress;

    /**
     * Every field is final and set only here, so one binding always refers to the views of a
     * single inflated layout.
     */
    public MagFragmentBinding(FrameLayout rootView, FrameLayout magContainer, AppCompatImageView magCover,
                              AppCompatTextView magTitle, AppCompatTextView magInfo, MaterialButton btnMagazineAction,
                              MaterialButton btnMagazineReadExtract, LinearLayout downloadAction, MaterialButton btnDownload,
                              AppCompatTextView downloadText, LinearLayout saveAction, MaterialButton btnBookmark,
                              AppCompatTextView bookmarkText, AppCompatTextView lastMagsTitleTV, RecyclerView lastMagsRV,
                              ContentLoadingProgressBar progress) {
        this.rootView = rootView;
        this.magContainer = magContainer;
        this.magCover = magCover;
        this.magTitle = magTitle;
        this.magInfo = magInfo;
        this.btnMagazineAction = btnMagazineAction;
        this.btnMagazineReadExtract = btnMagazineReadExtract;
        this.downloadAction = downloadAction;
        this.btnDownload = btnDownload;
        this.downloadText = downloadText;
        this.saveAction = saveAction;
        this.btnBookmark = btnBookmark;
        this.bookmarkText = bookmarkText;
        this.lastMagsTitleTV = lastMagsTitleTV;
        this.lastMagsRV = lastMagsRV;
        this.progress = progress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static MagFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The page is inflated unattached and added by hand only when asked, so bind always gets
        // the page root rather than the parent. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_mag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MagFragmentBinding bind(View rootView) {
        // Arguments are evaluated left to right, so a failure reports the first missing id in
        // constructor order, from magContainer through progress.
        return new MagFragmentBinding((FrameLayout) rootView,
                find(rootView, R.id.magContainer), find(rootView, R.id.magCover),
                find(rootView, R.id.magTitle), find(rootView, R.id.magInfo),
                find(rootView, R.id.btnMagazineAction), find(rootView, R.id.btnMagazineReadExtract),
                find(rootView, R.id.downloadAction), find(rootView, R.id.btnDownload),
                find(rootView, R.id.downloadText), find(rootView, R.id.saveAction),
                find(rootView, R.id.btnBookmark), find(rootView, R.id.bookmarkText),
                find(rootView, R.id.lastMagsTitleTV), find(rootView, R.id.lastMagsRV),
                find(rootView, R.id.progress));
    }

    /**
     * T is inferred from the constructor parameter it fills. A view of the wrong class therefore
     * fails with a ClassCastException at the call site, not inside this method.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        return view;
    }
}
