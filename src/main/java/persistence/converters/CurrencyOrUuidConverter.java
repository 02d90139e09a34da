/*
 * Type converter whose behaviour is chosen by kind. Kind 0 maps Currency to and from its code
 * string; any other value maps UUID to and from a byte array. Every method switches on the same
 * kind, so for one instance the mapped type, persisted type, size and both conversions agree. Null
 * converts to null in both directions.
 */
package persistence.converters;

import java.nio.ByteBuffer;
import java.util.Currency;
import java.util.UUID;

import persistence.TypeConverter;

public final class CurrencyOrUuidConverter implements TypeConverter {
    // 0 converts Currency, anything else converts UUID
    public final int kind;

    @Override
    public final Object convertToMapped(Class type, Object v) {
        switch (this.kind) {
            case 0:
                String currencyCode = (String) v;
                if (currencyCode != null) {
                    // Currency.getInstance throws IllegalArgumentException for a code it does not
                    // recognise.
                    return Currency.getInstance(currencyCode);
                } else {
                    return null;
                }
            default:
                byte[] bytes = (byte[]) v;
                if (bytes != null) {
                    // Reads two big-endian longs: bytes 0 to 7 become the most significant bits
                    // and bytes 8 to 15 the least, matching convertToPersisted. An array shorter
                    // than 16 bytes throws BufferUnderflowException.
                    final ByteBuffer buffer = ByteBuffer.wrap(bytes);
                    return new UUID(buffer.getLong(), buffer.getLong());
                } else {
                    return null;
                }
        }
    }

    @Override
    public final Object convertToPersisted(Object v) {
        switch (this.kind) {
            case 0:
                Currency currency = (Currency) v;
                if (currency != null) {
                    return currency.getCurrencyCode();
                } else {
                    return null;
                }
            default:
                UUID uuid = (UUID) v;
                if (uuid != null) {
                    // Example: the UUID with most significant bits 1 and least significant bits 2
                    // becomes seven zero bytes, then 1, then seven zero bytes, then 2.
                    byte[] bytes = new byte[16];
                    ByteBuffer buffer = ByteBuffer.wrap(bytes);
                    buffer.putLong(uuid.getMostSignificantBits());
                    buffer.putLong(uuid.getLeastSignificantBits());
                    return bytes;
                } else {
                    return null;
                }
        }
    }

    public CurrencyOrUuidConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Class getMappedType() {
        switch (this.kind) {
            case 0:
                return Currency.class;
            default:
                return UUID.class;
        }
    }

    @Override
    public final Class getPersistedType() {
        switch (this.kind) {
            case 0:
                return String.class;
            default:
                return byte[].class;
        }
    }

    @Override
    public final Integer getPersistedSize() {
        switch (this.kind) {
            case 0:
                // Currency codes are three characters, and a UUID is two 8-byte longs.
                return 3;
            default:
                return 16;
        }
    }
}
