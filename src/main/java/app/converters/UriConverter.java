/*
 * Type converter that stores a Uri as its string form. convertToPersisted uses toString,
 * convertToMapped uses Uri.parse, and null passes through as null in both directions.
 */
package app.converters;

import android.net.Uri;

import persistence.TypeConverter;

public final class UriConverter implements TypeConverter {
    @Override
    public final Class<Uri> getMappedType() {
        return Uri.class;
    }

    @Override
    public final Object convertToMapped(Class cl, Object dbData) {
        String v = (String) dbData;
        return v == null? null : Uri.parse(v);
    }

    @Override
    public final Class<String> getPersistedType(){
        return String.class;
    }

    @Override
    public final Object convertToPersisted(Object propertyValue) {
        Uri v = (Uri) propertyValue;
        return v == null? null : v.toString() ;
    }

    @Override
    public final Integer getPersistedSize(){
        // No fixed column size is declared.
        return null;
    }
}
