/*
 * Builds and migrates the SQLite schema for the app's local store: menus, categories, news,
 * favourite news and query-to-news filter rows. SQLiteOpenHelper calls onCreate for a new database
 * file and onUpgrade when the file's version is below VERSION. So onCreate has to produce the
 * current schema directly, while onUpgrade has to bring older files to that same shape.
 */
package com.telsanex.capital.data.db

import android.content.Context
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class CapitalOpenHelper(context: Context, factory: SQLiteDatabase.CursorFactory? = null, handler: DatabaseErrorHandler? = null)
    : SQLiteOpenHelper(context, CapitalOpenHelper.NAME, factory, CapitalOpenHelper.VERSION, handler) {

    companion object {
        const val NAME = "capital.db"
        /**
         * Raising this number makes onUpgrade run on existing installs. Each schema change
         * therefore belongs both in onCreate and in a matching onUpgrade branch.
         */
        const val VERSION = 2
    }

    override fun onCreate(database: SQLiteDatabase?) {
        database?.execSQL("" +
                "CREATE TABLE menu(\n" +
                "    menu_id TEXT NOT NULL PRIMARY KEY,\n" +
                "    title TEXT,\n" +
                "    filter TEXT,\n" +
                "    adAliasInter TEXT,\n" +
                "    adAliasInfeed TEXT,\n" +
                "    adAliasNative TEXT,\n" +
                "    position INTEGER default 0 NOT NULL,\n" +
                "    last_modified INTEGER NOT NULL\n" +
                ")")

        // The foreign key points at category, which is created further down. SQLite accepts this
        // because foreign keys are only checked when rows are modified.
        database?.execSQL("" +
                "CREATE TABLE news(\n" +
                "    id TEXT NOT NULL PRIMARY KEY,\n" +
                "    title TEXT,\n" +
                "    publication_date INTEGER DEFAULT 0 NOT NULL,\n" +
                "    publication_timestamp INTEGER NOT NULL,\n" +
                "    url TEXT,\n" +
                "    image_url TEXT,\n" +
                "    video_id TEXT,\n" +
                "    video_provider TEXT,\n" +
                "    video_embed TEXT,\n" +
                "    video_url TEXT,\n" +
                "    slideshow_url TEXT,\n" +
                "    body TEXT,\n" +
                "    category_id TEXT NOT NULL,\n" +
                "    tags TEXT,\n" +
                "    keywords TEXT,\n" +
                "    last_modified INTEGER NOT NULL,\n" +
                "    FOREIGN KEY (category_id) REFERENCES category(category_id)\n" +
                ")" +
                "")
        database?.execSQL("" +
                "CREATE INDEX IF NOT EXISTS news_idx_publication_timestamp ON news(publication_timestamp)")

        database?.execSQL("" +
                "CREATE TABLE category(\n" +
                "    category_id TEXT NOT NULL PRIMARY KEY,\n" +
                "    title TEXT,\n" +
                "    filter TEXT,\n" +
                "    color TEXT,\n" +
                "    secondary INTEGER DEFAULT 0,\n" +
                "    adAliasInter TEXT,\n" +
                "    adAliasInfeed TEXT,\n" +
                "    adAliasNative TEXT,\n" +
                "    position INTEGER DEFAULT 0 NOT NULL,\n" +
                "    last_modified INTEGER NOT NULL\n" +
                ")" +
                "")

        database?.execSQL("" +
                "CREATE INDEX IF NOT EXISTS category_idx_position ON category(position)")

        // The UNIQUE on news_id means a news item can appear only once. A second insert for the
        // same id fails under the default conflict handling.
        database?.execSQL("" +
                "CREATE TABLE favorite_news(\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    news_id TEXT NOT NULL UNIQUE,\n" +
                "    is_read INTEGER DEFAULT 0 NOT NULL,\n" +
                "    last_modified INTEGER NOT NULL,\n" +
                "    FOREIGN KEY (news_id) REFERENCES news(id)\n" +
                ")" +
                "")
        // Links each query_key to news ids. The composite unique constraint forbids listing the
        // same news twice under one key, and the index created next speeds up lookups by
        // query_key.
        database?.execSQL("" +
                "CREATE TABLE query_filter(\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    query_key TEXT NOT NULL,\n" +
                "    news_id TEXT NOT NULL,\n" +
                "    last_modified INTEGER NOT NULL,\n" +
                "    FOREIGN KEY (news_id) REFERENCES news(id),\n" +
                "    CONSTRAINT constraint_name UNIQUE (query_key, news_id)\n" +
                ")" +
                "")
        database?.execSQL("" +
                "CREATE INDEX IF NOT EXISTS query_id ON query_filter(query_key)")
    }

    /**
     * Dispatches on the target version only. A move from 1 to 2 adds the keywords column, and no
     * step runs for any other target version.
     */
    override fun onUpgrade(database: SQLiteDatabase?, oldDbVersion: Int, newDbVersion: Int) {
        StringBuilder("will upgrade db from ").append(oldDbVersion).append(" to ").append(newDbVersion)
        when (newDbVersion) {
            2 -> {
                // The new column is nullable, so existing news rows get NULL keywords.
                database?.execSQL("ALTER TABLE news ADD COLUMN keywords TEXT")
            }
        }
    }

}
