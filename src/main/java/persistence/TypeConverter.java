/*
 * convertToPersisted turns a model value into its stored form, and convertToMapped turns it back
 * given the target model class. The two Class getters name each side of the conversion.
 */
package persistence;

/**
 * Converts a mapped (model) type to and from the type stored in the database.
 */
public interface TypeConverter {
    Class getMappedType();

    Class getPersistedType();

    /** Storage size of the persisted value, or null where the store's default applies. */
    Integer getPersistedSize();

    Object convertToPersisted(Object value);

    Object convertToMapped(Class type, Object value);
}
