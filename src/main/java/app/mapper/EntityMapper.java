/*
 * Maps values of T to and from IdentifiedLabel entities.
 */
package app.mapper;

import app.model2.IdentifiedLabel;

public interface EntityMapper<T> {
    IdentifiedLabel toEntity(T value);

    T fromEntity(IdentifiedLabel entity);

    String getKey();

    boolean isValid();
}
