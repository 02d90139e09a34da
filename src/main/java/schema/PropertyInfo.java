/*
 * Read-only view of one persisted property's metadata: naming, type, table and column, flags, size
 * and length, accessors and lazy links. Every member is a getter or flag query, so changes go
 * through implementing classes such as AbstractProperty.
 */
package schema;

import fo.s;
import fo.u_2;

import java.util.Set;

public interface PropertyInfo<T, V> {

    String getAlias();

    int getDefaultLength();

    String getDbColumnName();

    s<T, u_2> getFieldAccessor();

    Set<zn.b_2> getOptions();

    s<T, V> getGetter();

    po.c_2<PropertyInfo> getLazyOptions();

    Class<?> getBridgeType();

    eo.l_2<T> getConverter();

    Set<String> getSpecialKeys();

    po.c_2<PropertyInfo> getLazyProperties();

    po.c_2<PropertyInfo> getLazyRelated();

    s<?, V> getSetter();

    zn.c_2<V, ?> getTypeConverter();

    int getPosition();

    int getTypeCode();

    int getIndex();

    String getName();

    /**
     * May return null, as AbstractProperty keeps size as a boxed Integer.
     */
    Integer getSize();

    Class<V> getType();

    Class<?> getNestedType();

    String getTableName();

    fo.d_2 getQuery();

    int getLength();

    boolean hasDefaultLength();

    boolean isAutoIncrement();

    boolean isCollection();

    boolean isIdentity();

    boolean isIgnored();

    boolean isKey();

    boolean isNullable();

    boolean isReadOnly();

    boolean isTransient();

    boolean isVersion();
}
