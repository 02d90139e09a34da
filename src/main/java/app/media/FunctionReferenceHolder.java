/*
 * Exposes the Function object that a reference resolves to.
 */
package app.media;

import kotlin.Function;

public interface FunctionReferenceHolder {
    Function<?> getReflectedFunction();
}
