/*
 * Links query keys to news ids in the query_filter table, one row per pair, each stamped with
 * last_modified. Factory builds d_2 values for reads by key, for counts, for the newest timestamp
 * under a key, and for the older update, insert and delete forms. It also returns mappers that
 * turn Cursor rows into objects through the Creator. Marshal gathers ContentValues by column name,
 * and Insert_item, Remove_item and Update_last_modified compile parameterized statements that
 * receive their values through bind. CREATE_INDEX_QUERY_FILTER_ID adds an index on query_key, the
 * column every filtered statement here uses.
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

public interface QueryFilterModel {
    public static final String TABLE_NAME = "query_filter";

    public static final String ID = "id";
    public static final String QUERY_KEY = "query_key";
    public static final String NEWS_ID = "news_id";
    public static final String LAST_MODIFIED = "last_modified";
    /**
     * The UNIQUE(query_key, news_id) constraint allows one row per pair. Inserting an existing
     * pair with INSERT OR REPLACE removes the old row and adds a new one with a new id and the new
     * last_modified. The same news_id may appear under many keys.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(\n" +
            "    " + ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
            "    " + QUERY_KEY + " TEXT NOT NULL,\n" +
            "    " + NEWS_ID + " TEXT NOT NULL,\n" +
            "    " + LAST_MODIFIED + " INTEGER NOT NULL,\n" +
            "    FOREIGN KEY (" + NEWS_ID + ") REFERENCES news(id),\n" +
            "    CONSTRAINT constraint_name UNIQUE (query_key, news_id)" + "\n" + ")";
    /**
     * IF NOT EXISTS lets this run even when the index is already present.
     */
    public static final String CREATE_INDEX_QUERY_FILTER_ID = "CREATE INDEX IF NOT EXISTS query_id ON query_filter(query_key)";

    public abstract long id();

    public abstract String query_key();

    public abstract String news_id();

    public abstract long last_modified();

    public interface Creator<T extends QueryFilterModel> {
        T create(long id, String query_key, String news_id, long last_modified);
    }

    @SuppressWarnings({"NullableProblems", "unused"})
    public static final class Factory<T extends QueryFilterModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        @Deprecated
        public final Marshal marshal() {
            return new Marshal(null);
        }

        @Deprecated
        public final Marshal marshal(QueryFilterModel copy) {
            return new Marshal(copy);
        }

        public final d_2 select_all() {

            String sql = "SELECT * FROM query_filter";

            return new d_2(sql, new String[0], Collections.singleton(TABLE_NAME));
        }

        // Filters on query_key, binding queryKey as ?1, and returns every row stored under that
        // key.
        public final d_2 select_from_id(String queryKey) {

            StringBuilder builder = new StringBuilder();
            builder.append("SELECT * FROM query_filter where query_key = ");

            List<String> args = new ArrayList<>();
            builder.append('?').append(1);
            args.add(queryKey);
            String sql = builder.toString();

            return new d_2(sql, args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
        }
        // Counts the rows under one query_key; the result is 0 when the key has none.
        public final d_2 select_count_from_id(String queryKey) {

            StringBuilder builder = new StringBuilder();
            builder.append("SELECT count(id) FROM query_filter where query_key = ");

            List<String> args = new ArrayList<>();
            builder.append('?').append(1);
            args.add(queryKey);
            String sql = builder.toString();

            return new d_2(sql, args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
        }

        // Gets the newest last_modified under a key by sorting descending with limit 1. A key with
        // no rows yields no row at all rather than a zero.
        public final d_2 select_last_modified_from_key(String query_filter) {

            StringBuilder builder = new StringBuilder();
            builder.append("select last_modified from query_filter where query_key = ");

            List<String> args = new ArrayList<>();
            builder.append('?').append(1);
            args.add(query_filter);
            builder.append(" order by last_modified DESC limit 1");
            String sql = builder.toString();

            return new d_2(sql, args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
        }

        /**
         * @deprecated Use Update_last_modified
         */
        @Deprecated
        public final d_2 update_last_modified(long last_modified, String id) {

            // The timestamp is written into the text and only the key is bound. For example, (500,
            // "k") gives "update query_filter set last_modified = 500 where query_key = ?1" with
            // args {"k"}, and every row under that key gets the same value.
            StringBuilder builder = new StringBuilder();
            builder.append("update query_filter set last_modified = ");
            builder.append(last_modified);
            builder.append(" where query_key = ");

            List<String> args = new ArrayList<>();
            builder.append('?').append(1);
            args.add(id);
            String sql = builder.toString();

            return new d_2(sql, args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
        }

        /**
         * @deprecated Use Insert_item
         */
        @Deprecated
        public final d_2 insert_item(String query_key, String news_id, long last_modified) {

            // Both text columns are bound as ?1 and ?2 while last_modified is inlined, giving
            // VALUES(?1, ?2, 1000) for last_modified 1000.
            StringBuilder builder = new StringBuilder();
            builder.append("INSERT OR REPLACE INTO query_filter(query_key, news_id, last_modified) VALUES(");

            List<String> args = new ArrayList<>();
            builder.append('?').append(1);
            args.add(query_key);
            builder.append(", ");
            builder.append('?').append(2);
            args.add(news_id);
            builder.append(", ").append(last_modified);
            builder.append(")");
            String sql = builder.toString();

            return new d_2(sql, args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
        }

        /**
         * @deprecated Use Remove_item
         */
        @Deprecated
        public final d_2 remove_item(String id) {

            // Removes all rows under the given key, not a single row; the parameter named id is
            // compared with query_key.
            StringBuilder builder = new StringBuilder();
            builder.append("DELETE from query_filter where query_key = ");

            List<String> args = new ArrayList<>();
            builder.append('?').append(1);
            args.add(id);
            String sql = builder.toString();

            return new d_2(sql, args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
        }

        public final Mapper<T> select_allMapper() {
            return new Mapper<>(this);
        }

        public final Mapper<T> select_from_idMapper() {
            return new Mapper<>(this);
        }

        // The count query and the last_modified query each return one numeric column, read at
        // index 0 as a Long.
        public final com.b.b.b_2<Long> select_count_from_idMapper() {
            return new com.b.b.b_2<Long>() {
                @Override
                public Long map(Cursor cursor) {
                    return cursor.getLong(0);
                }
            };
        }

        public final com.b.b.b_2<Long> select_last_modified_from_keyMapper() {
            return new com.b.b.b_2<Long>() {
                @Override
                public Long map(Cursor cursor) {
                    return cursor.getLong(0);
                }
            };
        }
    }

    /**
     * Reads id, query_key, news_id and last_modified at indexes 0 to 3, matching the CREATE_TABLE
     * order.
     */
    public static final class Mapper<T extends QueryFilterModel> implements com.b.b.b_2<T> {
        private final Factory<T> queryFilterModelFactory;

        public Mapper(Factory<T> queryFilterModelFactory) {
            this.queryFilterModelFactory = queryFilterModelFactory;
        }

        @Override
        public final T map(Cursor cursor) {
            return queryFilterModelFactory.creator.create(cursor.getLong(0)
                    , cursor.getString(1)
                    , cursor.getString(2)
                    , cursor.getLong(3));
        }
    }

    public static final class Marshal {
        protected final ContentValues contentValues = new ContentValues();

        /**
         * A null copy leaves the values empty; otherwise all four columns, id included, are
         * copied.
         */
        Marshal(QueryFilterModel copy) {
            if (copy != null) {
                this.id(copy.id());
                this.query_key(copy.query_key());
                this.news_id(copy.news_id());
                this.last_modified(copy.last_modified());
            }
        }

        public final ContentValues asContentValues() {
            return contentValues;
        }

        public final Marshal id(long id) {
            contentValues.put("id", id);
            return this;
        }

        public final Marshal query_key(String query_key) {
            contentValues.put(QUERY_KEY, query_key);
            return this;
        }

        public final Marshal news_id(String news_id) {
            contentValues.put(NEWS_ID, news_id);
            return this;
        }

        public final Marshal last_modified(long last_modified) {
            contentValues.put(LAST_MODIFIED, last_modified);
            return this;
        }
    }

    /**
     * Binds query_key, news_id and last_modified to placeholders 1 to 3. A repeated pair replaces
     * the earlier row through the table's UNIQUE constraint.
     */
    public static final class Insert_item extends c_2.b_2 {
        public Insert_item(SQLiteDatabase database) {
            super(TABLE_NAME, database.compileStatement("INSERT OR REPLACE INTO " + TABLE_NAME + "(" + QUERY_KEY + ", " + NEWS_ID + ", " + LAST_MODIFIED + ") VALUES(?, ?, ?)"));
        }

        public final void bind(String query_key, String news_id, long last_modified) {
            program.bindString(1, query_key);
            program.bindString(2, news_id);
            program.bindLong(3, last_modified);
        }
    }

    /**
     * Like the older remove_item, this deletes every row whose query_key equals the bound value.
     */
    public static final class Remove_item extends c_2.a_2 {
        public Remove_item(SQLiteDatabase database) {
            super(TABLE_NAME, database.compileStatement("DELETE from " + TABLE_NAME + " where " + QUERY_KEY + " = ?"));
        }

        public final void bind(String id) {
            program.bindString(1, id);
        }
    }

    /**
     * The timestamp is placeholder 1 and the key is placeholder 2, so bind takes them in that
     * order. All rows under the key are updated together.
     */
    public static final class Update_last_modified extends c_2.c_3 {
        public Update_last_modified(SQLiteDatabase database) {
            super(TABLE_NAME, database.compileStatement("update " + TABLE_NAME + " set " + LAST_MODIFIED + " = ? where " + QUERY_KEY + " = ?"));
        }

        public final void bind(long last_modified, String id) {
            program.bindLong(1, last_modified);
            program.bindString(2, id);
        }
    }
}
