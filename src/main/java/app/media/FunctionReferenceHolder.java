package app.media;

import functions.FunctionType;

/**
 * Exposes the reflected function type of a function reference.
 */
public interface FunctionReferenceHolder {
    FunctionType<?> getReflectedFunction();
}
