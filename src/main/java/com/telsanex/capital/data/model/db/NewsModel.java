/*
 * Builds the SQL text, compiled statements and row mappers for the news table. Factory holds the
 * row creator and the date column adapter. It hands out SqlDelightStatement objects carrying their
 * arguments and the set of tables each one reads, and it creates the mappers that turn cursor rows
 * back into objects. Mapper and Select_with_cat_infosMapper read by column index, so the SELECT
 * lists and CREATE_TABLE must keep their order. Insert_item and Remove_item wrap statements
 * compiled once on a database and bound again for each row. Build the Factory first, since the
 * mappers and the insert take their date adapter from it.
 */
package com.telsanex.capital.data.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightCompiledStatement;
import com.squareup.sqldelight.SqlDelightStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Schema, SQL text and row mapping for the news table, in the form of the other models of this
 * package. Mapper reads SELECT * results by index, so it relies on the column order in
 * CREATE_TABLE. The "with cat infos" selects join the category row of each news item (a left join,
 * so a news item whose category is not stored still comes back, with null category columns) and
 * share one row shape, read by Select_with_cat_infosMapper.
 */
public interface NewsModel {
    /**
     * Table name as given in each statement's table set; the SQL text itself spells news out
     * literally.
     */
    String TABLE_NAME = "news";
    /**
     * Column names as in CREATE_TABLE. The SQL strings below write these names out rather than
     * building on the constants, so a rename must change both.
     */
    String ID = "id";
    String TITLE = "title";
    String PUBLICATION_DATE = "publication_date";
    String PUBLICATION_TIMESTAMP = "publication_timestamp";
    String URL = "url";
    String IMAGE_URL = "image_url";
    String VIDEO_ID = "video_id";
    String VIDEO_PROVIDER = "video_provider";
    String VIDEO_EMBED = "video_embed";
    String VIDEO_URL = "video_url";
    String SLIDESHOW_URL = "slideshow_url";
    String BODY = "body";
    String CATEGORY_ID = "category_id";
    String TAGS = "tags";
    String KEYWORDS = "keywords";
    String LAST_MODIFIED = "last_modified";

    /**
     * id is the primary key, so Insert_item's INSERT OR REPLACE swaps out the whole row with the
     * same id. publication_date and publication_timestamp are both integers: the first goes
     * through the date adapter, and the second orders every list. Mapper reads the columns in this
     * order as indexes 0 to 15.
     */
    String CREATE_TABLE = "CREATE TABLE news(\n"
            + "    id TEXT NOT NULL PRIMARY KEY,\n"
            + "    title TEXT,\n"
            + "    publication_date INTEGER DEFAULT 0 NOT NULL,\n"
            + "    publication_timestamp INTEGER NOT NULL,\n"
            + "    url TEXT,\n"
            + "    image_url TEXT,\n"
            + "    video_id TEXT,\n"
            + "    video_provider TEXT,\n"
            + "    video_embed TEXT,\n"
            + "    video_url TEXT,\n"
            + "    slideshow_url TEXT,\n"
            + "    body TEXT,\n"
            + "    category_id TEXT NOT NULL,\n"
            + "    tags TEXT,\n"
            + "    keywords TEXT,\n"
            + "    last_modified INTEGER NOT NULL,\n"
            + "    FOREIGN KEY (category_id) REFERENCES category(category_id)\n"
            + ")";

    /**
     * Backs the ORDER BY publication_timestamp DESC of the list selects; IF NOT EXISTS lets the
     * statement run again on a database that already has the index.
     */
    String CREATE_INDEX_PUBLICATION_TIMESTAMP = "CREATE INDEX IF NOT EXISTS news_idx_publication_timestamp ON news(publication_timestamp)";

    /**
     * Columns of the "with cat infos" selects, in the order Select_with_cat_infosMapper reads them.
     * categoryPrimary is the negation of category.secondary, so it is null when the category row
     * is missing or its flag is null.
     */
    String SELECT_WITH_CAT_INFOS_COLUMNS = "SELECT news.id, news.title, news.publication_date, news.publication_timestamp, news.url, news.image_url, news.video_id, news.video_provider, news.video_embed, news.video_url, news.slideshow_url, news.body, news.tags, news.keywords, news.category_id, category.title AS categoryTitle, category.color AS categoryColor, (category.secondary = 0) AS categoryPrimary, category.adAliasInter, category.adAliasInfeed, category.adAliasNative\n"
            + "FROM news LEFT JOIN category ON news.category_id = category.category_id\n";

    /**
     * Accessors follow CREATE_TABLE. id, category_id and the two longs come from NOT NULL columns,
     * while the other text columns may give null.
     */
    String id();

    String title();

    /**
     * Decoded from the stored integer by the Factory's publication_date adapter.
     */
    Date publication_date();

    long publication_timestamp();

    String url();

    String image_url();

    String video_id();

    String video_provider();

    String video_embed();

    String video_url();

    String slideshow_url();

    String body();

    String category_id();

    String tags();

    String keywords();

    long last_modified();

    /**
     * Arguments come in CREATE_TABLE column order, which Mapper follows when it calls create;
     * DbNews passes the AutoValue_DbNews constructor here through its factory.
     */
    interface Creator<T extends NewsModel> {
        T create(String id, String title, Date publication_date, long publication_timestamp, String url, String image_url, String video_id, String video_provider, String video_embed, String video_url, String slideshow_url, String body, String category_id, String tags, String keywords, long last_modified);
    }

    /**
     * Row of the "with cat infos" selects: the news columns without last_modified, then the
     * category columns.
     */
    interface Select_with_cat_infosModel {
        String id();

        String title();

        Date publication_date();

        long publication_timestamp();

        String url();

        String image_url();

        String video_id();

        String video_provider();

        String video_embed();

        String video_url();

        String slideshow_url();

        String body();

        String tags();

        String keywords();

        String category_id();

        /**
         * Null whenever the left join finds no category row, as are the other category columns
         * below.
         */
        String categoryTitle();

        String categoryColor();

        Boolean categoryPrimary();

        String adAliasInter();

        String adAliasInfeed();

        String adAliasNative();

    }

    /**
     * These four add no members. Each one names the row of one select while keeping the shared
     * shape, so one mapper type serves them all.
     */
    interface Select_with_cat_infos_for_idModel extends Select_with_cat_infosModel {
    }

    interface Select_with_cat_infos_for_category_idModel extends Select_with_cat_infosModel {
    }

    interface Select_with_cat_infos_for_query_filterModel extends Select_with_cat_infosModel {
    }

    interface Select_favorites_news_with_cat_infosModel extends Select_with_cat_infosModel {
    }

    /**
     * Unlike Creator, category_id comes after keywords and there is no last_modified, matching the
     * order of SELECT_WITH_CAT_INFOS_COLUMNS.
     */
    interface Select_with_cat_infosCreator<T extends Select_with_cat_infosModel> {
        T create(String id, String title, Date publication_date, long publication_timestamp, String url, String image_url, String video_id, String video_provider, String video_embed, String video_url, String slideshow_url, String body, String tags, String keywords, String category_id, String categoryTitle, String categoryColor, Boolean categoryPrimary, String adAliasInter, String adAliasInfeed, String adAliasNative);
    }

    /**
     * Needs the news Factory only for its publication_date adapter; the row itself is built by the
     * given creator.
     */
    final class Select_with_cat_infosMapper<T extends Select_with_cat_infosModel> implements RowMapper<T> {
        private final Select_with_cat_infosCreator<T> creator;

        private final Factory<? extends NewsModel> newsModelFactory;

        public Select_with_cat_infosMapper(Select_with_cat_infosCreator<T> creator, Factory<? extends NewsModel> newsModelFactory) {
            this.creator = creator;
            this.newsModelFactory = newsModelFactory;
        }

        @Override
        public T map(Cursor cursor) {
            // Indexes follow SELECT_WITH_CAT_INFOS_COLUMNS. Columns 0, 2, 3 and 14 are read
            // without a null check because their news columns are NOT NULL. Column 17 holds the
            // result of secondary = 0. A category with secondary 0 gives 1 and so true, secondary
            // 1 gives 0 and so false, and a missing category gives SQL null, which is kept as a
            // null Boolean.
            return creator.create(
                    cursor.getString(0),
                    cursor.isNull(1) ? null : cursor.getString(1),
                    newsModelFactory.publication_dateAdapter.decode(cursor.getLong(2)),
                    cursor.getLong(3),
                    cursor.isNull(4) ? null : cursor.getString(4),
                    cursor.isNull(5) ? null : cursor.getString(5),
                    cursor.isNull(6) ? null : cursor.getString(6),
                    cursor.isNull(7) ? null : cursor.getString(7),
                    cursor.isNull(8) ? null : cursor.getString(8),
                    cursor.isNull(9) ? null : cursor.getString(9),
                    cursor.isNull(10) ? null : cursor.getString(10),
                    cursor.isNull(11) ? null : cursor.getString(11),
                    cursor.isNull(12) ? null : cursor.getString(12),
                    cursor.isNull(13) ? null : cursor.getString(13),
                    cursor.getString(14),
                    cursor.isNull(15) ? null : cursor.getString(15),
                    cursor.isNull(16) ? null : cursor.getString(16),
                    cursor.isNull(17) ? null : cursor.getInt(17) == 1,
                    cursor.isNull(18) ? null : cursor.getString(18),
                    cursor.isNull(19) ? null : cursor.getString(19),
                    cursor.isNull(20) ? null : cursor.getString(20));
        }
    }

    /**
     * The statement builders use neither field. creator feeds Mapper, and publication_dateAdapter
     * feeds both mappers and Insert_item.
     */
    final class Factory<T extends NewsModel> {
        public final Creator<T> creator;

        public final ColumnAdapter<Date, Long> publication_dateAdapter;

        public Factory(Creator<T> creator, ColumnAdapter<Date, Long> publication_dateAdapter) {
            this.creator = creator;
            this.publication_dateAdapter = publication_dateAdapter;
        }

        /**
         * Reads all columns in table order, newest publication first, for use with
         * select_allMapper.
         */
        public SqlDelightStatement select_all() {
            return new SqlDelightStatement("SELECT * FROM news ORDER BY publication_timestamp DESC", new String[0], Collections.singleton(TABLE_NAME));
        }

        public Mapper<T> select_allMapper() {
            return new Mapper<>(this);
        }

        /**
         * Returns every stored news item with its category columns, newest first; the table set
         * names category too, since the join reads it.
         */
        public SqlDelightStatement select_with_cat_infos() {
            String sql = SELECT_WITH_CAT_INFOS_COLUMNS + "ORDER BY news.publication_timestamp DESC";
            return new SqlDelightStatement(sql, new String[0], tables(TABLE_NAME, CategoryModel.TABLE_NAME));
        }

        /**
         * ?1 is a numbered SQLite parameter bound to the first entry of args. There is no ORDER BY
         * because id is the primary key, so at most one row comes back, and an unknown id gives
         * none.
         */
        public SqlDelightStatement select_with_cat_infos_for_id(String id) {
            List<String> args = new ArrayList<>();
            StringBuilder sqlBuilder = new StringBuilder();
            sqlBuilder.append(SELECT_WITH_CAT_INFOS_COLUMNS).append("WHERE news.id = ");
            sqlBuilder.append('?').append(1);
            args.add(id);
            return new SqlDelightStatement(sqlBuilder.toString(), args.toArray(new String[args.size()]), tables(TABLE_NAME, CategoryModel.TABLE_NAME));
        }

        /**
         * Same row shape as select_with_cat_infos, limited to one category_id; an id with no
         * stored news gives an empty result.
         */
        public SqlDelightStatement select_with_cat_infos_for_category_id(String category_id) {
            List<String> args = new ArrayList<>();
            StringBuilder sqlBuilder = new StringBuilder();
            sqlBuilder.append(SELECT_WITH_CAT_INFOS_COLUMNS).append("WHERE news.category_id = ");
            sqlBuilder.append('?').append(1);
            args.add(category_id);
            sqlBuilder.append(" ORDER BY news.publication_timestamp DESC");
            return new SqlDelightStatement(sqlBuilder.toString(), args.toArray(new String[args.size()]), tables(TABLE_NAME, CategoryModel.TABLE_NAME));
        }

        /**
         * News stored for one query key (see query_filter), newest first.
         */
        public SqlDelightStatement select_with_cat_infos_for_query_filter(String query_key) {
            List<String> args = new ArrayList<>();
            StringBuilder sqlBuilder = new StringBuilder();
            // The inner join on query_filter keeps only news linked to the key, and a news item
            // comes back once for each query_filter row that links it to that key.
            sqlBuilder.append(SELECT_WITH_CAT_INFOS_COLUMNS)
                    .append("JOIN query_filter ON query_filter.news_id = news.id\n")
                    .append("WHERE query_filter.query_key = ");
            sqlBuilder.append('?').append(1);
            args.add(query_key);
            sqlBuilder.append(" ORDER BY news.publication_timestamp DESC");
            return new SqlDelightStatement(sqlBuilder.toString(), args.toArray(new String[args.size()]), tables(TABLE_NAME, CategoryModel.TABLE_NAME, QueryFilterModel.TABLE_NAME));
        }

        /**
         * Favorite news, most recently added first, as in FavoriteNewsModel's select_ids.
         */
        public SqlDelightStatement select_favorites_news_with_cat_infos() {
            // Only news with a favorite_news row come back, ordered by when that row was last
            // modified rather than by publication.
            String sql = SELECT_WITH_CAT_INFOS_COLUMNS
                    + "JOIN favorite_news ON favorite_news.news_id = news.id\n"
                    + "ORDER BY favorite_news.last_modified DESC";
            return new SqlDelightStatement(sql, new String[0], tables(TABLE_NAME, CategoryModel.TABLE_NAME, FavoriteNewsModel.TABLE_NAME));
        }

        /**
         * Reads the news table alone, so the ids come back whether or not their category is
         * stored; read them with select_ids_for_category_idMapper.
         */
        public SqlDelightStatement select_ids_for_category_id(String category_id) {
            List<String> args = new ArrayList<>();
            StringBuilder sqlBuilder = new StringBuilder();
            sqlBuilder.append("SELECT id FROM news WHERE category_id = ");
            sqlBuilder.append('?').append(1);
            args.add(category_id);
            sqlBuilder.append(" ORDER BY publication_timestamp DESC");
            return new SqlDelightStatement(sqlBuilder.toString(), args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
        }

        /**
         * Ids of the news stored for a query key whose category is stored too.
         */
        public SqlDelightStatement select_ids_for_query_filter(String query_key) {
            List<String> args = new ArrayList<>();
            StringBuilder sqlBuilder = new StringBuilder();
            // The inner join on category drops news whose category row is missing. Example: a key
            // linked to three news, one of them in a category that is not stored, gives two ids
            // here and three from select_ids_for_query_filter_without_category.
            sqlBuilder.append("SELECT news.id FROM news\n")
                    .append("JOIN category ON news.category_id = category.category_id\n")
                    .append("JOIN query_filter ON query_filter.news_id = news.id\n")
                    .append("WHERE query_filter.query_key = ");
            sqlBuilder.append('?').append(1);
            args.add(query_key);
            sqlBuilder.append(" ORDER BY news.publication_timestamp DESC");
            return new SqlDelightStatement(sqlBuilder.toString(), args.toArray(new String[args.size()]), tables(TABLE_NAME, CategoryModel.TABLE_NAME, QueryFilterModel.TABLE_NAME));
        }

        /**
         * Ids of all the news stored for a query key, whether or not their category is stored.
         */
        public SqlDelightStatement select_ids_for_query_filter_without_category(String query_key) {
            List<String> args = new ArrayList<>();
            StringBuilder sqlBuilder = new StringBuilder();
            // Without the category join, the table set holds only news and query_filter.
            sqlBuilder.append("SELECT news.id FROM news\n")
                    .append("JOIN query_filter ON query_filter.news_id = news.id\n")
                    .append("WHERE query_filter.query_key = ");
            sqlBuilder.append('?').append(1);
            args.add(query_key);
            sqlBuilder.append(" ORDER BY news.publication_timestamp DESC");
            return new SqlDelightStatement(sqlBuilder.toString(), args.toArray(new String[args.size()]), tables(TABLE_NAME, QueryFilterModel.TABLE_NAME));
        }

        /**
         * The type parameter lets each caller pick its own row type, and passing this gives the
         * mapper the date adapter.
         */
        public <R extends Select_with_cat_infosModel> Select_with_cat_infosMapper<R> select_with_cat_infosMapper(Select_with_cat_infosCreator<R> creator) {
            return new Select_with_cat_infosMapper<>(creator, this);
        }

        /**
         * The three id selects all put the id first, so they share idMapper; each call returns a
         * new mapper.
         */
        public RowMapper<String> select_ids_for_category_idMapper() {
            return idMapper();
        }

        public RowMapper<String> select_ids_for_query_filterMapper() {
            return idMapper();
        }

        public RowMapper<String> select_ids_for_query_filter_without_categoryMapper() {
            return idMapper();
        }

        /**
         * Reads column 0 without a null check; every id select reads news.id, a NOT NULL primary
         * key.
         */
        private static RowMapper<String> idMapper() {
            return new RowMapper<String>() {
                @Override
                public String map(Cursor cursor) {
                    return cursor.getString(0);
                }
            };
        }

        /**
         * Duplicate names collapse in the set, and the caller cannot modify the result.
         */
        private static Set<String> tables(String... names) {
            return Collections.unmodifiableSet(new HashSet<>(Arrays.asList(names)));
        }
    }

    /**
     * Reads SELECT * rows such as those of select_all and builds them through the Factory's
     * creator.
     */
    final class Mapper<T extends NewsModel> implements RowMapper<T> {
        private final Factory<T> newsModelFactory;

        public Mapper(Factory<T> newsModelFactory) {
            this.newsModelFactory = newsModelFactory;
        }

        @Override
        public T map(Cursor cursor) {
            // Indexes follow CREATE_TABLE, not the select shape: here 12 is category_id and 15 is
            // last_modified, while Select_with_cat_infosMapper reads category_id at 14. Columns 0,
            // 2, 3, 12 and 15 are NOT NULL and skip the null check.
            return newsModelFactory.creator.create(
                    cursor.getString(0),
                    cursor.isNull(1) ? null : cursor.getString(1),
                    newsModelFactory.publication_dateAdapter.decode(cursor.getLong(2)),
                    cursor.getLong(3),
                    cursor.isNull(4) ? null : cursor.getString(4),
                    cursor.isNull(5) ? null : cursor.getString(5),
                    cursor.isNull(6) ? null : cursor.getString(6),
                    cursor.isNull(7) ? null : cursor.getString(7),
                    cursor.isNull(8) ? null : cursor.getString(8),
                    cursor.isNull(9) ? null : cursor.getString(9),
                    cursor.isNull(10) ? null : cursor.getString(10),
                    cursor.isNull(11) ? null : cursor.getString(11),
                    cursor.getString(12),
                    cursor.isNull(13) ? null : cursor.getString(13),
                    cursor.isNull(14) ? null : cursor.getString(14),
                    cursor.getLong(15));
        }
    }

    /**
     * Compiled once against the given database and reused, with each bind overwriting the previous
     * parameters. Because of OR REPLACE, inserting an id that is already stored replaces that
     * whole row, so every column must be passed, not only the changed ones.
     */
    final class Insert_item extends SqlDelightCompiledStatement.Insert {
        private final Factory<? extends NewsModel> newsModelFactory;

        public Insert_item(SQLiteDatabase database, Factory<? extends NewsModel> newsModelFactory) {
            super("news", database.compileStatement("INSERT OR REPLACE INTO news(id, title, publication_date, publication_timestamp, url, image_url, video_id, video_provider, video_embed, video_url, slideshow_url, body, category_id, tags, keywords, last_modified) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"));
            this.newsModelFactory = newsModelFactory;
        }

        /**
         * Parameter indexes 1 to 16 follow the column list in the compiled INSERT; the date is
         * stored through the factory's adapter.
         */
        public void bind(String id, String title, Date publication_date, long publication_timestamp, String url, String image_url, String video_id, String video_provider, String video_embed, String video_url, String slideshow_url, String body, String category_id, String tags, String keywords, long last_modified) {
            // id and category_id are bound with bindString alone, and Android's bindString throws
            // IllegalArgumentException on null, so both must be non-null, as their NOT NULL
            // columns also require.
            program.bindString(1, id);
            // Nullable text goes through bindNull, since bindString rejects null.
            if (title == null) {
                program.bindNull(2);
            } else {
                program.bindString(2, title);
            }
            // The Date is stored as the long the adapter returns; with DbNews's DateAdapter that
            // long is milliseconds, read back by the mappers' decode.
            program.bindLong(3, newsModelFactory.publication_dateAdapter.encode(publication_date));
            program.bindLong(4, publication_timestamp);
            if (url == null) {
                program.bindNull(5);
            } else {
                program.bindString(5, url);
            }
            if (image_url == null) {
                program.bindNull(6);
            } else {
                program.bindString(6, image_url);
            }
            if (video_id == null) {
                program.bindNull(7);
            } else {
                program.bindString(7, video_id);
            }
            if (video_provider == null) {
                program.bindNull(8);
            } else {
                program.bindString(8, video_provider);
            }
            if (video_embed == null) {
                program.bindNull(9);
            } else {
                program.bindString(9, video_embed);
            }
            if (video_url == null) {
                program.bindNull(10);
            } else {
                program.bindString(10, video_url);
            }
            if (slideshow_url == null) {
                program.bindNull(11);
            } else {
                program.bindString(11, slideshow_url);
            }
            if (body == null) {
                program.bindNull(12);
            } else {
                program.bindString(12, body);
            }
            program.bindString(13, category_id);
            if (tags == null) {
                program.bindNull(14);
            } else {
                program.bindString(14, tags);
            }
            if (keywords == null) {
                program.bindNull(15);
            } else {
                program.bindString(15, keywords);
            }
            // last_modified is a plain long that nothing here sets, so the caller chooses its
            // value.
            program.bindLong(16, last_modified);
        }
    }

    /**
     * Compiled DELETE bound with one id; an id that is not stored removes nothing. Rows of
     * favorite_news or query_filter that point at that id are not touched by this statement.
     */
    final class Remove_item extends SqlDelightCompiledStatement.Delete {
        public Remove_item(SQLiteDatabase database) {
            super("news", database.compileStatement("DELETE from news where id = ?"));
        }

        public void bind(String id) {
            program.bindString(1, id);
        }
    }
}
