// Stand-in for the SQLDelight 0.6 runtime (com.squareup.sqldelight:runtime:0.6.1), used by the
// generated models of com.telsanex.capital.data.model.db. That artifact cannot join the class path
// beside SQLDelight 1.5.5, which holds a ColumnAdapter of the same name (the 1.5.5 one serves both);
// these are its other classes, as the library has them.
package com.squareup.sqldelight;

import java.util.Set;

public class SqlDelightStatement {
    public final String statement;
    public final String[] args;
    public final Set<String> tables;

    public SqlDelightStatement(String statement, String[] args, Set<String> tables) {
        this.statement = statement;
        this.args = args;
        this.tables = tables;
    }
}
