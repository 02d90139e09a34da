/*
 * Read-only iterator over an array, with index marking the next element to return. It implements
 * both java.util.Iterator and the desugared j$ Iterator, so forEachRemaining accepts either
 * Consumer flavour.
 */
package app.media;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.diagnostics.AppUtils;
import markers.MappedMarker;

public final class ArrayIterator<T> implements Iterator<T>, MappedMarker, j$.util.Iterator {
    public int index;
    public final T[] array;

    public ArrayIterator(T[] array) {
        AppUtils.checkParameterNotNull(array, "array");
        this.array = array;
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, consumer);
    }

    @Override
    public final void forEachRemaining(java.util.function.Consumer consumer) {
        // The platform Consumer is wrapped into the j$ form and passed to the shared default
        // implementation.
        Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final T next() {
        // Reading past the end turns the array exception into NoSuchElementException and undoes
        // the increment, so index stays at array.length and hasNext keeps returning false.
        try {
            T[] array = this.array;
            int i = this.index;
            this.index = i + 1;
            return array[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
