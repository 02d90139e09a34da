/*
 * Loads an article and its recommendations from the local database and passes them to the view on
 * the main thread. getArticle subscribes to the article query, and each result is mapped to an
 * Article, displayed, and used to start getRecommendedArticles. That method queries with a filter
 * built from the article id and its first keyword. Each query holds one live Subscription, which a
 * new call replaces and destroy cancels. When the recommendation query returns nothing, a network
 * fetch with the same filter is started.
 */
package com.telsanex.capital.ui.detail

import android.text.format.DateUtils

import com.telsanex.capital.data.db.DatabaseService
import com.telsanex.capital.data.model.Article
import com.telsanex.capital.data.model.Category
import com.telsanex.capital.data.network.RestInterface
import com.telsanex.capital.data.network.RestService

import h.Subscription
import h.a.b.AndroidSchedulers

import java.util.concurrent.TimeUnit

class DetailPresenter(
        private val service: RestService,
        internal val view: DetailContract.View)
    : DetailContract.Presenter {

    private var newsSubscription: Subscription? = null
    private var recoSubscription: Subscription? = null

    init {
        // The presenter registers itself with the view during construction, so the view has it
        // before any call.
        view.setViewPresenter(this)
    }

    override fun destroy() {
        unsubscribeAll()
    }

    fun unsubscribeAll() {
        newsSubscription?.unsubscribe()
        recoSubscription?.unsubscribe()
    }

    override fun start() {

    }

    override fun getArticle(articleId: String) {

        // If the service has no context, nothing is loaded and the view is never updated.
        service.ctx?.let { ctx ->

            newsSubscription?.unsubscribe()
            // The previous subscription is cancelled first, so only one article stream updates the
            // view. The debounce is SECOND_IN_MILLIS / 2 = 500 ms, so results arriving less than
            // 500 ms apart are collapsed into the latest one.
            newsSubscription = DatabaseService.getDataSource(ctx)
                    .getNewsById(articleId)
                    .debounce(DateUtils.SECOND_IN_MILLIS / 2, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { detail ->
                        val category = Category(detail.category_id(), detail.categoryTitle()
                                ?: "", "", detail.categoryColor() ?: "", detail.categoryPrimary()
                                ?: false, detail.adAliasInter() ?: "", detail.adAliasInfeed() ?: "", detail.adAliasNative() ?: "")
                        // Null columns become "", false or an empty list. Tags and keywords are
                        // split on ";", so "a;b" becomes ["a", "b"].
                        val article = Article(detail.id(), detail.title()
                                ?: "", detail.image_url() ?: "", detail.body() ?: "", detail.url()
                                ?: "", detail.publication_timestamp(), detail.tags()?.split(";") ?: listOf(),
                                detail.keywords()?.split(";") ?: listOf(), detail.video_id()
                                ?: "", detail.video_provider() ?: "", detail.video_embed()
                                ?: "", detail.video_url() ?: "", detail.slideshow_url() ?: "", category)

                        view.displayArticle(article)

                        // Every article result restarts the recommendation query, cancelling the
                        // previous one.
                        getRecommendedArticles(article)

                    }

        }

    }

    override fun getRecoFilter(article: Article): String {
        // An article with no keywords passes "" as the keyword.
        return RestInterface.getRecommendFilter(article.id, article.keywords.firstOrNull() ?: "")
    }

    fun getRecommendedArticles(article: Article) {

        service.ctx?.let { ctx ->

            val recoFilter = getRecoFilter(article)
            recoSubscription?.unsubscribe()
            recoSubscription = DatabaseService.getDataSource(ctx)
                    .getNewsByFilter(recoFilter)
                    .debounce(DateUtils.SECOND_IN_MILLIS / 2, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { list ->
                        val recoList = list.map { detail ->
                            val category = Category(detail.category_id(), detail.categoryTitle()
                                    ?: "", "", detail.categoryColor() ?: "", detail.categoryPrimary()
                                    ?: false, detail.adAliasInter() ?: "", detail.adAliasInfeed() ?: "", detail.adAliasNative() ?: "")
                            Article(detail.id(), detail.title() ?: "", detail.image_url()
                                    ?: "", detail.body() ?: "", detail.url() ?: "", detail.publication_timestamp(),
                                    detail.tags()?.split(";") ?: listOf(), detail.keywords()?.split(";")
                                    ?: listOf(), detail.video_id() ?: "", detail.video_provider() ?: "", detail.video_embed() ?: "", detail.video_url() ?: "", detail.slideshow_url() ?: "", category)
                        }

                        // An empty list is still passed to displayRecos before the fetch is
                        // requested.
                        view.displayRecos(recoList)
                        if (list.isEmpty()) {
                            RestService.with(ctx).fetchArticles(recoFilter, 0, null)

                        }

                    }

        }

    }

}
