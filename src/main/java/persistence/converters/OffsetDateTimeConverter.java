/*
 * Stores an OffsetDateTime as the Timestamp of its instant and rebuilds it in the system default
 * zone. The instant survives the round trip, but the original offset does not. Null passes through
 * in both directions.
 */
package persistence.converters;

import java.time.OffsetDateTime;
import java.time.ZoneId;

import java.sql.Timestamp;

import persistence.TypeConverter;

public final class OffsetDateTimeConverter implements TypeConverter {
    @Override
    public final Class<OffsetDateTime> getMappedType() {
        return OffsetDateTime.class;
    }

    @Override
    public final Class<Timestamp> getPersistedType() {
        return Timestamp.class;
    }

    @Override
    public final Integer getPersistedSize() {
        return null;
    }

    @Override
    public final Object convertToMapped(Class type, Object v) {
        Timestamp timestamp = (Timestamp) v;
        if (timestamp != null) {
            // Example: a value saved with offset +02:00 and read on a device whose default zone is
            // UTC comes back as the same instant at offset Z, two hours earlier on the clock.
            return OffsetDateTime.ofInstant(timestamp.toInstant(), ZoneId.systemDefault());
        }
        return null;
    }

    public final Timestamp convertToPersisted(OffsetDateTime offsetDateTime) {
        if (offsetDateTime != null) {
            return Timestamp.from(offsetDateTime.toInstant());
        }
        return null;
    }

    @Override
    public final Object convertToPersisted(Object obj) {
        return convertToPersisted((OffsetDateTime) obj);
    }
}
