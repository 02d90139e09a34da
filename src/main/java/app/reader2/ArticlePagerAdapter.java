/*
 * Feeds a ViewPager2 with one ArticleReaderFragment per article page of a magazine. The page list
 * and the id list are filled from outside and must stay index-aligned. getItemCount reads pages,
 * while getItemId and containsItem read pageIds, which the state adapter uses to match saved
 * fragments to positions.
 */
package app.reader2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.issue3.Magazine;
import app.reader3.ArticleReaderFragment;

import com.telsanex.bliss.data.model.ArticlePage;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ArticlePagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Long> pageIds;
    public final Magazine issue;
    public final ArrayList<ArticlePage> pages;

    @Override
    public final boolean containsItem(long itemId) {
        return this.pageIds.contains(Long.valueOf(itemId));
    }

    @Override
    public final Fragment createFragment(int i) {
        ArticleReaderFragment.Companion companion = ArticleReaderFragment.Companion;
        Magazine magazine = this.issue;
        ArticlePage articlePage = this.pages.get(i);
        Intrinsics.checkNotNullParameter(magazine, "issue");
        Intrinsics.checkNotNullParameter(articlePage, "article");
        Fragment fragment = new ArticleReaderFragment();
        // A capacity of 5 matches the five entries put below.
        Bundle bundle = new Bundle(5);
        // The fragment receives the pager position, the magazine id, the title, the number as text
        // and the article id. For magazine number 12 the number entry is "12".
        bundle.putInt("page", i);
        bundle.putString("id", magazine.id);
        bundle.putString("title", magazine.title);
        bundle.putString("number", String.valueOf(magazine.number));
        bundle.putString("article", articlePage.articleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.pages.size();
    }

    @Override
    public final long getItemId(int i) {
        // Throws if pageIds is shorter than pages.
        return this.pageIds.get(i).longValue();
    }

    public ArticlePagerAdapter(FragmentActivity activity, Magazine magazine) {
        super(activity);
        Intrinsics.checkNotNullParameter(magazine, "issue");
        this.issue = magazine;
        this.pages = new ArrayList<>();
        this.pageIds = new ArrayList<>();
    }
}
