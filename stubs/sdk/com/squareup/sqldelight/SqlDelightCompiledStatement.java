// Stand-in for the SQLDelight 0.6 runtime (com.squareup.sqldelight:runtime:0.6.1), used by the
// generated models of com.telsanex.capital.data.model.db. That artifact cannot join the class path
// beside SQLDelight 1.5.5, which holds a ColumnAdapter of the same name (the 1.5.5 one serves both);
// these are its other classes, as the library has them.
package com.squareup.sqldelight;

import android.database.sqlite.SQLiteStatement;

public abstract class SqlDelightCompiledStatement {
    public final String table;
    public final SQLiteStatement program;

    protected SqlDelightCompiledStatement(String table, SQLiteStatement program) {
        this.table = table;
        this.program = program;
    }

    public abstract static class Insert extends SqlDelightCompiledStatement {
        protected Insert(String table, SQLiteStatement program) {
            super(table, program);
        }
    }

    public abstract static class Update extends SqlDelightCompiledStatement {
        protected Update(String table, SQLiteStatement program) {
            super(table, program);
        }
    }

    public abstract static class Delete extends SqlDelightCompiledStatement {
        protected Delete(String table, SQLiteStatement program) {
            super(table, program);
        }
    }
}
