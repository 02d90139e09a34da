/*
 * Maps LocalTime to java.sql.Time and back, passing null through in both directions; the
 * Object-typed overrides cast their argument and delegate to the typed methods.
 */
package persistence.converters;

import java.time.LocalTime;

import java.sql.Time;

import persistence.TypeConverter;

public final class LocalTimeConverter implements TypeConverter {

    @Override
    public Class<LocalTime> getMappedType() {
        return LocalTime.class;
    }

    @Override
    public Class<Time> getPersistedType() {
        return Time.class;
    }

    @Override
    public Integer getPersistedSize() {
        return null;
    }

    public final LocalTime fromSqlTime(Time sqlDate) {
        if (sqlDate != null) {
            return sqlDate.toLocalTime();
        }
        return null;
    }

    public final Time convertToPersisted(LocalTime date) {
        if (date != null) {
            // Time.valueOf takes only hours, minutes and seconds, so any fraction of a second in
            // the LocalTime is not stored.
            return Time.valueOf(date);
        }
        return null;
    }

    @Override
    public Object convertToMapped(Class type, Object v) {
        return fromSqlTime((Time) v);
    }

    @Override
    public Object convertToPersisted(Object obj) {
        return convertToPersisted((LocalTime) obj);
    }
}
