/*
 * Maps LocalDate to java.sql.Date and back, passing null through in both directions; the
 * Object-typed overrides cast their argument and delegate to the typed methods.
 */
package persistence.converters;

import java.time.LocalDate;

import java.sql.Date;

import persistence.TypeConverter;

public final class LocalDateConverter implements TypeConverter {

    @Override
    public Class<LocalDate> getMappedType() {
        return LocalDate.class;
    }

    @Override
    public Class<Date> getPersistedType() {
        return Date.class;
    }

    @Override
    public Integer getPersistedSize() {
        return null;
    }

    public final LocalDate fromSqlDate(Date sqlDate) {
        if (sqlDate != null) {
            return sqlDate.toLocalDate();
        }
        return null;
    }

    public final Date convertToPersisted(LocalDate date) {
        if (date != null) {
            // Date.valueOf and toLocalDate both work on the local year, month and day fields, so
            // the value round-trips without a time zone shift.
            return Date.valueOf(date);
        }
        return null;
    }

    @Override
    public Object convertToMapped(Class type, Object v) {
        return fromSqlDate((Date) v);
    }

    @Override
    public Object convertToPersisted(Object obj) {
        return convertToPersisted((LocalDate) obj);
    }
}
