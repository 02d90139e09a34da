/*
 * List wrapper that forwards every operation to a delegate list and tells a listener about
 * elements added or removed through it. Mutators notify only after the delegate has changed; when
 * the listener is null the wrapper just forwards. Bulk operations are built from the
 * single-element ones, iterator() reports its removals, and subList returns another wrapper
 * sharing the listener.
 */
package observable;

import events.Listener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class ObservableList<E extends Object> implements List<E>, ListenerHolder<E> {
   public final Listener listener;
   public final List<E> delegate;

   /**
    * Null elements are rejected before the delegate changes. An out-of-range index throws from the
    * delegate before any notification.
    */
   @Override
   public final void add(int index, E element) {
      Objects.requireNonNull(element);
      this.delegate.add(index, element);
      Listener listener = this.listener;
      if (listener != null) {
         listener.onAdded(element);
      }

   }

   /**
    * The replaced element is reported as removed before the new one is reported as added. Example:
    * set(0, b) on [a] sends onRemoved(a), then onAdded(b), and returns a.
    */
   @Override
   public final E set(int index, E element) {
      Objects.requireNonNull(element);
      E previous = this.delegate.set(index, element);
      if (previous != null && this.listener != null) {
         this.listener.onRemoved(previous);
      }

      if (this.listener != null) {
         this.listener.onAdded(element);
      }

      return previous;
   }

   public ObservableList(List<E> delegate, Listener listener) {
      super();
      this.delegate = delegate;
      this.listener = listener;
   }

   @Override
   public final Listener getListener() {
      return this.listener;
   }

   /**
    * Reports the element only when the delegate accepts it.
    */
   @Override
   public final boolean add(E element) {
      boolean added = this.delegate.add(element);
      if (added) {
         Listener listener = this.listener;
         if (listener != null) {
            listener.onAdded(element);
         }
      }

      return added;
   }

   /**
    * When the delegate reports a change, every element of the argument is reported in order.
    */
   @Override
   public final boolean addAll(int index, Collection<? extends E> elements) {
      boolean added = this.delegate.addAll(index, elements);
      if (added && this.listener != null) {
         for (E element : elements) {
            this.listener.onAdded(element);
         }
      }

      return added;
   }

   @Override
   public final boolean addAll(Collection<? extends E> elements) {
      boolean result = false;

      Object element;
      // The non-short-circuit | keeps calling add after the first true, so every element is added
      // and reported.
      for(Iterator iterator = elements.iterator(); iterator.hasNext(); result = result | this.add((E) element)) {
         element = iterator.next();
      }

      return result;
   }

   @Override
   public final void clear() {
      // Every element is reported before the delegate is emptied. The iterator here only reads, so
      // nothing is reported twice.
      if (this.listener != null) {
         Iterator<E> iterator = this.iterator();

         while(iterator.hasNext()) {
            Object any = iterator.next();
            this.listener.onRemoved(any);
         }
      }

      this.delegate.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.delegate.contains(element);
   }

   @Override
   public final boolean containsAll(Collection<? extends Object> elements) {
      return this.delegate.containsAll(elements);
   }

   @Override
   public final E get(int index) {
      return (E)this.delegate.get(index);
   }

   @Override
   public final int indexOf(Object element) {
      return this.delegate.indexOf(element);
   }

   @Override
   public final boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override
   public final Iterator<E> iterator() {
      return new NotifyingIterator<>(this.delegate, this.listener);
   }

   @Override
   public final int lastIndexOf(Object element) {
      return this.delegate.lastIndexOf(element);
   }

   /**
    * Returned unwrapped from the delegate, so changes made through it are not reported.
    */
   @Override
   public final ListIterator<E> listIterator() {
      return this.delegate.listIterator();
   }

   @Override
   public final ListIterator<E> listIterator(int index) {
      return this.delegate.listIterator(index);
   }

   /**
    * A null element removed from the delegate is not reported.
    */
   @Override
   public final E remove(int index) {
      E removed = this.delegate.remove(index);
      if (removed != null && this.listener != null) {
         this.listener.onRemoved(removed);
      }

      return removed;
   }

   /**
    * Reports the argument passed in, which equals the removed element but need not be the same
    * instance.
    */
   @Override
   public final boolean remove(Object element) {
      boolean removed = this.delegate.remove(element);
      if (removed) {
         Listener listener = this.listener;
         if (listener != null) {
            listener.onRemoved(element);
         }
      }

      return removed;
   }

   @Override
   public final boolean removeAll(Collection<? extends Object> elements) {
      boolean result = false;

      Object element;
      // Each argument element goes through remove(Object), so every successful removal is
      // reported. The result is true if any removal succeeded.
      for(Iterator iterator = elements.iterator(); iterator.hasNext(); result |= this.remove(element)) {
         element = iterator.next();
      }

      return result;
   }

   @Override
   public final boolean retainAll(Collection<? extends Object> elements) {
      // Collects the elements to drop first, so the delegate is not changed while it is being
      // iterated. Example: [a, b, a] retaining [b] collects [a, a], removes a twice and reports
      // each removal.
      List all = (List)(new ArrayList());
      Iterator<E> iterator = this.iterator();

      while(iterator.hasNext()) {
         Object any = iterator.next();
         if (!elements.contains(any)) {
            all.add(any);
         }
      }

      return this.removeAll((Collection)all);
   }

   @Override
   public final int size() {
      return this.delegate.size();
   }

   @Override
   public final List<E> subList(int fromIndex, int toIndex) {
      // The sublist wrapper writes through to the delegate's range and shares this listener.
      return new ObservableList<>(this.delegate.subList(fromIndex, toIndex), this.listener);
   }

   @Override
   public final Object[] toArray() {
      return this.delegate.toArray();
   }

   @Override
   public final <T> T[] toArray(T[] array) {
      return this.delegate.toArray(array);
   }
}
