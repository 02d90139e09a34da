/*
 * Base metadata record for one persisted property. Public fields hold its name, Java type, table
 * and column, flags such as key, nullable and read-only, accessor objects and lazy links, and
 * final getters expose them through PropertyInfo. ColumnBuilder fills the fields while a column is
 * defined, and ImmutableProperty copies them from a builder. Equality rests on name, type and
 * converter only, and i0, the one setter, assigns converter; MutableModel calls it while gathering
 * properties.
 */
package schema;

import fo.s;
import fo.u_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

public abstract class AbstractProperty<T, V> extends go.h_2<V> implements Column<T, V>, eo.n_2<T> {
    public s<T, V> getter;
    public s<T, u_2> fieldAccessor;
    public s<?, V> setter;
    public po.c_2<PropertyInfo> lazyOptions;
    public Set<zn.b_2> options;
    public Class<V> type;
    /**
     * Part of equals, hashCode and toString; assign it through i0 before the property enters any
     * hash-based collection, because a later change alters its hash.
     */
    public eo.l_2<T> converter;
    public String tableName;
    public String alias;
    public String name;
    public String columnName;
    public int index;
    /**
     * typeCode and typeCodeValue are separate fields: getLength returns typeCode, while
     * getTypeCode returns typeCodeValue.
     */
    public int typeCode;
    public int typeCodeValue;
    public Class<?> bridgeType;
    public Set<String> specialKeys;
    public fo.d_2 query;
    public boolean identity;
    public int position;
    public boolean nullable;
    public po.c_2<PropertyInfo> lazyRelated;
    public int defaultLength;
    public boolean autoIncrement;
    public boolean transientFlag;
    public Class<?> nestedType;
    public boolean collection;
    public boolean ignored;
    public boolean key;
    public po.c_2<PropertyInfo> lazyProperties;
    public boolean readOnly;
    public zn.c_2<V, ?> typeConverter;
    public Integer size;
    public boolean version;

    @Override
    public final int k() {
        return 4;
    }

    @Override
    public final zn.c_2<V, ?> getTypeConverter() {
        return this.typeConverter;
    }

    @Override
    public final boolean isVersion() {
        return this.version;
    }

    @Override
    public final String getDbColumnName() {
        return this.columnName;
    }

    @Override
    public final String getAlias() {
        return this.alias;
    }

    @Override
    public final boolean isCollection() {
        return this.collection;
    }

    @Override
    public final boolean isAutoIncrement() {
        return this.autoIncrement;
    }

    @Override
    public final String getTableName() {
        return this.tableName;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isKey() {
        return this.key;
    }

    @Override
    public final po.c_2<PropertyInfo> getLazyProperties() {
        return this.lazyProperties;
    }

    @Override
    public final boolean isTransient() {
        return this.transientFlag;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final int getDefaultLength() {
        return this.defaultLength;
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final Integer getSize() {
        // A type converter takes precedence: when typeConverter is set, its persisted size is
        // returned and the size field is ignored; otherwise the boxed size, possibly null, comes
        // back.
        return this.typeConverter != null ? this.typeConverter.getPersistedSize() : this.size;
    }

    @Override
    public final boolean hasDefaultLength() {
        // Zero means no default length, so an explicit length of 0 cannot be told apart from an
        // unset one.
        return this.defaultLength != 0;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final Class<V> getType() {
        return this.type;
    }

    @Override
    public final boolean isReadOnly() {
        return this.readOnly;
    }

    @Override
    public final Class<?> getNestedType() {
        return this.nestedType;
    }

    @Override
    public final Set<zn.b_2> getOptions() {
        Set<zn.b_2> result = this.options;
        // Never returns null; an unset options field yields an immutable empty set, while a set
        // field is returned as the same object.
        if (this.options == null) {
            result = Collections.emptySet();
        }

        return result;
    }

    @Override
    public final s<T, u_2> getFieldAccessor() {
        return this.fieldAccessor;
    }

    @Override
    public final boolean isIgnored() {
        return this.ignored;
    }

    @Override
    public final eo.l_2<T> getConverter() {
        return this.converter;
    }

    @Override
    public final s<?, V> getSetter() {
        return this.setter;
    }

    @Override
    public final s<T, V> getGetter() {
        return this.getter;
    }

    @Override
    public final void i0(eo.l_2<T> modelBase) {
        // MutableModel calls this with itself while collecting properties, which changes what
        // equals, hashCode and toString see.
        this.converter = modelBase;
    }

    @Override
    public final int getTypeCode() {
        return this.typeCodeValue;
    }

    @Override
    public final fo.d_2 getQuery() {
        return this.query;
    }

    @Override
    public final boolean isIdentity() {
        return this.identity;
    }

    @Override
    public final int getLength() {
        return this.typeCode;
    }

    @Override
    public final Class<?> getBridgeType() {
        return this.bridgeType;
    }

    @Override
    public final po.c_2<PropertyInfo> getLazyOptions() {
        return this.lazyOptions;
    }

    @Override
    public final Set<String> getSpecialKeys() {
        return this.specialKeys;
    }

    @Override
    public final po.c_2<PropertyInfo> getLazyRelated() {
        return this.lazyRelated;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        // Accepts any PropertyInfo, not only AbstractProperty, and compares just name, type and
        // converter through r5.b_2.o; column name, table and all flags are ignored.
        if (obj instanceof PropertyInfo) {
            PropertyInfo other = (PropertyInfo) obj;
            if (r5.b_2.o(this.name, other.getName())
                    && r5.b_2.o(this.type, other.getType())
                    && r5.b_2.o(this.converter, other.getConverter())) {
                equal = true;
            } else {
                equal = false;
            }
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares.
        return Arrays.hashCode(new Object[]{this.name, this.type, this.converter});
    }

    @Override
    public final String toString() {
        // Without a converter this is just the name; with one, it is converter.a(), a dot, then
        // the name.
        return this.converter == null
                ? this.name
                : this.converter.a() + "." + this.name;
    }
}
