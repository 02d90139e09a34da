/*
 * Wraps a database handle to read and write news articles, favorites, categories, menu items and
 * query-filter records. Reads come in two forms. Methods returning an Observable build a generated
 * statement, pass it through createQuery and map each cursor row. Methods ending in an underscore
 * run the query at once, walk the cursor from the first row to the last into a list or single
 * value, and then close it. Writes build a compiled insert, update or delete on the writable
 * database, bind values and run it. Each write also binds the current System.currentTimeMillis
 * value.
 */
package com.telsanex.capital.data.db

import android.text.TextUtils
import com.b.a.BriteDatabase
import com.b.a.QueryObservable
import com.b.b.Statement
import com.telsanex.capital.data.model.Article
import com.telsanex.capital.data.model.Category
import com.telsanex.capital.data.model.MenuItem
import com.telsanex.capital.data.model.db.CategoryModel
import com.telsanex.capital.data.model.db.DbArticleDetail
import com.telsanex.capital.data.model.db.DbCategory
import com.telsanex.capital.data.model.db.DbFavoriteNews
import com.telsanex.capital.data.model.db.DbMenu
import com.telsanex.capital.data.model.db.DbNews
import com.telsanex.capital.data.model.db.DbQueryFilter
import com.telsanex.capital.data.model.db.FavoriteNewsModel
import com.telsanex.capital.data.model.db.MenuModel
import com.telsanex.capital.data.model.db.NewsModel
import com.telsanex.capital.data.model.db.QueryFilterModel
import h.Observable
import java.util.Date

class BriteDataSource(val briteDatabase: BriteDatabase) {
    private val TAG = "TAG-${BriteDataSource::class.java.simpleName}"

    /* NEWS */

    fun getFavoritesNewsWithCatInfos_() : List<DbArticleDetail> {
        val query = DbNews.FACTORY.select_favorites_news_with_cat_infos()
        val cursor = briteDatabase.query(query.statement)
        val arrayList: List<DbArticleDetail>
        // When moveToFirst is false there are no rows, so the shared empty list is returned
        // without allocating. Otherwise the list is presized to cursor.count and each row is
        // mapped until moveToNext reports the end. The other underscore list readers follow this
        // same pattern.
        if (cursor.moveToFirst()) {
            arrayList = ArrayList<DbArticleDetail>(cursor.count)
            do {
                arrayList.add(DbNews.SELECT_FAVES_WITH_CATEG_INFOS_MAPPER.map(cursor))
            } while (cursor.moveToNext())
        } else {
            arrayList = emptyList()
        }
        // The cursor is closed only after every row has been mapped into the list, so no mapped
        // value depends on it afterwards.
        cursor.close()
        return arrayList
    }

    /**
     * Emits the favorite article ids as a list, casting each mapped row to String; createQuery
     * ties the observable to the statement's tables.
     */
    fun getFavoritesNewsIds(): Observable<List<String>> {
        return DbFavoriteNews.FACTORY.select_ids().let { select_ids ->
            createQuery(select_ids).mapToList { cursor -> DbFavoriteNews.FACTORY.select_idsMapper().map(cursor) as String }
        }
    }

    /**
     * Same ids as getFavoritesNewsIds, read once on the calling thread instead of as a stream.
     */
    fun getFavoritesNewsIds_(): List<String> {
        val query = DbFavoriteNews.FACTORY.select_ids()
        val cursor = briteDatabase.query(query.statement)
        val categories: List<String>
        if (cursor.moveToFirst()) {
            categories = ArrayList(cursor.count)
            do {
                categories.add(DbFavoriteNews.FACTORY.select_idsMapper().map(cursor))
            } while (cursor.moveToNext())
        } else {
            categories = emptyList()
        }
        cursor.close()
        return categories
    }

    /**
     * The filter string is handed to the generated statement, which supplies its own SQL,
     * arguments and tables to createQuery.
     */
    fun getNewsByFilter(queryFilter: String): Observable<List<DbArticleDetail>> {
        return DbNews.FACTORY.select_with_cat_infos_for_query_filter(queryFilter).let { select_with_cat_infos_for_query_filter ->
            createQuery(select_with_cat_infos_for_query_filter).mapToList { cursor -> DbNews.SELECT_WITH_CATEG_INFOS_FOR_QUERY_FILTER_MAPPER.map(cursor) as DbArticleDetail }
        }
    }

    /**
     * Reads column 0 of the first row for the filter key. A key with no row yields 0L, so callers
     * cannot tell a missing key from a stored zero.
     */
    fun getLastModifiedByFilter(queryFilter: String): Long {
        val query = DbQueryFilter.FACTORY.select_last_modified_from_key(queryFilter)
        val cursor = briteDatabase.query(query.statement, *query.args)
        return if (cursor.moveToFirst()){
            cursor.getLong(0)
        } else {
            0L
        }.also {
            // also runs after the value has been chosen, so the cursor closes on both the found
            // and the empty path.
            cursor.close()
        }
    }

    /**
     * Emits a single mapped row for the id rather than a list.
     */
    fun getNewsById(newsId: String): Observable<DbArticleDetail> {
        return DbNews.FACTORY.select_with_cat_infos_for_id(newsId).let { select_with_cat_infos_for_id ->
            createQuery(select_with_cat_infos_for_id).mapToOne { cursor ->  DbNews.SELECT_WITH_CATEG_INFOS_FOR_ID_MAPPER.map(cursor) as DbArticleDetail }
        }
    }

    /**
     * Maps only the first row; when no row matches the id, the result is null.
     */
    fun getNewsById_(newsId: String): DbArticleDetail? {
        val query = DbNews.FACTORY.select_with_cat_infos_for_id(newsId)
        val cursor = briteDatabase.query(query.statement, *query.args)
        val article: DbArticleDetail? = if (cursor.moveToFirst()) DbNews.SELECT_WITH_CATEG_INFOS_FOR_ID_MAPPER.map(cursor) else null
        cursor.close()
        return article
    }

    /**
     * Builds a full mapped row just to test whether it exists; null means absent.
     */
    fun hasNewsById(newsId: String): Boolean {
        return getNewsById_(newsId) != null
    }

    /**
     * Collects the id column returned by the category statement in cursor order, or an empty list
     * when the category has no rows.
     */
    fun getNewsIdsByCategoryIdWithCatInfos_(categoryId: String): List<String> {
        val query = DbNews.FACTORY.select_ids_for_category_id(categoryId)
        val cursor = briteDatabase.query(query.statement, *query.args)
        val ids: List<String>
        if (cursor.moveToFirst()) {
            ids = ArrayList(cursor.count)
            do {
                ids.add(DbNews.FACTORY.select_ids_for_category_idMapper().map(cursor))
            } while (cursor.moveToNext())
        } else {
            ids = emptyList()
        }
        cursor.close()
        return ids
    }

    /**
     * Same loop as the category version, driven by the query-filter statement and its matching id
     * mapper.
     */
    fun getNewsIdsByFilterWithCatInfos_(filter: String): List<String> {
        val query = DbNews.FACTORY.select_ids_for_query_filter(filter)
        val cursor = briteDatabase.query(query.statement, *query.args)
        val ids: List<String>
        if (cursor.moveToFirst()) {
            ids = ArrayList(cursor.count)
            do {
                ids.add(DbNews.FACTORY.select_ids_for_query_filterMapper().map(cursor))
            } while (cursor.moveToNext())
        } else {
            ids = emptyList()
        }
        cursor.close()
        return ids
    }

    /**
     * Uses the filter statement that excludes category data, with its own mapper; results stay in
     * cursor order.
     */
    fun getNewsIdsByFilterWithNoCat_(filter: String): List<String> {
        val query = DbNews.FACTORY.select_ids_for_query_filter_without_category(filter)
        val cursor = briteDatabase.query(query.statement, *query.args)
        val ids: List<String>
        if (cursor.moveToFirst()) {
            ids = ArrayList(cursor.count)
            do {
                ids.add(DbNews.FACTORY.select_ids_for_query_filter_without_categoryMapper().map(cursor))
            } while (cursor.moveToNext())
        } else {
            ids = emptyList()
        }
        cursor.close()
        return ids
    }

    /**
     * Returns full article rows with category information for one category id, mapped one per row.
     */
    fun getNewsByCategoryIdWithCatInfos_(categoryId: String): List<DbArticleDetail> {
        val query = DbNews.FACTORY.select_with_cat_infos_for_category_id(categoryId)
        val cursor = briteDatabase.query(query.statement, *query.args)
        val news: List<DbArticleDetail>
        if (cursor.moveToFirst()) {
            news = ArrayList(cursor.count)
            do {
                news.add(DbNews.SELECT_WITH_CATEG_INFOS_FOR_CAT_ID_MAPPER.map(cursor))
            } while (cursor.moveToNext())
        } else {
            news = emptyList()
        }
        cursor.close()
        return news
    }

    fun insertOrUpdateNewsItem(article: Article) {
        NewsModel.Insert_item(briteDatabase.writableDatabase, DbNews.FACTORY).apply {
            // The published date is bound twice, once as a Date and once as raw millis. Tags and
            // keywords are joined with ";", so ["a","b"] is stored as "a;b" and an empty list
            // binds an empty string.
            bind(article.id, article.title, Date(article.publishedDate), article.publishedDate, article.url, article.image, article.videoId, article.videoProvider, article.videoEmbed, article.videoUrl, article.slideshowUrl, article.body, article.category.id, article.tags.joinToString(";"), article.keywords.joinToString(";"), System.currentTimeMillis())
            briteDatabase.executeInsert(table, program)
        }
    }

    fun insertOrUpdateNewsItems(articles: List<Article>) {
        // One compiled insert is built and then rebound for each article, so the statement is not
        // recreated per row. An empty list writes nothing.
        val insert_item = NewsModel.Insert_item(briteDatabase.writableDatabase, DbNews.FACTORY)
        for (article in articles) {
            insert_item.bind(article.id, article.title, Date(article.publishedDate), article.publishedDate, article.url, article.image, article.videoId, article.videoProvider, article.videoEmbed, article.videoUrl, article.slideshowUrl, article.body, article.category.id, article.tags.joinToString(";"), article.keywords.joinToString(";"), System.currentTimeMillis())
            // Each article is a separate executeInsert call; no transaction is opened here.
            briteDatabase.executeInsert(insert_item.table, insert_item.program)
        }
    }

    fun deleteArticleItem(article: Article) {
        NewsModel.Remove_item(briteDatabase.writableDatabase).apply {
            // Only the article id is bound; the other fields of the article play no part in the
            // removal.
            bind(article.id)
            briteDatabase.executeInsert(table, program)
        }
    }

    /* FAVORITES NEWS */

    fun getFavoriteNews(): Observable<List<DbFavoriteNews>> {
        // Emits all favorite rows, each mapped and cast to DbFavoriteNews.
        return DbFavoriteNews.FACTORY.select_all().let { select_all ->
            createQuery(select_all).mapToList { cursor -> DbFavoriteNews.FACTORY.select_allMapper().map(cursor) as DbFavoriteNews }
        }
    }

    fun getFavoriteNewsById(newsId: String): Observable<DbFavoriteNews> {
        return DbFavoriteNews.FACTORY.select_by_news(newsId).let { select_by_news ->
            createQuery(select_by_news).mapToOne { cursor -> DbFavoriteNews.FACTORY.select_by_newsMapper().map(cursor) as DbFavoriteNews }
        }
    }

    /**
     * Counts favorite rows for the id. An empty cursor counts as 0, and the result is true only
     * when the count is above 0.
     */
    fun hasFavoriteNewsById(newsId: String): Boolean {
        val query = DbFavoriteNews.FACTORY.select_count_by_news(newsId)
        val cursor = briteDatabase.query(query.statement, *query.args)
        return (if (cursor.moveToFirst()) cursor.getInt(0) else 0).also { cursor.close() } > 0
    }

    fun insertOrUpdateFavoriteNewsItem(article: Article) {
        // Delegates to the id overload, so its empty-id check applies here too.
        insertOrUpdateFavoriteNewsItem(article.id)
    }

    fun insertOrUpdateFavoriteNewsItem(articleId: String) {
        // An empty id returns early, so no favorite row is written with a blank key.
        if (TextUtils.isEmpty(articleId)) return
        FavoriteNewsModel.Insert_item(briteDatabase.writableDatabase).apply {
            // The bound values are the id, false and the current time, in that order.
            bind(articleId, false, System.currentTimeMillis())
            briteDatabase.executeInsert(table, program)
        }
    }

    fun deleteFavoriteNewsItem(articleId: String) {
        FavoriteNewsModel.Remove_item_by_news(briteDatabase.writableDatabase).apply {
            bind(articleId)
            // Runs through executeUpdateDelete, which removes every favorite row the statement
            // matches for this news id.
            briteDatabase.executeUpdateDelete(table, program)
        }
    }

    /* CATEGORIES */

    fun getCategories(): Observable<List<DbCategory>> {
        return DbCategory.FACTORY.select_all().let { select_all ->
            createQuery(select_all).mapToList { cursor -> DbCategory.FACTORY.select_allMapper().map(cursor) as DbCategory }
        }
    }

    /**
     * Synchronous twin of getCategories, using the same select_all statement and mapper.
     */
    fun getCategories_(): List<DbCategory> {
        val query = DbCategory.FACTORY.select_all()
        val cursor = briteDatabase.query(query.statement, *query.args)
        val categories: List<DbCategory>
        if (cursor.moveToFirst()) {
            categories = ArrayList<DbCategory>(cursor.count)
            do {
                categories.add(DbCategory.FACTORY.select_allMapper().map(cursor))
            } while (cursor.moveToNext())
        } else {
            categories = emptyList()
        }
        cursor.close()
        return categories
    }

    fun getPrimaryCategories(): Observable<List<DbCategory>> {
        return DbCategory.FACTORY.select_all_primary().let { select_all_primary ->
            createQuery(select_all_primary).mapToList { cursor -> DbCategory.FACTORY.select_all_primaryMapper().map(cursor) as DbCategory }
        }
    }

    /**
     * Synchronous twin of getPrimaryCategories; it returns an empty list when no primary rows
     * exist.
     */
    fun getPrimaryCategories_(): List<DbCategory> {
        val query =DbCategory.FACTORY.select_all_primary()
        val cursor = briteDatabase.query(query.statement, *query.args)
        val categories: List<DbCategory>
        if (cursor.moveToFirst()) {
            categories = ArrayList(cursor.count)
            do {
                categories.add(DbCategory.FACTORY.select_all_primaryMapper().map(cursor))
            } while (cursor.moveToNext())
        } else {
            categories = emptyList()
        }
        cursor.close()
        return categories
    }

    /**
     * Returns a list, not a single item, so a missing id shows up as an empty list.
     */
    fun getCategoryById(categoryId: String): Observable<List<DbCategory>> {
        return DbCategory.FACTORY.select_from_id(categoryId).let { select_from_id ->
            createQuery(select_from_id).mapToList { cursor -> DbCategory.FACTORY.select_from_idMapper().map(cursor) as DbCategory }
        }
    }

    fun insertOrUpdateCategories(categories: List<Category>) {
        CategoryModel.Insert_item(briteDatabase.writableDatabase).let { insert_item ->
            for (category in categories) {
                // The position is categories.indexOf(category), which gives [A,B,C] the values 0,
                // 1 and 2. indexOf compares with equals, so a repeated equal item takes the index
                // of its first copy. The fifth bound value is the negation of primary, so a
                // primary category binds false there.
                insert_item.bind(category.id, category.title, category.filter, category.color, !category.primary, category.aliasInter, category.aliasInfeed, category.aliasNative, categories.indexOf(category), System.currentTimeMillis())
                briteDatabase.executeInsert(insert_item.table, insert_item.program)
            }
        }
    }

    fun insertOrUpdateCategoryItem(category: Category) {
        CategoryModel.Insert_item(briteDatabase.writableDatabase).apply {
            // A single insert always binds position 0, whatever order the category had in a list.
            bind(category.id, category.title, category.filter, category.color, !category.primary, category.aliasInter, category.aliasInfeed, category.aliasNative, 0, System.currentTimeMillis())
            briteDatabase.executeInsert(table, program)
        }
    }

    fun deleteCategoryItem(category: Category) {
        CategoryModel.Remove_item(briteDatabase.writableDatabase).apply {
            bind(category.id)
            briteDatabase.executeUpdateDelete(table, program)
        }
    }
    /**
     * Raw SQL with no arguments; it removes every row of the category table.
     */
    fun deleteCategoryItems() {
        val sql_delete_cat = "DELETE from category"
        briteDatabase.execute(sql_delete_cat)
    }
    fun deletePrimaryCategoryItems() {
        // Removes only the rows whose secondary column is 0; all other category rows stay.
        val sql_delete_cat = "DELETE from category where secondary = 0"
        briteDatabase.execute(sql_delete_cat)
    }

    /* MENU */

    fun getMenuItems(): Observable<List<DbMenu>> {
        // Emits all menu rows, each mapped and cast to DbMenu.
        return DbMenu.FACTORY.select_all().let { select_all ->
            createQuery(select_all).mapToList { cursor -> DbMenu.FACTORY.select_allMapper().map(cursor) as DbMenu }
        }
    }

    fun getMenuById(categoryId: String): Observable<List<DbMenu>> {
        return DbMenu.FACTORY.select_from_id(categoryId).let { select_from_id ->
            createQuery(select_from_id).mapToList { cursor -> DbMenu.FACTORY.select_from_idMapper().map(cursor) as DbMenu }
        }
    }

    fun insertOrUpdateMenuItems(menuItems: List<MenuItem>) {
        MenuModel.Insert_item(briteDatabase.writableDatabase).let { insert_item ->
            for (item in menuItems) {
                // As with categories, the position comes from indexOf, so [X,Y] gets 0 and 1, and
                // equal items share the first index.
                insert_item.bind(item.id, item.title, item.filter, item.aliasInter, item.aliasInfeed, item.aliasNative, menuItems.indexOf(item), System.currentTimeMillis())
                briteDatabase.executeInsert(insert_item.table, insert_item.program)
            }
        }
    }

    fun insertOrUpdateMenuItem(menuItem: MenuItem) {
        MenuModel.Insert_item(briteDatabase.writableDatabase).let { insert_item ->
            insert_item.bind(menuItem.id, menuItem.title, menuItem.filter, menuItem.aliasInter, menuItem.aliasInfeed, menuItem.aliasNative, 0, System.currentTimeMillis())
            briteDatabase.executeInsert(insert_item.table, insert_item.program)
        }
    }

    fun deleteMenuItem(menuItem: MenuItem) {
        MenuModel.Remove_item(briteDatabase.writableDatabase).apply {
            // Removal is keyed only on the menu item id.
            bind(menuItem.id)
            briteDatabase.executeUpdateDelete(table, program)
        }
    }

    /* Query Filter */

    fun getCountByQueryFilter(key: String): Int {
        // Returns column 0 of the first row for the key, or 0 when the cursor is empty; the cursor
        // is closed in also.
        val query = DbQueryFilter.FACTORY.select_count_from_id(key)
        val cursor = briteDatabase.query(query.statement, *query.args)
        return (if (cursor.moveToFirst()) cursor.getInt(0) else 0).also {
            cursor.close()
        }
    }

    fun insertOrUpdateQueryFilterItems(key: String, articles: List<Article>) {
        // Writes one record per article under the same key, each stamped with the current time; an
        // empty list writes nothing.
        QueryFilterModel.Insert_item(briteDatabase.writableDatabase).let { insert_item ->
            for (article in articles) {
                insert_item.bind(key, article.id, System.currentTimeMillis())
                briteDatabase.executeInsert(insert_item.table, insert_item.program)
            }
        }
    }

    fun insertOrUpdateQueryFilterItem(key: String, article: Article) {
        QueryFilterModel.Insert_item(briteDatabase.writableDatabase).apply {
            // Single-article form of the list insert, using the same key, id and time binding.
            bind(key, article.id, System.currentTimeMillis())
            briteDatabase.executeInsert(table, program)
        }
    }

    fun updateQueryFilterTime(key: String, l: Long) {
        QueryFilterModel.Update_last_modified(briteDatabase.writableDatabase).apply {
            // Binds the new time l first and the key second, for the records stored under that
            // key.
            bind(l, key)
            briteDatabase.executeInsert(table, program)
        }
    }

    fun deleteQueryFilterItem(key: String) {
        QueryFilterModel.Remove_item(briteDatabase.writableDatabase).apply {
            // Removes the records stored under the given key.
            bind(key)
            briteDatabase.executeUpdateDelete(table, program)
        }
    }

    /* UTILS */

    private fun createQuery(statement: Statement): QueryObservable {
        statement.apply {
            // Forwards the generated statement's tables, SQL text and arguments, so the observable
            // is tied to those tables. The return inside apply exits createQuery itself.
            return briteDatabase.createQuery(tables, this.statement, *args)
        }
    }

}
