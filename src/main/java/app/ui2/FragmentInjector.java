/*
 * Lets the fragment component inject dependencies into a CategoryDetailFragment.
 */
package app.ui2;

public interface FragmentInjector {
    void inject(CategoryDetailFragment fragment);
}
