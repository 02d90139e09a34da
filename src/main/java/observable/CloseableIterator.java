/*
 * Iterator that must be closed after use; its close throws no checked exception.
 */
package observable;

import java.util.Iterator;

public interface CloseableIterator<E extends Object> extends Iterator<E>, AutoCloseable {
   @Override
   void close();
}
