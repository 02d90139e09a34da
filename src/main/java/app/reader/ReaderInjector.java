/*
 * Binds dependencies into a ReaderActivity instance.
 */
package app.reader;

import com.telsanex.bliss.ui.reader.ReaderActivity;

public interface ReaderInjector {
    public void bindActivity(ReaderActivity readerActivity);
}
