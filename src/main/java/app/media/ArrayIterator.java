package app.media;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.diagnostics.AppUtils;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Read-only iterator over the array reference as passed; later writes to the array are seen.
 */
public final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {
    public int index;
    public final T[] array;

    public ArrayIterator(T[] array) {
        AppUtils.checkParameterNotNull(array, "array");
        this.array = array;
    }

    @Override
    public final void forEachRemaining(java.util.function.Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final T next() {
        try {
            T[] array = this.array;
            int i = this.index;
            // Index advances before the read, so an overrun is undone below.
            this.index = i + 1;
            return array[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Restoring the index keeps it at array.length, and the array error becomes
            // NoSuchElementException as Iterator requires.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
