/*
 * Stores a ZonedDateTime as the Timestamp of its instant and rebuilds it in the system default
 * zone. The instant survives the round trip, but the original zone is not kept. Null passes
 * through in both directions.
 */
package persistence.converters;

import java.time.ZoneId;
import java.time.ZonedDateTime;

import java.sql.Timestamp;

import persistence.TypeConverter;

public final class ZonedDateTimeConverter implements TypeConverter {
    @Override
    public final Class<ZonedDateTime> getMappedType() {
        return ZonedDateTime.class;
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
            // The stored Timestamp carries no zone, so reading uses ZoneId.systemDefault(); a
            // value saved in another zone returns as the same instant expressed in the device's
            // zone.
            return ZonedDateTime.ofInstant(timestamp.toInstant(), ZoneId.systemDefault());
        }
        return null;
    }

    public final Timestamp convertToPersisted(ZonedDateTime zonedDateTime) {
        if (zonedDateTime != null) {
            return Timestamp.from(zonedDateTime.toInstant());
        }
        return null;
    }

    @Override
    public final Object convertToPersisted(Object obj) {
        return convertToPersisted((ZonedDateTime) obj);
    }
}
