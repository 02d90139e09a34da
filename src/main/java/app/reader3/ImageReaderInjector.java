/*
 * Entry point that HiltPageFragment casts its component to, for injecting ImageReaderFragment.
 */
package app.reader3;

public interface ImageReaderInjector {
    void inject(ImageReaderFragment fragment);
}
