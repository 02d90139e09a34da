/*
 * Entry point that HiltFragment casts its component to, for injecting ArticleReaderFragment.
 */
package app.reader3;

public interface ArticleReaderInjector {
    void inject(ArticleReaderFragment fragment);
}
