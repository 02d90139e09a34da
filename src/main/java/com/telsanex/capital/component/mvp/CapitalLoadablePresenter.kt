/*
 * Presenter that keeps a paginated view filled with articles from the local database and decides
 * when to ask the network for more. `loadData` subscribes once to the database query for the
 * view's filter, and each non-empty emission is mapped into `Article` objects for the view. The
 * same call then starts a fetch through `RestService` in three cases: a forced update, a stale
 * first page, or a later page while the last response reported more items. The `hasMore` flag set
 * by each response is what decides whether later pages are fetched. `destroy` unsubscribes from
 * the database stream.
 */
package com.telsanex.capital.component.mvp

import com.telsanex.capital.data.db.DatabaseService
import com.telsanex.capital.data.model.Article
import com.telsanex.capital.data.model.Category
import com.telsanex.capital.data.model.Result
import com.telsanex.capital.data.model.db.DbArticleDetail
import com.telsanex.capital.data.network.RestService
import com.telsanex.capital.data.network.SimpleCallbackImpl

import h.a.b.a_2
import h.c.b_2
import h.k

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Presentateur qui réalise les états d'affichage de liste de données:
 * * En attente
 * * Les données sont chargées
 * * Erreur de chargement
 */
abstract class CapitalLoadablePresenter<T>(val service: RestService, val view: CapitalPaginatedBaseView<T>) : CapitalPaginatedBasePresenter {

    private val TAG = "TAG-" + CapitalLoadablePresenter::class.java.simpleName

    /**
     * `loadData` subscribes only while this is null, so one database subscription serves every
     * later call for the same presenter.
     */
    protected var newsSubscription: k? = null
        set(propertySubscription) {
            field = propertySubscription
        }
        get() = field

    /**
     * Starts true so the first request for a later page can go out; each non-null response
     * overwrites it.
     */
    private var hasMore: Boolean = true

    override fun hasMore(): Boolean = hasMore

    override fun destroy() = newsSubscription?.unsubscribe()

    /**
     * Method to retrieve data.

     * @param forceUpdate True forces update instead of taking it from the cache
     */
    protected fun loadData(forceUpdate: Boolean) {
        // When the service has no context, the call does nothing at all.
        service.ctx?.let { ctx ->
            var page = view.offset
            // A forced update always restarts from the first page, whatever offset the view holds.
            if (forceUpdate) page = 0
            var expired = false
            if (page == 0) {
                val lastModified = DatabaseService.getDataSource(ctx).getLastModifiedByFilter(view.filter)
                val currentTime = System.currentTimeMillis()
                // The cache counts as stale after five minutes; a `lastModified` 400000 ms in the
                // past exceeds 300000 ms, so the loader is shown and a fetch follows.
                expired = (currentTime - lastModified) > TimeUnit.MINUTES.toMillis(5L)
                "lastModified = $lastModified ${Date(lastModified)}".logd(TAG)
                "currentTime  = $currentTime ${Date(currentTime)}".logd(TAG)
                ("delta = " + (currentTime - lastModified) + " - " + (currentTime - lastModified) / 1000).logd(TAG)

                if (expired) view.showLoader()
            }

            if (newsSubscription == null) {

                newsSubscription = DatabaseService.getDataSource(ctx)
                        .getNewsByFilter(view.filter)
                        .a(500L, TimeUnit.MILLISECONDS)
                        .a(a_2.a())
                        .a(b_2<List<DbArticleDetail>> { dbArticles ->
                            "data changed for articles ${dbArticles.size} $dbArticles".logd(TAG)

                            // An empty result leaves the current list and loader untouched rather
                            // than clearing the view.
                            if (dbArticles.size > 0) {
                                // Null text columns become empty strings, and tags and keywords
                                // split on ";", so "a;b" gives [a, b] and null gives an empty
                                // list.
                                view.showData(dbArticles.map { dbArticleDetail ->
                                    Article(
                                            dbArticleDetail.id(),
                                            dbArticleDetail.title() ?: "",
                                            dbArticleDetail.image_url() ?: "",
                                            dbArticleDetail.body() ?: "",
                                            dbArticleDetail.url() ?: "",
                                            dbArticleDetail.publication_timestamp(),
                                            dbArticleDetail.tags()?.split(";") ?: emptyList(),
                                            dbArticleDetail.keywords()?.split(";") ?: emptyList(),
                                            dbArticleDetail.video_id() ?: "",
                                            dbArticleDetail.video_provider() ?: "",
                                            dbArticleDetail.video_embed() ?: "",
                                            dbArticleDetail.video_url() ?: "",
                                            dbArticleDetail.slideshow_url() ?: "",
                                            Category(
                                                    dbArticleDetail.category_id(),
                                                    dbArticleDetail.categoryTitle() ?: "",
                                                    "",
                                                    dbArticleDetail.categoryColor() ?: "",
                                                    dbArticleDetail.categoryPrimary() ?: false,
                                                    dbArticleDetail.adAliasInter() ?: "",
                                                    dbArticleDetail.adAliasInfeed() ?: "",
                                                    dbArticleDetail.adAliasNative() ?: ""
                                            )
                                    )
                                })
                                // The loader is hidden only once real rows have arrived from the
                                // database.
                                view.hideLoader()
                            }
                        })
            }

            // `&&` binds tighter than `||`, so a first page that is not stale and not forced
            // triggers no fetch and shows only cached rows.
            if (forceUpdate || page == 0 && expired || page > 0 && hasMore) {
                "should load articles for ${view.filter}".logd(TAG)
                service.fetchArticles(view.filter, page,
                        object : SimpleCallbackImpl<Result<Article>>() {
                            override fun onResponse(response: Result<Article>?) {
                                super.onResponse(response)
                                // A null response changes neither `hasMore` nor the view's load
                                // state.
                                response?.let {
                                    hasMore = it.hasMore
                                    view.setLoadDone()
                                }
                            }

                            override fun onError(message: String?) {
                                super.onError(message)
                                // The loader is hidden before the error shows, so the view is not
                                // left waiting on a failed request.
                                view.hideLoader()
                                view.showError(message)
                            }
                        })
            }
        }
    }

}
