/*
 * Defines the category table's schema and SQL text, along with helpers to build queries, turn
 * cursor rows into model objects, fill ContentValues and bind precompiled statements. Factory
 * holds a Creator, and each Mapper calls that Creator once per row, reading columns by fixed index
 * from SELECT * results. Those indexes therefore depend on the column order in CREATE_TABLE.
 * Writes go either through Factory methods that build SQL text plus an argument array, or through
 * statement classes compiled once against a SQLiteDatabase and then bound per call. secondary is
 * stored as 0, 1 or NULL, and the "primary" queries mean secondary = 0.
 */
package com.telsanex.capital.data.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.b.b.b_2;
import com.b.b.c_2;
import com.b.b.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface CategoryModel {
    String TABLE_NAME = "category";

    String CATEGORY_ID = "category_id";

    String TITLE = "title";

    String FILTER = "filter";

    String COLOR = "color";

    String SECONDARY = "secondary";

    String ADALIASINTER = "adAliasInter";

    String ADALIASINFEED = "adAliasInfeed";

    String ADALIASNATIVE = "adAliasNative";

    String POSITION = "position";

    String LAST_MODIFIED = "last_modified";

    /**
     * category_id is the primary key, so an INSERT OR REPLACE that uses an existing id replaces
     * that whole row. position falls back to 0 when no value is given.
     */
    String CREATE_TABLE = "CREATE TABLE category(\n"
            + "    category_id TEXT NOT NULL PRIMARY KEY,\n"
            + "    title TEXT,\n"
            + "    filter TEXT,\n"
            + "    color TEXT,\n"
            + "    secondary INTEGER DEFAULT 0,\n"
            + "    adAliasInter TEXT,\n"
            + "    adAliasInfeed TEXT,\n"
            + "    adAliasNative TEXT,\n"
            + "    position INTEGER DEFAULT 0 NOT NULL,\n"
            + "    last_modified INTEGER NOT NULL\n"
            + ")";

    /**
     * Indexes position, which the select queries use for ORDER BY.
     */
    String CREATE_INDEX_NEWS_ORDER = "CREATE INDEX IF NOT EXISTS category_idx_position ON category(position)";

    String DELETE_ALL = "DELETE from category";

    /**
     * Rows whose secondary is NULL survive this delete, because NULL = 0 is not true in SQL.
     * select_all_primary excludes them for the same reason.
     */
    String DELETE_ALL_PRIMARY = "DELETE from category where secondary = 0";

    String category_id();

    String title();

    String filter();

    String color();

    Boolean secondary();

    String adAliasInter();

    String adAliasInfeed();

    String adAliasNative();

    int position();

    long last_modified();

    /**
     * Takes the values in CREATE_TABLE column order, which is the order Mapper reads them from the
     * cursor.
     */
    interface Creator<T extends CategoryModel> {
        T create(String category_id, String title, String filter, String color, Boolean secondary,
                 String adAliasInter,
                 String adAliasInfeed,
                 String adAliasNative, int position,
                 long last_modified);
    }

    final class Factory<T extends CategoryModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        @Deprecated
        public Marshal marshal() {
            // Without a copy, the Marshal starts with an empty ContentValues.
            return new Marshal(null);
        }

        @Deprecated
        public Marshal marshal(CategoryModel copy) {
            return new Marshal(copy);
        }

        public d_2 select_all() {
            String sql = "SELECT * FROM category ORDER BY position";
            // Passes no arguments, and passes the table name as a one-element set alongside the
            // SQL.
            return new d_2(sql, new String[0], Collections.singleton(TABLE_NAME));
        }

        /**
         * Each call returns a new Mapper. All three select methods can share the same mapping
         * because each one selects every column of the category table.
         */
        public Mapper<T> select_allMapper() {
            return new Mapper<>(this);
        }

        public d_2 select_all_primary() {
            String sql = "SELECT * FROM category where secondary = 0 ORDER BY position";
            return new d_2(sql, new String[0], Collections.singleton(TABLE_NAME));
        }

        public Mapper<T> select_all_primaryMapper() {
            return new Mapper<>(this);
        }

        /**
         * The id is bound through placeholder ?1 rather than spliced into the SQL. Because
         * category_id is the primary key, the query yields zero or one row.
         */
        public d_2 select_from_id(String category_id) {
            List<String> args = new ArrayList<>();
            StringBuilder sqlBuilder = new StringBuilder();
            sqlBuilder.append("SELECT * FROM category where category_id = ");
            sqlBuilder.append('?').append(1);
            args.add(category_id);
            return new d_2(sqlBuilder.toString(), args.toArray(new String[args.size()]), Collections.singleton("category"));
        }

        public Mapper<T> select_from_idMapper() {
            return new Mapper<>(this);
        }

        @Deprecated
        public d_2 insert_item(String category_id, String title, String filter, String color, Boolean secondary, String adAliasInter, String adAliasInfeed,
                               String adAliasNative, int position,
                               long last_modified) {
            List<String> args = new ArrayList<>();
            // Placeholders are numbered consecutively over the non-null string arguments only.
            int currentIndex = 1;
            StringBuilder sqlBuilder = new StringBuilder();
            sqlBuilder.append("INSERT OR REPLACE INTO category(category_id, title, filter, color, secondary, adAliasInter, adAliasInfeed, adAliasNative, position, last_modified) VALUES(");
            sqlBuilder.append('?').append(currentIndex++);
            args.add(category_id);
            sqlBuilder.append(", ");

            // Each null string is written as a literal null and takes no placeholder number. For
            // example, title "A", filter null and color "red" produce VALUES(?1, ?2, null, ?3,
            // ...) with args [category_id, "A", "red"].
            if (title == null) {
                sqlBuilder.append("null");
            } else {
                sqlBuilder.append('?').append(currentIndex++);
                args.add(title);
            }
            sqlBuilder.append(", ");
            if (filter == null) {
                sqlBuilder.append("null");
            } else {
                sqlBuilder.append('?').append(currentIndex++);
                args.add(filter);
            }
            sqlBuilder.append(", ");

            if (color == null) {
                sqlBuilder.append("null");
            } else {
                sqlBuilder.append('?').append(currentIndex++);
                args.add(color);
            }
            sqlBuilder.append(", ");

            if (secondary == null) {
                sqlBuilder.append("null");
            } else {
                // secondary is written as a literal 1 or 0, so it consumes no placeholder index.
                sqlBuilder.append(secondary ? 1 : 0);
            }
            sqlBuilder.append(", ");

            if (adAliasInter == null) {
                sqlBuilder.append("null");
            } else {
                sqlBuilder.append('?').append(currentIndex++);
                args.add(adAliasInter);
            }
            sqlBuilder.append(", ");

            if (adAliasInfeed == null) {
                sqlBuilder.append("null");
            } else {
                sqlBuilder.append('?').append(currentIndex++);
                args.add(adAliasInfeed);
            }
            sqlBuilder.append(", ");

            if (adAliasNative == null) {
                sqlBuilder.append("null");
            } else {
                // No increment is needed here because this is the last string placeholder.
                sqlBuilder.append('?').append(currentIndex);
                args.add(adAliasNative);
            }

            // position and last_modified are numbers appended as literals, so they add nothing to
            // args.
            sqlBuilder.append(", ").append(position).append(", ").append(last_modified).append(")");
            return new d_2(sqlBuilder.toString(), args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
        }

        @Deprecated
        public d_2 remove_item(String category_id) {
            List<String> args = new ArrayList<>();
            StringBuilder sqlBuilder = new StringBuilder();
            sqlBuilder.append("DELETE from category where category_id = ");
            sqlBuilder.append('?').append(1);
            args.add(category_id);
            return new d_2(sqlBuilder.toString(), args.toArray(new String[args.size()]), Collections.singleton("category"));
        }
    }

    /**
     * Reads columns 0 through 9 in CREATE_TABLE order, so the cursor must come from a SELECT * on
     * category, or from a query that returns the same column order.
     */
    final class Mapper<T extends CategoryModel> implements b_2<T> {
        private final Factory<T> categoryModelFactory;

        public Mapper(Factory<T> categoryModelFactory) {
            this.categoryModelFactory = categoryModelFactory;
        }

        @Override
        public T map(Cursor cursor) {
            // category_id, position and last_modified are read without null checks because the
            // schema declares them NOT NULL. secondary maps NULL to null and 1 to true, and any
            // other integer becomes false.
            return this.categoryModelFactory.creator.create(cursor.getString(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getInt(4) == 1, cursor.isNull(5) ? null : cursor.getString(5), cursor.isNull(6) ? null : cursor.getString(6), !cursor.isNull(7) ? cursor.getString(7) : null, cursor.getInt(8), cursor.getLong(9));
        }
    }

    /**
     * Collects column-to-value pairs, and each setter returns this so calls can be chained.
     * asContentValues hands back the same ContentValues instance, so setters called afterwards
     * also change values already returned.
     */
    final class Marshal {
        protected final ContentValues contentValues;

        Marshal(CategoryModel copy) {
            this.contentValues = new ContentValues();
            // A non-null copy fills all ten columns from that model, and any setter called after
            // construction overwrites the copied value.
            if (copy != null) {
                category_id(copy.category_id());
                title(copy.title());
                filter(copy.filter());
                color(copy.color());
                secondary(copy.secondary());
                adAliasInter(copy.adAliasInter());
                adAliasInfeed(copy.adAliasInfeed());
                adAliasNative(copy.adAliasNative());
                position(copy.position());
                last_modified(copy.last_modified());
            }
        }

        public ContentValues asContentValues() {
            return this.contentValues;
        }

        public com.telsanex.capital.data.model.db.CategoryModel.Marshal category_id(String category_id) {
            this.contentValues.put("category_id", category_id);
            return this;
        }

        public com.telsanex.capital.data.model.db.CategoryModel.Marshal title(String title) {
            this.contentValues.put("title", title);
            return this;
        }

        public com.telsanex.capital.data.model.db.CategoryModel.Marshal filter(String filter) {
            this.contentValues.put("filter", filter);
            return this;
        }

        public com.telsanex.capital.data.model.db.CategoryModel.Marshal color(String color) {
            this.contentValues.put("color", color);
            return this;
        }

        public com.telsanex.capital.data.model.db.CategoryModel.Marshal secondary(Boolean secondary) {
            // Stores null as a real NULL. Otherwise it stores 1 or 0, the same encoding Mapper
            // turns back into a Boolean.
            if (secondary == null) {
                this.contentValues.putNull("secondary");
            } else {
                this.contentValues.put("secondary", secondary ? 1 : 0);
            }
            return this;
        }

        public com.telsanex.capital.data.model.db.CategoryModel.Marshal adAliasInter(String adAliasInter) {
            this.contentValues.put("adAliasInter", adAliasInter);
            return this;
        }

        public com.telsanex.capital.data.model.db.CategoryModel.Marshal adAliasInfeed(String adAliasInfeed) {
            this.contentValues.put("adAliasInfeed", adAliasInfeed);
            return this;
        }

        public com.telsanex.capital.data.model.db.CategoryModel.Marshal adAliasNative(String adAliasNative) {
            this.contentValues.put("adAliasNative", adAliasNative);
            return this;
        }

        public com.telsanex.capital.data.model.db.CategoryModel.Marshal position(int position) {
            this.contentValues.put("position", position);
            return this;
        }

        public com.telsanex.capital.data.model.db.CategoryModel.Marshal last_modified(long last_modified) {
            this.contentValues.put("last_modified", last_modified);
            return this;
        }
    }

    /**
     * Compiles the delete once in the constructor. bind then sets its only placeholder to the
     * category_id for each row to remove.
     */
    final class Remove_item extends c_2.a_2 {
        public Remove_item(SQLiteDatabase database) {
            super("category", database.compileStatement("DELETE from category where category_id = ?"));
        }

        public void bind(String category_id) {
            program.bindString(1, category_id);
        }
    }

    /**
     * Unlike insert_item, the placeholders here are fixed at positions 1 through 10. Null values
     * are bound with bindNull, so later positions never shift.
     */
    final class Insert_item extends c_2.b_2 {
        public Insert_item(SQLiteDatabase database) {
            super("category", database.compileStatement("INSERT OR REPLACE INTO category(category_id, title, filter, color, secondary, adAliasInter, adAliasInfeed, adAliasNative, position, last_modified) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"));
        }

        public void bind(String category_id, String title, String filter, String color, Boolean secondary, String adAliasInter, String adAliasInfeed, String adAliasNative, int position, long last_modified) {
            program.bindString(1, category_id);
            if (title == null) {
                program.bindNull(2);
            } else {
                program.bindString(2, title);
            }
            if (filter == null) {
                program.bindNull(3);
            } else {
                program.bindString(3, filter);
            }
            if (color == null) {
                program.bindNull(4);
            } else {
                program.bindString(4, color);
            }
            if (secondary == null) {
                program.bindNull(5);
            } else {
                // secondary is bound as a long 1 or 0, matching the encoding used by insert_item
                // and Marshal.
                program.bindLong(5, secondary ? 1 : 0);
            }
            if (adAliasInter == null) {
                program.bindNull(6);
            } else {
                program.bindString(6, adAliasInter);
            }
            if (adAliasInfeed == null) {
                program.bindNull(7);
            } else {
                program.bindString(7, adAliasInfeed);
            }
            if (adAliasNative == null) {
                program.bindNull(8);
            } else {
                program.bindString(8, adAliasNative);
            }
            // The int position is widened to long for binding.
            program.bindLong(9, position);
            program.bindLong(10, last_modified);
        }
    }

    /**
     * The statement has no placeholders, so this class defines no bind method.
     */
    final class Delete_all extends c_2.a_2 {
        public Delete_all(SQLiteDatabase database) {
            super("category", database.compileStatement("DELETE from category"));
        }
    }

    /**
     * Removes only rows whose secondary is 0 and leaves rows with 1 or NULL, the same as
     * DELETE_ALL_PRIMARY.
     */
    final class Delete_all_primary extends c_2.a_2 {
        public Delete_all_primary(SQLiteDatabase database) {
            super("category", database.compileStatement("DELETE from category where secondary = 0"));
        }
    }
}
