/*
 * Registry that adds one entry, keyed by Uri.class, so Uri values are converted through
 * UriConverter.
 */
package app.converters;

import mapping.ConverterRegistryBase;
import mapping.DatabaseConfig;

public final class UriConverterRegistry extends ConverterRegistryBase {
    public UriConverterRegistry(DatabaseConfig databaseConfig) {
        super(databaseConfig);

        UriConverter converter = new UriConverter();
        super.converters.put(converter.getMappedType(), converter);
    }
}
