// Stand-in for the SQLDelight 0.6 runtime (com.squareup.sqldelight:runtime:0.6.1), used by the
// generated models of com.telsanex.capital.data.model.db. That artifact cannot join the class path
// beside SQLDelight 1.5.5, which holds a ColumnAdapter of the same name (the 1.5.5 one serves both);
// these are its other classes, as the library has them.
package com.squareup.sqldelight;

import android.database.Cursor;

public interface RowMapper<T> {
    T map(Cursor cursor);
}
