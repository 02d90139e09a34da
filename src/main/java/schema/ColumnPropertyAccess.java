package schema;

import java.util.Collection;

/**
 * Expression operations available on a column value.
 */
public interface ColumnPropertyAccess<V> extends go.g_2<V>, go.i_2<V>, go.a_2<ColumnPropertyAccess<V>> {

    Object J(Object obj);

    Object t(Object obj);

    Object j0();

    Object a0(go.g_2 p1);

    Object g0();

    Object m0(Object obj);

    Object h0(go.g_2 p1);

    Object u(Collection values);

    Object o(Object obj);
}
