/*
 * Persists a URI as its string form and parses it back with URI.create; null maps to null both
 * ways.
 */
package persistence.converters;

import java.net.URI;

import persistence.TypeConverter;

public final class UriConverter implements TypeConverter {
    @Override
    public final Class<String> getPersistedType() {
        return String.class;
    }

    @Override
    public final Object convertToMapped(Class type, Object v) {
        String value = (String) v;
        if (value != null) {
            // URI.create throws IllegalArgumentException if the stored string is not a valid URI.
            return URI.create(value);
        }
        return null;
    }

    @Override
    public final Object convertToPersisted(Object obj) {
        URI uri = (URI) obj;
        if (uri != null) {
            return uri.toString();
        }
        return null;
    }

    @Override
    public final Class<URI> getMappedType() {
        return URI.class;
    }

    @Override
    public final Integer getPersistedSize() {
        return null;
    }
}
