/*
 * Set wrapper that forwards to a delegate set and reports elements added or removed through it to
 * a listener, which may be null. Notifications follow only actual changes, so adding a present
 * element or removing an absent one reports nothing. Bulk operations are built from add and
 * remove.
 */
package observable;

import events.Listener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ObservableSet<E extends Object> implements Set<E>, ListenerHolder<E> {
   public final Listener listener;
   public final Set<E> delegate;

   public ObservableSet(Set<E> delegate, Listener listener) {
      super();
      this.delegate = delegate;
      this.listener = listener;
   }

   @Override
   public final Listener getListener() {
      return this.listener;
   }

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

   @Override
   public final boolean addAll(Collection<? extends E> elements) {
      boolean result = false;

      Object element;
      // add runs before the ternary is decided, so every element is tried even after a true
      // result. Example: adding [x, y] where x is present reports only y and returns true.
      for(Iterator iterator = elements.iterator(); iterator.hasNext(); result = (this.add((E) element) ? true : result)) {
         element = iterator.next();
      }

      return result;
   }

   @Override
   public final void clear() {
      // Reports each element before the delegate is cleared; the iterator only reads here.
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
   public final boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override
   public final Iterator<E> iterator() {
      // Removals through the returned iterator are reported by NotifyingIterator.
      return new NotifyingIterator<>(this.delegate, this.listener);
   }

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
      // As in addAll, every element is passed to remove regardless of earlier results.
      for(Iterator iterator = elements.iterator(); iterator.hasNext(); result = (this.remove(element) ? true : result)) {
         element = iterator.next();
      }

      return result;
   }

   @Override
   public final boolean retainAll(Collection<? extends Object> elements) {
      // Collects the elements outside the argument first and then removes them, so the delegate is
      // not modified mid-iteration. Example: {a, b, c} retaining [b] reports a and c removed.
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
   public final Object[] toArray() {
      return this.delegate.toArray();
   }

   @Override
   public final <T> T[] toArray(T[] array) {
      return this.delegate.toArray(array);
   }
}
