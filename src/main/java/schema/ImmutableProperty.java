/*
 * Copy of a ColumnBuilder's state taken in the constructor; references such as setter, getter,
 * specialKeys, query and the lazy links are shared with the builder, not duplicated.
 */
package schema;

public final class ImmutableProperty<T, V> extends AbstractProperty<T, V> {
    public ImmutableProperty(ColumnBuilder<T, V> column) {
        // converter is not copied, so it stays null until i0 is called on this property.
        this.setter = column.setter;
        this.defaultLength = column.defaultLength;
        // Going through getOptions turns unset options into an empty set, so this copy never holds
        // null options.
        this.options = column.getOptions();
        this.type = column.type;
        this.columnName = column.columnName;
        this.typeConverter = column.typeConverter;
        this.tableName = column.tableName;
        this.alias = column.alias;
        this.index = column.index;
        this.bridgeType = column.bridgeType;
        this.specialKeys = column.specialKeys;
        this.query = column.query;
        this.nullable = column.nullable;
        this.autoIncrement = column.autoIncrement;
        this.version = column.version;
        this.key = column.key;
        this.collection = column.collection;
        this.transientFlag = column.transientFlag;
        this.readOnly = column.readOnly;
        this.ignored = column.ignored;
        this.identity = column.identity;
        // Size is resolved once here: with a type converter, its persisted size wins over the
        // builder's size, matching getSize.
        this.size = this.typeConverter != null ? this.typeConverter.getPersistedSize() : column.size;
        this.lazyProperties = column.lazyProperties;
        this.name = column.name;
        this.lazyOptions = column.lazyOptions;
        this.typeCode = column.typeCode;
        this.typeCodeValue = column.typeCodeValue;
        this.getter = column.getter;
        this.fieldAccessor = column.fieldAccessor;
        this.lazyRelated = column.lazyRelated;
        this.nestedType = column.nestedType;
        this.position = column.position;
    }
}
