/*
 * Shows a swipeable sequence of articles, with a header pager of images above a pager of
 * DetailFragment pages, starting on the article whose id arrives in the launching Intent. The
 * companion builders put an id and a source marker in the Intent. afterSetContentView reads that
 * marker to fill ids from favorites, a filter, a category or the single id, then binds both pagers
 * to that same list and to a pair of listeners that keep them in step. currentArticleId is the
 * shared state: page selection changes it, and the toolbar title, the like/unlike items, the FAB
 * and the event contexts all read it back through DatabaseService. When the starting article is
 * not stored locally, it is fetched and the header pages are rebuilt once it arrives.
 */
package com.telsanex.capital.ui

import android.content.Context
import android.content.Intent
import android.support.design.widget.AppBarLayout
import android.support.design.widget.FloatingActionButton
import android.support.v4.app.s
import android.support.v4.view.ViewPager
import android.support.v4.view.t
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView

import com.telsanex.android.tools.ui.a.a_2
import com.telsanex.android.tools.ui.view.TypeFaceButton
import com.telsanex.android.tools.ui.view.TypeFaceTextView
import com.telsanex.capital.R
import com.telsanex.capital.component.CapitalConsts
import com.telsanex.capital.data.controller.PreferencesController
import com.telsanex.capital.data.db.DatabaseService
import com.telsanex.capital.data.model.Article
import com.telsanex.capital.data.network.RestService
import com.telsanex.capital.data.network.SimpleCallbackImpl
import com.telsanex.capital.extensions.gone
import com.telsanex.capital.extensions.invisible
import com.telsanex.capital.extensions.loadImage
import com.telsanex.capital.extensions.visible
import com.telsanex.capital.helper.ImageHelper
import com.telsanex.capital.ui.detail.DetailFragment
import com.telsanex.capital.ui.videos.VideoDetailActivity

/**
 * Affichage du détail de l'article. Soit en fonction d'une sélection de news d'une categorie / ou des favoris
 */
class DetailActivity : a_2() {

    /**
     * The three builders differ only in the source marker they set, and the filter builder also
     * passes the filter string. afterSetContentView branches on that marker.
     */
    companion object {

        fun createFromFavorites(context: Context, article: Article) {
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra(CapitalConsts.ARG_ID, article.id)
            intent.putExtra(CapitalConsts.ARG_SOURCE, CapitalConsts.ARG_SOURCE_VALUE_FAVORITES)
            context.startActivity(intent)
        }

        /**
         * With this source, ids ends up holding just this id, so the pagers show a single page.
         */
        fun createForSingleId(context: Context, id: String) {
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra(CapitalConsts.ARG_ID, id)
            intent.putExtra(CapitalConsts.ARG_SOURCE, CapitalConsts.ARG_SOURCE_VALUE_DEEPLINK)
            context.startActivity(intent)
        }

        fun createForFilter(context: Context, article: Article, filter: String) {
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra(CapitalConsts.ARG_ID, article.id)
            intent.putExtra(CapitalConsts.ARG_FILTER, filter)
            intent.putExtra(CapitalConsts.ARG_SOURCE, CapitalConsts.ARG_SOURCE_VALUE_FILTER)
            context.startActivity(intent)
        }

    }

    private var menuLike: MenuItem? = null
    private var menuUnLike: MenuItem? = null
    /**
     * Not read anywhere in this class.
     */
    private val TAG = "TAG-" + DetailActivity::class.java.simpleName

    /**
     * Backs both pager adapters and onPageSelected, so an index in either pager is an index into
     * this list. It is cleared and refilled in afterSetContentView.
     */
    val ids = ArrayList<String>()
    /**
     * Starts as the Intent id and is then moved by onPageSelected. The title, menu, FAB click and
     * getTrackedContext all resolve the current article from it.
     */
    private var currentArticleId = ""
    private var currentArticleTitle: String = ""

    /**
     * One instance is registered on each pager with source and dest swapped, so each pager mirrors
     * whichever pager the user is dragging.
     */
    inner class ViewPagerSynchronizedListener(val source: ViewPager,
                                              val dest: ViewPager) : ViewPager.i() {

        /**
         * Aligns the other pager's page only once scrolling settles; during the drag,
         * onPageScrolled copies raw scroll offsets instead.
         */
        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                dest.setCurrentItem(source.getCurrentItem())
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            dest.scrollTo(source.getScrollX(), source.getScrollY())
        }

        /**
         * Both listeners can report the same position, so the id comparison keeps the title, menu
         * and event from being refreshed twice for one swipe.
         */
        override fun onPageSelected(position: Int) {
            val articleId = ids.get(position)
            if (currentArticleId != articleId) {
                currentArticleId = articleId
                setupToolbarTitle()
                setupMenuInfo()
                tv.zenbetix.witness.a_2.a(getTrackedContext(), "article", "swipe", "", null)
            }
        }
    }

    val preferences: PreferencesController by lazy {
        PreferencesController(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_detail
    }

    override fun afterSetContentView() {
        super.afterSetContentView()

        setSupportActionBar(findViewById(R.id.toolbar) as Toolbar)
        // The display-home call comes after setSupportActionBar, because getSupportActionBar is
        // null until a toolbar is set.
        getSupportActionBar()?.a(true)

        (findViewById(R.id.appbar) as AppBarLayout).a(object : AppBarLayout.b_2 {

            // Both values are cached lazily on the first offset callback, when the views are
            // measured; -1 and 0 act as "not yet computed".
            var maxHeight = 0
            var scrollRange = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = (findViewById(R.id.appbar) as AppBarLayout).getTotalScrollRange()
                }

                // A sum of zero means the app bar is fully collapsed, so the title is shown fully
                // opaque.
                if (scrollRange + verticalOffset == 0) {
                    (findViewById(R.id.toolbar_title) as TypeFaceTextView?)?.alpha = 1f
                } else {
                    // The title fades in with the collapse. For example, with an appbar of 600 px
                    // and a toolbar of 150 px, maxHeight is 450, so an offset of -225 gives an
                    // alpha of 0.5.
                    if (maxHeight == 0) {
                        maxHeight = appBarLayout.getHeight() - (findViewById(R.id.toolbar) as Toolbar).getHeight()
                    }
                    (findViewById(R.id.toolbar_title) as TypeFaceTextView?)?.alpha = -verticalOffset.toFloat() / maxHeight
                }
            }
        })

        // A missing extra becomes "", which hasNewsById and setupToolbarTitle then receive.
        val id = intent.getStringExtra(CapitalConsts.ARG_ID) ?: ""
        currentArticleId = id
        ids.clear()

        // The first title and menu pass runs before ids is filled. Both read only
        // currentArticleId, and the menu items may still be null here.
        setupToolbarTitle()
        setupMenuInfo()

        // récupération de la source à afficher
        val source = intent.getStringExtra(CapitalConsts.ARG_SOURCE)

        // interrogation de la bonne source
        if (source == CapitalConsts.ARG_SOURCE_VALUE_FAVORITES) {
            ids.addAll(DatabaseService.getDataSource(this).getFavoritesNewsIds_())
        } else if (source == CapitalConsts.ARG_SOURCE_VALUE_FILTER) {
            ids.addAll(DatabaseService.getDataSource(this).getNewsIdsByFilterWithCatInfos_(intent.getStringExtra(CapitalConsts.ARG_FILTER)))
        } else if (source == CapitalConsts.ARG_SOURCE_VALUE_DEEPLINK) {
            ids.add(intent.getStringExtra(CapitalConsts.ARG_ID))
        } else {
            // Any other or absent source falls back to a category list, read from the "categoryId"
            // extra.
            val catId = intent.getStringExtra("categoryId")
            ids.addAll(DatabaseService.getDataSource(this)
                    .getNewsIdsByCategoryIdWithCatInfos_(catId))
        }

        // liste des articles en du pager du main

        (findViewById(R.id.viewpager) as ViewPager).adapter = object : s(getSupportFragmentManager()) {
            // Each page gets a fresh DetailFragment keyed by the id at that index.
            override fun getItem(position: Int): DetailFragment {
                return DetailFragment.create(ids[position])
            }

            override fun getCount(): Int {
                return ids.size
            }
        }

        (findViewById(R.id.viewpager_header) as ViewPager).adapter = object : t() {
            override fun isViewFromObject(view: View?, `object`: Any?): Boolean {
                return view == `object`
            }

            override fun getCount(): Int {
                return ids.size
            }

            // The header view is filled from the database row for ids[position]. If no row exists
            // yet, the image, play icon and slideshow button stay at their layout defaults.
            override fun instantiateItem(container: ViewGroup?, position: Int): Any {
                val view = LayoutInflater.from(this@DetailActivity).inflate(R.layout.view_detail_header, container, false)

                var imageView = view.findViewById(R.id.image) as ImageView
                val btnDiapo = view.findViewById(R.id.btn_diapo) as TypeFaceButton
                val frame = view.findViewById(R.id.frame_pager_image) as FrameLayout
                val imagePlayIcon = view.findViewById(R.id.image_play_icon) as ImageView

                container?.addView(frame)

                DatabaseService.getDataSource(this@DetailActivity).getNewsById_(ids[position])?.let {

                    // modification de la visibilité du bouton play si il peut y avoir une video
                    if (!it.video_embed().isNullOrEmpty() ||
                            !it.video_id().isNullOrEmpty() ||
                            !it.video_provider().isNullOrEmpty() ||
                            !it.video_url().isNullOrEmpty()) {
                        imagePlayIcon.visible()
                        view.setOnClickListener() {
                            VideoDetailActivity.create(this@DetailActivity, Article(it))
                        }
                    }

                    // modification du bouton diapo
                    val diapoButton = it.slideshow_url() ?: ""
                    // A value that already contains the fixed host string is used as is. Otherwise
                    // it is appended to that host's URL prefix before being opened.
                    if (TextUtils.isEmpty(diapoButton)) {
                        btnDiapo.invisible()
                    } else {
                        btnDiapo.visible()
                        btnDiapo.setOnClickListener { v ->
                            NavigationDispatcher.displayChromeTabs(this@DetailActivity,
                                    if (diapoButton.contains("photo.magazine.example")) diapoButton else "http://photo.magazine.example/$diapoButton")
                        }
                    }
                    // affichage de l'image
                    imageView.loadImage(ImageHelper.getOptimizedUrl(720, 720, it.image_url() ?: ""))
                }

                return view
            }

            // POSITION_NONE : les vues sont recréées à chaque notifyDataSetChanged
            override fun getItemPosition(`object`: Any?): Int {
                return -2
            }

            override fun destroyItem(container: ViewGroup?, position: Int, `object`: Any?) {

                if (`object` is View && container != null)
                    container?.removeView(`object`)
            }
        }

        (findViewById(R.id.viewpager) as ViewPager).a(
                ViewPagerSynchronizedListener(
                        findViewById(R.id.viewpager) as ViewPager,
                        findViewById(R.id.viewpager_header) as ViewPager)
        )
        (findViewById(R.id.viewpager_header) as ViewPager).a(
                ViewPagerSynchronizedListener(
                        findViewById(R.id.viewpager_header) as ViewPager,
                        findViewById(R.id.viewpager) as ViewPager)
        )

        // déplacement sur l'article à sélectionner
        val currentPosition = ids.indexOf(currentArticleId)
        (findViewById(R.id.viewpager) as ViewPager).currentItem = currentPosition
        (findViewById(R.id.viewpager_header) as ViewPager).currentItem = currentPosition

        // interrogation du service si nécessaire
        if (!DatabaseService.getDataSource(this).hasNewsById(id)) {
            (findViewById(R.id.fab) as FloatingActionButton).b()
            (findViewById(R.id.progressContainer) as FrameLayout).visible()
            RestService.with(this).fetchArticle(id, object : SimpleCallbackImpl<Article>() {

                override fun onResponse(response: Article) {
                    super.onResponse(response)

                    (findViewById(R.id.viewpager_header) as ViewPager).adapter.notifyDataSetChanged()

                    setupToolbarTitle()

                    (findViewById(R.id.progressContainer) as FrameLayout).gone()
                    (findViewById(R.id.fab) as FloatingActionButton).a()
                }

                override fun onError(message: String) {
                    super.onError(message)
                    (findViewById(R.id.progressContainer) as FrameLayout).gone()
                    (findViewById(R.id.fab) as FloatingActionButton).a()
                }
            })
        }

        (findViewById(R.id.fab) as FloatingActionButton).setOnClickListener { v: View? ->
            DatabaseService.getDataSource(this).getNewsById_(currentArticleId)?.let {
                com.telsanex.android.tools.c.a_2.a(this, it.url())
                tv.zenbetix.witness.a_2.a(
                        tv.zenbetix.witness.c.b.b_2("article", currentArticleTitle, "/article/" + currentArticleId, 0),
                        "article", "share", "default", null)
            }
        }

        //On affiche les informations explicatives au swipe uniquement si c'est la première fois
        if (!preferences.hasShownSwipeInfo()) {
            (findViewById(R.id.swipeInfo) as ViewStub).setOnInflateListener(object : ViewStub.OnInflateListener {
                override fun onInflate(stub: ViewStub?, view: View?) {
                    if (view?.id == R.id.swipeInfoId) {
                        tv.zenbetix.witness.a_2.a(getTrackedContext(), "article", "swipe", "show-info", null)

                        view?.findViewById(R.id.btn_swipe)?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                findViewById(R.id.swipeInfoId)?.invisible()
                                // Recording the flag means later launches skip this whole block.
                                preferences.markSwipeIfnoShown()
                            }
                        })
                    }
                }
            })
            findViewById(R.id.swipeInfo)?.visible()
        }
    }

    /**
     * Does nothing when the article has no database row, so currentArticleTitle keeps its previous
     * value.
     */
    private fun setupToolbarTitle() {
        DatabaseService.getDataSource(this)
                .getNewsById_(currentArticleId)
                ?.let {
                    (findViewById(R.id.toolbar_title) as TypeFaceTextView).text = it.title()
                    currentArticleTitle = it.title() ?: ""
                }
    }

    /**
     * The menu items stay null until onPrepareOptionsMenu runs, so earlier calls only compute
     * isFavorite. Exactly one of the two items is visible once both exist.
     */
    private fun setupMenuInfo() {
        val isFavorite = DatabaseService.getDataSource(this).hasFavoriteNewsById(currentArticleId)
        menuLike?.setVisible(!isFavorite)
        menuUnLike?.setVisible(isFavorite)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        getMenuInflater()?.inflate(R.menu.detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Caches the items so that page changes and like/unlike actions can toggle them later without
     * rebuilding the menu.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menuLike = menu?.findItem(R.id.menu_like)
        menuUnLike = menu?.findItem(R.id.menu_unlike)

        setupMenuInfo()

        return super.onPrepareOptionsMenu(menu);
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.getItemId()) {
            R.id.menu_like -> {
                // Both branches write to the database first and then call setupMenuInfo, so the
                // visible item always matches the stored favorite state.
                DatabaseService.getDataSource(this).insertOrUpdateFavoriteNewsItem(currentArticleId)
                setupMenuInfo()

                tv.zenbetix.witness.a_2.a(getTrackedContext(), "article", "favorite", "add", null)
                true
            }
            R.id.menu_unlike -> {
                DatabaseService.getDataSource(this).deleteFavoriteNewsItem(currentArticleId)
                tv.zenbetix.witness.a_2.a(getTrackedContext(), "article", "favorite", "remove", null)
                setupMenuInfo()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Copies the three values of the current tracked context and appends "/share" to the third
     * one. For example, "/article/42" becomes "/article/42/share".
     */
    fun share(view: View) {
        val trackedContext = getTrackedContext();

        val context = tv.zenbetix.witness.c.b.b_2(trackedContext.a(), trackedContext.b(), trackedContext.c() + "/share", 0);
        tv.zenbetix.witness.a_2.a(context);
        tv.zenbetix.witness.a_2.a(context, "article", "share", "default", null)
    }

    /**
     * Built anew on each call from currentArticleTitle and currentArticleId, so it follows the
     * page being shown. An id of "42" gives "/article/42".
     */
    fun getTrackedContext(): tv.zenbetix.witness.c.b.d_2 =
            tv.zenbetix.witness.c.b.b_2("article",
                    currentArticleTitle,
                    "/article/" + currentArticleId,
                    0
            )
}
