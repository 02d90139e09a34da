package tagnews;

import com.telsanex.avengers.news.list.tag.NewsOfTagListFragment;

/**
 * The component returned by generatedComponent() is cast to this type to inject the tag list fragment.
 */
public interface FragmentInjector {
    void injectFragment(NewsOfTagListFragment newsOfTagListFragment);
}
