/*
 * Iterator over a source that yields only the elements passing a predicate. One element of
 * lookahead is buffered between hasNext and next.
 */
package observable;

import java.util.function.Predicate;

import java.util.Iterator;
import java.util.Objects;

public final class FilteringIterator<E extends Object> implements Iterator<E> {
    public boolean hasPending;
    public E pending;
    public final Iterator<E> source;
    public final Predicate<? super E> predicate;

    public FilteringIterator(Iterator<E> source, Predicate<? super E> predicate) {
       super();
       Objects.requireNonNull(source);
       this.source = source;
       this.predicate = predicate;
    }

    // Looks ahead for the next accepted element and holds it until next() is called.
    @Override
    public final boolean hasNext() {
       if (this.hasPending) {
          return true;
       } else {
          while(true) {
             if (this.source.hasNext()) {
                E next = this.source.next();
                if (!this.predicate.test(next)) {
                   continue;
                }

                this.pending = next;
                this.hasPending = true;
                return true;
             }

             return false;
          }
       }
    }

    /**
     * Returns the buffered element if hasNext found one. Otherwise it pulls from the source and
     * recurses past rejected elements, so an exhausted source throws from its own next. Example:
     * source 1, 2, 3, 4 with an even test gives 2, then 4 by skipping 3.
     */
    @Override
    public final E next() {
       if (this.hasPending) {
          E pending = this.pending;
          this.pending = null;
          this.hasPending = false;
          return pending;
       } else {
          E element = this.source.next();
          if (this.predicate.test(element)) {
             return element;
          } else {
             return this.next();
          }
       }
    }

    @Override
    public final void remove() {
       throw new UnsupportedOperationException();
    }
}
