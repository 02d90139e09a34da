/*
 * BaseHiltFragment casts its generated component to this type to inject PmsPagerFragment's fields.
 */
package app.pms.pager;

public interface PmsPagerInjector {
    void inject(PmsPagerFragment fragment);
}
