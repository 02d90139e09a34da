/*
 * Maps LocalDateTime to java.sql.Timestamp and back, passing null through in both directions; the
 * Object-typed overrides cast their argument and delegate to the typed methods.
 */
package persistence.converters;

import java.time.LocalDateTime;

import java.sql.Timestamp;

import persistence.TypeConverter;

public final class LocalDateTimeConverter implements TypeConverter {

    @Override
    public Class<LocalDateTime> getMappedType() {
        return LocalDateTime.class;
    }

    @Override
    public Class<Timestamp> getPersistedType() {
        return Timestamp.class;
    }

    @Override
    public Integer getPersistedSize() {
        return null;
    }

    public final LocalDateTime fromTimestamp(Timestamp sqlDate) {
        if (sqlDate != null) {
            return sqlDate.toLocalDateTime();
        }
        return null;
    }

    public final Timestamp convertToPersisted(LocalDateTime date) {
        if (date != null) {
            // Timestamp.valueOf copies the local date and time fields, including nanoseconds, and
            // toLocalDateTime reads them back, so the wall-clock value round-trips unchanged.
            return Timestamp.valueOf(date);
        }
        return null;
    }

    @Override
    public Object convertToMapped(Class type, Object v) {
        return fromTimestamp((Timestamp) v);
    }

    @Override
    public Object convertToPersisted(Object obj) {
        return convertToPersisted((LocalDateTime) obj);
    }
}
