/*
 * Describes the favorite_news table and the SQL used on it: the schema string, the accessors a
 * concrete row type implements, and helpers that build statements and read rows back. Factory
 * holds a Creator and turns each read query into a d_2 carrying SQL text, string arguments and the
 * table name, and it hands out matching mappers. Mapper reads a Cursor by column position and
 * calls that Creator. Marshal collects column values into ContentValues, while Insert_item,
 * Remove_item and Remove_item_by_news compile parameterized statements from a SQLiteDatabase and
 * take their values through bind. The mapper and the SELECT * queries depend on the column order
 * set in CREATE_TABLE.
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

public interface FavoriteNewsModel {
    public static final String TABLE_NAME = "favorite_news";

    public static final String ID = "id";
    public static final String NEWS_ID = "news_id";
    public static final String IS_READ = "is_read";
    public static final String LAST_MODIFIED = "last_modified";

    /**
     * news_id is UNIQUE, so at most one row exists per news item. With INSERT OR REPLACE in the
     * insert paths, saving the same news_id again deletes the old row and inserts a new one, which
     * draws a fresh AUTOINCREMENT id. is_read holds 0 or 1 because SQLite has no boolean type.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(\n" +
            "    " + ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
            "    " + NEWS_ID + " TEXT NOT NULL UNIQUE,\n" +
            "    " + IS_READ + " INTEGER DEFAULT 0 NOT NULL,\n" +
            "    " + LAST_MODIFIED + " INTEGER NOT NULL,\n" +
            "    FOREIGN KEY (" + NEWS_ID + ") REFERENCES" + " news(id)" + "\n" +
            ")";

    public abstract long id();

    public abstract String news_id();

    public abstract boolean is_read();

    public abstract long last_modified();

    /**
     * Builds the concrete row object; Mapper passes the four columns in table order.
     */
    public interface Creator<T extends FavoriteNewsModel> {
        T create(long id, String news_id, boolean is_read, long last_modified);
    }

    @SuppressWarnings({"NullableProblems", "unused"})
    public static final class Factory<T extends FavoriteNewsModel> {
        // Every Mapper this factory creates uses this same Creator, so all row reads go through
        // one constructor.
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        @Deprecated
        public final Marshal marshal() {
            return new Marshal(null);
        }

        @Deprecated
        public final Marshal marshal(FavoriteNewsModel copy) {
            return new Marshal(copy);
        }

        public final d_2 select_all() {

            String sql = "SELECT * FROM favorite_news";

            return new d_2(sql, new String[0], Collections.singleton(TABLE_NAME));
        }

        // Rows come newest first because they are ordered by last_modified descending. Each row
        // holds only the news_id column, which select_idsMapper reads at index 0.
        public final d_2 select_ids() {

            String sql = "SELECT news_id FROM favorite_news order by last_modified DESC";

            return new d_2(sql, new String[0], Collections.singleton(TABLE_NAME));
        }

        // Returns a single row with one numeric column, which count_allMapper reads.
        public final d_2 count_all() {
            String sql = "SELECT count(*) FROM favorite_news";

            return new d_2(sql, new String[0], Collections.singleton(TABLE_NAME));
        }

        // The id is a long concatenated into the text, so nothing is bound and the args array
        // stays empty; for example, id 42 gives "... where id = 42".
        public final d_2 select_from_id(long id) {

            StringBuilder builder = new StringBuilder();
            builder.append("SELECT * FROM favorite_news where id = " + id);

            List<String> args = new ArrayList<>();

            String sql = builder.toString();
            return new d_2(sql, args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
        }

        // The numbered placeholder ?1 is bound to news_id, so the news id is passed as an argument
        // rather than written into the SQL. Because news_id is UNIQUE, this yields zero or one
        // row.
        public final d_2 select_by_news(String news_id) {

            StringBuilder builder = new StringBuilder();
            builder.append("SELECT * FROM favorite_news WHERE news_id = ");

            List<String> args = new ArrayList<>();
            builder.append('?').append(1);
            args.add(news_id);
            String sql = builder.toString();

            return new d_2(sql, args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
        }

        // Counts the rows that match one news_id. Because of the UNIQUE constraint, the result is
        // 0 or 1.
        public final d_2 select_count_by_news(String news_id) {

            StringBuilder builder = new StringBuilder();
            builder.append("SELECT count(id) FROM favorite_news WHERE news_id = ");

            List<String> args = new ArrayList<>();
            builder.append('?').append(1);
            args.add(news_id);
            String sql = builder.toString();

            return new d_2(sql, args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
        }

        /**
         * @deprecated Use Insert_item
         */
        @Deprecated
        public final d_2 insert_item(String news_id, boolean is_read, long last_modified) {

            // Only news_id is bound. The boolean is written as the literal 1 or 0 and
            // last_modified as a number, so ("n7", true, 1000) gives VALUES(?1, 1, 1000) with args
            // {"n7"}.
            StringBuilder builder = new StringBuilder();
            builder.append("INSERT OR REPLACE INTO favorite_news(news_id, is_read, last_modified) VALUES(");

            List<String> args = new ArrayList<>();
            builder.append('?').append(1);
            args.add(news_id);
            builder.append(", ").append(is_read ? 1 : 0);
            builder.append(", ").append(last_modified);
            builder.append(")");
            String sql = builder.toString();

            return new d_2(sql, args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
        }

        /**
         * @deprecated Use Remove_item
         */
        @Deprecated
        public final d_2 remove_item(long id) {

            StringBuilder builder = new StringBuilder();
            builder.append("DELETE from favorite_news where id = " + id);

            List<String> args = new ArrayList<>();

            String sql = builder.toString();
            return new d_2(sql, args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
        }

        /**
         * @deprecated Use Remove_item_by_news
         */
        @Deprecated
        public final d_2 remove_item_by_news(String news_id) {

            StringBuilder builder = new StringBuilder();
            builder.append("DELETE from favorite_news where news_id = ");

            List<String> args = new ArrayList<>();
            builder.append('?').append(1);
            args.add(news_id);
            String sql = builder.toString();

            return new d_2(sql, args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
        }

        // select_all and the two single-row queries all return whole rows, so they share the
        // positional Mapper.
        public final Mapper<T> select_allMapper() {
            return new Mapper<>(this);
        }

        public final com.b.b.b_2<String> select_idsMapper() {
            return new com.b.b.b_2<String>() {
                @Override
                public String map(Cursor cursor) {
                    // Column 0 is news_id because select_ids selects only that column.
                    return cursor.getString(0);
                }
            };
        }

        public final com.b.b.b_2<Long> count_allMapper() {
            return new com.b.b.b_2<Long>() {
                @Override
                public Long map(Cursor cursor) {
                    return cursor.getLong(0);
                }
            };
        }

        public final Mapper<T> select_from_idMapper() {
            return new Mapper<>(this);
        }

        public final Mapper<T> select_by_newsMapper() {
            return new Mapper<>(this);
        }

        public final com.b.b.b_2<Long> select_count_by_newsMapper() {
            return new com.b.b.b_2<Long>() {
                @Override
                public Long map(Cursor cursor) {
                    return cursor.getLong(0);
                }
            };
        }
    }

    /**
     * Reads columns 0 to 3 as id, news_id, is_read and last_modified, matching the CREATE_TABLE
     * order that SELECT * returns.
     */
    public static final class Mapper<T extends FavoriteNewsModel> implements com.b.b.b_2<T> {
        private final Factory<T> favoriteNewsModelFactory;

        public Mapper(Factory<T> favoriteNewsModelFactory) {
            this.favoriteNewsModelFactory = favoriteNewsModelFactory;
        }

        @Override
        public final T map(Cursor cursor) {
            // is_read is true only when the stored integer equals 1; a stored 2 would map to
            // false.
            return favoriteNewsModelFactory.creator.create(cursor.getLong(0)
                    , cursor.getString(1)
                    , cursor.getInt(2) == 1
                    , cursor.getLong(3));
        }
    }

    /**
     * Gathers column values keyed by column name. asContentValues returns the live instance, so
     * later setter calls still change what a caller holds.
     */
    public static final class Marshal {
        protected final ContentValues contentValues = new ContentValues();

        /**
         * A null copy leaves the values empty; otherwise all four columns, id included, are copied
         * from the given row.
         */
        Marshal(FavoriteNewsModel copy) {
            if (copy != null) {
                this.id(copy.id());
                this.news_id(copy.news_id());
                this.is_read(copy.is_read());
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

        public final Marshal news_id(String news_id) {
            contentValues.put("news_id", news_id);
            return this;
        }

        public final Marshal is_read(boolean is_read) {
            // Stores the boolean as 1 or 0 to match the INTEGER column and the Mapper's == 1 test.
            contentValues.put("is_read", is_read ? 1 : 0);
            return this;
        }

        public final Marshal last_modified(long last_modified) {
            contentValues.put("last_modified", last_modified);
            return this;
        }
    }

    /**
     * Compiles the insert once in the constructor. bind fills the three placeholders in the order
     * news_id, is_read, last_modified.
     */
    public static final class Insert_item extends c_2.b_2 {
        public Insert_item(SQLiteDatabase database) {
            super(TABLE_NAME, database.compileStatement("INSERT OR REPLACE INTO " + TABLE_NAME + "(" + NEWS_ID + ", " + IS_READ + ", " + LAST_MODIFIED + ") VALUES(?, ?, ?)"));
        }

        public final void bind(String news_id, boolean is_read, long last_modified) {
            program.bindString(1, news_id);
            // is_read becomes 1 or 0 here as well, matching the Marshal and the Mapper.
            program.bindLong(2, is_read ? 1 : 0);
            program.bindLong(3, last_modified);
        }
    }

    /**
     * Deletes by the autoincrement id, while Remove_item_by_news deletes by the unique news_id.
     * Both compile their statement in the constructor and take the key through bind.
     */
    public static final class Remove_item extends c_2.a_2 {
        public Remove_item(SQLiteDatabase database) {
            super(TABLE_NAME, database.compileStatement("DELETE from " + TABLE_NAME + " where " + ID + " = ?"));
        }

        public final void bind(long id) {
            program.bindLong(1, id);
        }
    }

    public static final class Remove_item_by_news extends c_2.a_2 {
        public Remove_item_by_news(SQLiteDatabase database) {
            super(TABLE_NAME, database.compileStatement("DELETE from " + TABLE_NAME + " where " + NEWS_ID + " = ?"));
        }

        public final void bind(String news_id) {
            program.bindString(1, news_id);
        }
    }
}
