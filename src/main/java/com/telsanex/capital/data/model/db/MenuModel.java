/*
 * Defines the menu table and the code that reads and writes it. Each entry is keyed by a text
 * menu_id and holds a title, a filter, three ad alias strings, a position and a last_modified
 * value. Factory returns d_2 values for the read queries and for the older insert and delete, plus
 * Mapper instances that rebuild rows through the supplied Creator. Marshal fills ContentValues by
 * column name, and Insert_item and Remove_item compile statements against a SQLiteDatabase that
 * bind then fills. Every path relies on the eight columns keeping the order given in CREATE_TABLE.
 */
package com.telsanex.capital.data.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.b.b.c_2;
import com.b.b.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface MenuModel {
    public static final String TABLE_NAME = "menu";

    public static final String MENU_ID = "menu_id";
    public static final String TITLE = "title";
    public static final String FILTER = "filter";
    public static final String ADALIASINTER = "adAliasInter";
    public static final String ADALIASINFEED = "adAliasInfeed";
    public static final String ADALIASNATIVE = "adAliasNative";
    public static final String POSITION = "position";
    public static final String LAST_MODIFIED = "last_modified";

    /**
     * menu_id is the text primary key, so INSERT OR REPLACE with an existing menu_id replaces that
     * entry. The five text columns may be null, position defaults to 0, and last_modified must
     * always be given.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(\n" +
            "    " + MENU_ID + " TEXT NOT NULL PRIMARY KEY,\n" +
            "    " + TITLE + " TEXT,\n" +
            "    " + FILTER + " TEXT,\n" +
            "    " + ADALIASINTER + " TEXT,\n" +
            "    " + ADALIASINFEED + " TEXT,\n" +
            "    " + ADALIASNATIVE + " TEXT,\n" +
            "    " + POSITION + " INTEGER default 0 NOT NULL,\n" +
            "    " + LAST_MODIFIED + " INTEGER NOT NULL\n" +
            ")";

    public abstract String menu_id();

    public abstract String title();

    public abstract String filter();

    public abstract String adAliasInter();

    public abstract String adAliasInfeed();

    public abstract String adAliasNative();

    public abstract int position();

    public abstract long last_modified();

    /**
     * Arguments arrive in table column order. Mapper passes null for any of the five nullable text
     * columns that hold SQL NULL.
     */
    public interface Creator<T extends MenuModel> {
        T create(String menu_id, String title, String filter, String adaliasinter, String adaliasinfeed,String adaliasnative,int position, long last_modified);
    }

    @SuppressWarnings({"NullableProblems", "unused"})
    public static final class Factory<T extends MenuModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        @Deprecated
        public final Marshal marshal() {
            return new Marshal(null);
        }

        @Deprecated
        public final Marshal marshal(MenuModel copy) {
            return new Marshal(copy);
        }

        // Entries come in ascending position; entries with equal positions have no defined order
        // among themselves.
        public final d_2 select_all() {

            String sql = "SELECT * FROM menu ORDER BY position";

            return new d_2(sql, new String[0], Collections.singleton(TABLE_NAME));
        }

        // Binds menu_id as ?1. Since menu_id is the primary key, this returns zero or one row.
        public final d_2 select_from_id(String menu_id) {

            StringBuilder builder = new StringBuilder();
            builder.append("SELECT * FROM menu where menu_id = ");

            List<String> args = new ArrayList<>();
            builder.append('?').append(1);
            args.add(menu_id);
            String sql = builder.toString();

            return new d_2(sql, args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
        }

        /**
         * @deprecated Use Insert_item
         */
        @Deprecated
        public final d_2 insert_item(String menu_id, String title, String filter, String adaliasinter,String adaliasinfeed,String adaliasnative, int position, long last_modified) {

            // Text columns use numbered placeholders, while position and last_modified are written
            // into the SQL as numbers. For example, menu_id m, title null, filter f, adaliasinter
            // a, adaliasinfeed null, adaliasnative n, position 3 and last_modified 900 end with
            // VALUES(?1, null, ?2, ?3, null, ?4, 3, 900) and args {m, f, a, n}.
            StringBuilder builder = new StringBuilder();
            builder.append("INSERT OR REPLACE INTO menu(menu_id, title, filter, adAliasInter, adAliasInfeed, adAliasNative, position, last_modified) VALUES(");

            List<String> args = new ArrayList<>();
            builder.append('?').append(1);
            args.add(menu_id);
            // Placeholder numbers follow the bound arguments; null values are inlined and skipped
            int argIndex = 2;
            {
                builder.append(", ");
                if (title == null) {
                    builder.append("null");
                } else {
                    builder.append('?').append(argIndex++);
                    args.add(title);
                }
            }
            {
                builder.append(", ");
                if (filter == null) {
                    builder.append("null");
                } else {
                    builder.append('?').append(argIndex++);
                    args.add(filter);
                }
            }
            {
                builder.append(", ");
                if (adaliasinter == null) {
                    builder.append("null");
                } else {
                    builder.append('?').append(argIndex++);
                    args.add(adaliasinter);
                }
            }
            {
                builder.append(", ");
                if (adaliasinfeed == null) {
                    builder.append("null");
                } else {
                    builder.append('?').append(argIndex++);
                    args.add(adaliasinfeed);
                }
            }
            {
                builder.append(", ");
                if (adaliasnative == null) {
                    builder.append("null");
                } else {
                    // argIndex is not advanced here because this is the last bound text column, so
                    // no later placeholder needs a number.
                    builder.append('?').append(argIndex);
                    args.add(adaliasnative);
                }
            }
            // position and last_modified are numbers, so they go straight into the text and add no
            // argument.
            builder.append(", ").append(position);
            builder.append(", ").append(last_modified);
            builder.append(")");
            String sql = builder.toString();

            return new d_2(sql, args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
        }

        /**
         * @deprecated Use Remove_item
         */
        @Deprecated
        public final d_2 remove_item(String menu_id) {

            // Deletes the single entry whose primary key matches the bound menu_id.
            StringBuilder builder = new StringBuilder();
            builder.append("DELETE from menu where menu_id = ");

            List<String> args = new ArrayList<>();
            builder.append('?').append(1);
            args.add(menu_id);
            String sql = builder.toString();

            return new d_2(sql, args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
        }

        // Both queries select every column, so they share the positional Mapper.
        public final Mapper<T> select_allMapper() {
            return new Mapper<>(this);
        }

        public final Mapper<T> select_from_idMapper() {
            return new Mapper<>(this);
        }
    }

    /**
     * Reads the eight columns by index in the CREATE_TABLE order, which is what SELECT * returns.
     */
    public static final class Mapper<T extends MenuModel> implements com.b.b.b_2<T> {
        private final Factory<T> menuModelFactory;

        public Mapper(Factory<T> menuModelFactory) {
            this.menuModelFactory = menuModelFactory;
        }

        @Override
        public final T map(Cursor cursor) {
            // menu_id is read without a null check because the column is NOT NULL. The five text
            // columns check isNull first so that a stored NULL becomes a Java null, and position
            // is read as an int.
            return menuModelFactory.creator.create(cursor.getString(0)
                    , cursor.isNull(1) ? null : cursor.getString(1)
                    , cursor.isNull(2) ? null : cursor.getString(2)
                    , cursor.isNull(3) ? null : cursor.getString(3)
                    , cursor.isNull(4) ? null : cursor.getString(4)
                    , cursor.isNull(5) ? null : cursor.getString(5)
                    , cursor.getInt(6)
                    , cursor.getLong(7));
        }
    }

    /**
     * Holds column values keyed by column name. The instance that asContentValues returns is the
     * same one the setters keep filling.
     */
    public static final class Marshal {
        protected final ContentValues contentValues = new ContentValues();

        /**
         * A null copy leaves the values empty; otherwise all eight columns are copied from the
         * given row.
         */
        Marshal(MenuModel copy) {
            if (copy != null) {
                this.menu_id(copy.menu_id());
                this.title(copy.title());
                this.filter(copy.filter());
                this.adAliasInter(copy.adAliasInter());
                this.adAliasInfeed(copy.adAliasInfeed());
                this.adAliasNative(copy.adAliasNative());
                this.position(copy.position());
                this.last_modified(copy.last_modified());
            }
        }

        public final ContentValues asContentValues() {
            return contentValues;
        }

        public final Marshal menu_id(String menu_id) {
            contentValues.put("menu_id", menu_id);
            return this;
        }

        public final Marshal title(String title) {
            contentValues.put("title", title);
            return this;
        }

        public final Marshal filter(String filter) {
            contentValues.put("filter", filter);
            return this;
        }

        /**
         * These three setters key by the constants, which hold the mixed-case column names used in
         * the schema.
         */
        public final Marshal adAliasInter(String adAliasInter) {
            contentValues.put(ADALIASINTER, adAliasInter);
            return this;
        }

        public final Marshal adAliasInfeed(String adAliasInfeed) {
            contentValues.put(ADALIASINFEED, adAliasInfeed);
            return this;
        }

        public final Marshal adAliasNative(String adAliasNative) {
            contentValues.put(ADALIASNATIVE, adAliasNative);
            return this;
        }

        public final Marshal position(int position) {
            contentValues.put("position", position);
            return this;
        }

        public final Marshal last_modified(long last_modified) {
            contentValues.put("last_modified", last_modified);
            return this;
        }
    }

    /**
     * Binds the eight placeholders in column order. The compiled text matches the older
     * insert_item, except that every value, position and last_modified included, goes through a
     * placeholder.
     */
    public static final class Insert_item extends c_2.b_2 {
        public Insert_item(SQLiteDatabase database) {
            super(TABLE_NAME, database.compileStatement("INSERT OR REPLACE INTO " + TABLE_NAME + "(" + MENU_ID + ", " + TITLE + ", " + FILTER + ", " + ADALIASINTER + ", " + ADALIASINFEED + ", " + ADALIASNATIVE + ", " + POSITION + ", " + LAST_MODIFIED + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?)"));
        }

        public final void bind(String menu_id, String title, String filter, String adaliasinter, String adinfeed, String adnative,int position, long last_modified) {
            program.bindString(1, menu_id);
            // Each nullable text column is bound with bindNull when absent, so a Java null becomes
            // SQL NULL instead of being passed to bindString.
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
            if (adaliasinter == null) {
                program.bindNull(4);
            } else {
                program.bindString(4, adaliasinter);
            }
            if (adinfeed == null) {
                program.bindNull(5);
            } else {
                program.bindString(5, adinfeed);
            }
            if (adnative == null) {
                program.bindNull(6);
            } else {
                program.bindString(6, adnative);
            }
            // position widens from int to long for bindLong.
            program.bindLong(7, position);
            program.bindLong(8, last_modified);
        }
    }

    /**
     * Deletes by the primary key menu_id, which bind fills as the only placeholder.
     */
    public static final class Remove_item extends c_2.a_2 {
        public Remove_item(SQLiteDatabase database) {
            super(TABLE_NAME, database.compileStatement("DELETE from " + TABLE_NAME + " where " + MENU_ID + " = ?"));
        }

        public final void bind(String menu_id) {
            program.bindString(1, menu_id);
        }
    }
}
