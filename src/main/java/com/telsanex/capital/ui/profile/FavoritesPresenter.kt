/*
 * Reads the favorite articles from the local database and passes them to the view as Article
 * objects with their category attached. Its constructor registers it with the view, start() runs
 * load(), and destroy() calls release(), which does nothing. Loading happens on the calling
 * thread.
 */
package com.telsanex.capital.ui.profile

import com.telsanex.capital.data.db.DatabaseService
import com.telsanex.capital.data.model.Article
import com.telsanex.capital.data.model.Category
import com.telsanex.capital.data.network.RestService

/**
 * The service is used only for its ctx, which opens the database.
 */
class FavoritesPresenter internal constructor(private val service: RestService, private val view: FavoritesContract.View) : FavoritesContract.Presenter {

    private val TAG = "TAG-" + FavoritesPresenter::class.java.simpleName

    init {
        this.view.setViewPresenter(this)
    }

    override fun start() {
        this.load()
    }

    override fun destroy() {
        this.release()
    }

    fun release() {

    }

    override fun load() {
        // When ctx is null, showData is never called and the view keeps whatever it had.
        service.ctx?.apply {
            this@FavoritesPresenter.view.showData(
                    DatabaseService.getDataSource(this).getFavoritesNewsWithCatInfos_().map { d ->
                        Article(id = d.id(),
                                title = d.title() ?: "",
                                image_url = d.image_url() ?: "",
                                body = d.body() ?: "",
                                url = d.url() ?: "",
                                publication_timestamp = d.publication_timestamp(),
                                tags = d.tags()?.split(";") ?: emptyList(),
                                keywords = d.keywords()?.split(";") ?: emptyList(),
                                video_id = d.video_id() ?: "",
                                video_provider = d.video_provider() ?: "",
                                video_embed = d.video_embed() ?: "",
                                video_url = d.video_url() ?: "",
                                slideshow_url = d.slideshow_url() ?: "",
                                cat = Category(
                                        id = d.category_id(),
                                        title = d.categoryTitle() ?: "",
                                        image_url = "",
                                        color = d.categoryColor() ?: "",
                                        isPrimary = d.categoryPrimary() ?: false,
                                        aliasInter = d.adAliasInter() ?: "",
                                        aliasInfeed = d.adAliasInfeed() ?: "",
                                        aliasNative = d.adAliasNative() ?: ""
                                ))
                    }
            )
        }
    }
}
