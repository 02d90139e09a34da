/*
 * Contract InjectableFragment casts its generated component to so it can inject AllBrandFragment.
 */
package app.loading;

public interface FragmentInjector {
    void inject(AllBrandFragment fragment);
}
