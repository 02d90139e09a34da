/*
 * Declares one call that injects a SectionNewsListFragment; HiltBaseFragment calls it once on
 * attach.
 */
package app.newslist2;

import com.telsanex.avengers.news.list.section.SectionNewsListFragment;

public interface SectionNewsListFragmentInjector {
    void inject(SectionNewsListFragment fragment);
}
