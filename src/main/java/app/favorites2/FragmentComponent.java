/*
 * Injection contract that HiltFragment casts its generated component to.
 */
package app.favorites2;

public interface FragmentComponent {
    void inject(FavoritesMagListFragment fragment);
}
