package functions;

import app.media.g_2;

import ro.a_2;

/**
 * Function that takes a variable number of arguments.
 *
 * @param <R> return type
 */
public interface VarargFunction<R> extends a_2<R>, g_2<R> {

    R invoke(Object... args);
}
