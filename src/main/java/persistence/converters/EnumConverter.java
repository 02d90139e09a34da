/*
 * Stores enum constants as their name strings and reads them back with Enum.valueOf against the
 * target class passed to convertToMapped; null maps to null both ways.
 */
package persistence.converters;

import persistence.TypeConverter;

public final class EnumConverter<E extends Enum> implements TypeConverter {

    @Override
    public Class<E> getMappedType() {
        // Reports only the Enum base class, so the concrete enum type comes solely from the type
        // argument of convertToMapped.
        return (Class<E>) (Class) Enum.class;
    }

    @Override
    public Class<String> getPersistedType() {
        return String.class;
    }

    @Override
    public Integer getPersistedSize() {
        return null;
    }

    @Override
    public Object convertToMapped(Class type, Object v) {
        String name = (String) v;
        if (name == null) {
            return null;
        }
        // An unknown name, or a type that is not an enum, makes valueOf throw
        // IllegalArgumentException.
        return (Enum) type.cast(Enum.valueOf(type, name));
    }

    @Override
    public Object convertToPersisted(Object obj) {
        Enum value = (Enum) obj;
        if (value != null) {
            // Stores name(), which Enum.valueOf reads back whatever toString returns.
            return value.name();
        }
        return null;
    }
}
