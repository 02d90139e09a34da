/*
 * Inflates or binds fragment_news_detail_paging, whose only required child is the article
 * ViewPager2.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telsanex.capital.R;

/**
 * View binding of R.layout.fragment_news_detail_paging (article pager of NewsDetailPagingFragment).
 */
public final class FragmentNewsDetailPagingBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ViewPager2 newsDetailPagingVP2;

    public FragmentNewsDetailPagingBinding(FrameLayout rootView, ViewPager2 newsDetailPagingVP2) {
        this.rootView = rootView;
        this.newsDetailPagingVP2 = newsDetailPagingVP2;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflated with attach false so the parent only supplies layout parameters; attachToParent
     * true then adds the root here, which needs a non-null parent.
     */
    public static FragmentNewsDetailPagingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_news_detail_paging, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: without the pager a NullPointerException names the missing ID, and a root that
     * is not a FrameLayout fails the cast.
     */
    public static FragmentNewsDetailPagingBinding bind(View rootView) {
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, R.id.newsDetailPagingVP2);
        if (pager == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.newsDetailPagingVP2);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        return new FragmentNewsDetailPagingBinding((FrameLayout) rootView, pager);
    }
}
