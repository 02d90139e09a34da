/*
 * Column type combining PropertyInfo metadata with ColumnPropertyAccess operations; it adds no
 * members.
 */
package schema;

public interface Column<T, V> extends PropertyInfo<T, V>, ColumnPropertyAccess<V> {
}
