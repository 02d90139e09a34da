/*
 * Iterator over a collection that reports elements removed through it to a listener. It remembers
 * the last element returned so remove can name it.
 */
package observable;

import events.Listener;

import java.util.Collection;
import java.util.Iterator;

public final class NotifyingIterator<T extends Object> implements Iterator<T> {
   public final Iterator<T> delegate;
   public final Listener listener;
   public T last;

   public NotifyingIterator(Collection<T> target, Listener listener) {
      super();
      this.listener = listener;
      this.delegate = target.iterator();
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final T next() {
      T next = this.delegate.next();
      return last = next;
   }

   @Override
   public final void remove() {
      // The delegate removes first, so no notification is sent if it throws. Nothing is sent for a
      // null listener or a null last element.
      this.delegate.remove();
      if (this.listener != null) {
         T it;
         if ((it = this.last) != null) {
            this.listener.onRemoved(it);
         }
      }

   }
}
