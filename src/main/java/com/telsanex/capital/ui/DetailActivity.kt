package com.telsanex.capital.ui

import android.content.Context
import android.content.Intent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.PagerAdapter
import androidx.appcompat.widget.Toolbar
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView

import com.telsanex.android.tools.share.ShareHelper
import com.telsanex.android.tools.ui.BaseActivity
import tv.zenbetix.witness.Witness
import tv.zenbetix.witness.model.screen.PageScreen
import tv.zenbetix.witness.model.screen.TrackedScreen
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
class DetailActivity : BaseActivity() {

    companion object {

        fun createFromFavorites(context: Context, article: Article) {
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra(CapitalConsts.ARG_ID, article.id)
            intent.putExtra(CapitalConsts.ARG_SOURCE, CapitalConsts.ARG_SOURCE_VALUE_FAVORITES)
            context.startActivity(intent)
        }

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
    private val TAG = "TAG-" + DetailActivity::class.java.simpleName

    val ids = ArrayList<String>()
    private var currentArticleId = ""
    private var currentArticleTitle: String = ""

    /**
     * Keeps the header pager and the article pager in step; one instance is registered on each
     * pager, with source and dest swapped.
     */
    inner class ViewPagerSynchronizedListener(val source: ViewPager,
                                              val dest: ViewPager) : ViewPager.SimpleOnPageChangeListener() {

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                dest.setCurrentItem(source.getCurrentItem())
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            dest.scrollTo(source.getScrollX(), source.getScrollY())
        }

        /**
         * Both listeners report the same selection, so the id check lets only the first call
         * refresh the toolbar, refresh the menu and track the swipe.
         */
        override fun onPageSelected(position: Int) {
            // Position must be inside ids, which both adapters use as their item count.
            val articleId = ids.get(position)
            if (currentArticleId != articleId) {
                currentArticleId = articleId
                setupToolbarTitle()
                setupMenuInfo()
                Witness.event(getTrackedContext(), "article", "swipe", "", null)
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

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)

        (findViewById<AppBarLayout>(R.id.appbar)).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

            var maxHeight = 0
            var scrollRange = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // -1 marks "not measured yet", so the range is read once, on the first offset
                // callback.
                if (scrollRange == -1) {
                    scrollRange = (findViewById<AppBarLayout>(R.id.appbar)).getTotalScrollRange()
                }

                // A sum of zero means the bar is fully collapsed, so the title is fully opaque.
                if (scrollRange + verticalOffset == 0) {
                    (findViewById<TypeFaceTextView>(R.id.toolbar_title))?.alpha = 1f
                } else {
                    // Cached on the first partly expanded callback. For example, an app bar of 300
                    // px with a toolbar of 56 px gives 244, so an offset of -122 sets alpha to
                    // 0.5.
                    if (maxHeight == 0) {
                        maxHeight = appBarLayout.getHeight() - (findViewById<Toolbar>(R.id.toolbar)).getHeight()
                    }
                    (findViewById<TypeFaceTextView>(R.id.toolbar_title))?.alpha = -verticalOffset.toFloat() / maxHeight
                }
            }
        })

        // A missing id becomes "" so currentArticleId is never null. Such an id is not in ids, so
        // indexOf later returns -1.
        val id = intent.getStringExtra(CapitalConsts.ARG_ID) ?: ""
        currentArticleId = id
        // Cleared before filling so that a second run does not duplicate entries.
        ids.clear()

        // Runs before the list is built and only needs currentArticleId. Nothing is shown if the
        // article is not stored yet.
        setupToolbarTitle()
        setupMenuInfo()

        // récupération de la source à afficher
        val source = intent.getStringExtra(CapitalConsts.ARG_SOURCE)

        // interrogation de la bonne source
        if (source == CapitalConsts.ARG_SOURCE_VALUE_FAVORITES) {
            ids.addAll(DatabaseService.getDataSource(this).getFavoritesNewsIds_())
        } else if (source == CapitalConsts.ARG_SOURCE_VALUE_FILTER) {
            ids.addAll(DatabaseService.getDataSource(this).getNewsIdsByFilterWithCatInfos_(intent.getStringExtra(CapitalConsts.ARG_FILTER)!!))
        } else if (source == CapitalConsts.ARG_SOURCE_VALUE_DEEPLINK) {
            // A deep link yields a one-item list, so there is nothing to swipe to.
            ids.add(intent.getStringExtra(CapitalConsts.ARG_ID)!!)
        } else {
            // None of the companion builders sets "categoryId", so this branch serves intents
            // built elsewhere.
            val catId = intent.getStringExtra("categoryId")
            ids.addAll(DatabaseService.getDataSource(this)
                    .getNewsIdsByCategoryIdWithCatInfos_(catId!!))
        }

        // liste des articles en du pager du main

        (findViewById<ViewPager>(R.id.viewpager)).adapter = object : FragmentStatePagerAdapter(getSupportFragmentManager()) {
            override fun getItem(position: Int): DetailFragment {
                return DetailFragment.create(ids[position])
            }

            override fun getCount(): Int {
                return ids.size
            }
        }

        (findViewById<ViewPager>(R.id.viewpager_header)).adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

            override fun getCount(): Int {
                return ids.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = LayoutInflater.from(this@DetailActivity).inflate(R.layout.view_detail_header, container, false)

                var imageView = view.findViewById<ImageView>(R.id.image)
                val btnDiapo = view.findViewById<TypeFaceButton>(R.id.btn_diapo)
                val frame = view.findViewById<FrameLayout>(R.id.frame_pager_image)
                val imagePlayIcon = view.findViewById<ImageView>(R.id.image_play_icon)

                container?.addView(frame)

                // An article that is not stored yet leaves the header with its layout defaults.
                // The fetch below calls notifyDataSetChanged, and POSITION_NONE rebuilds the page
                // once the data exists.
                DatabaseService.getDataSource(this@DetailActivity).getNewsById_(ids[position])?.let {

                    // modification de la visibilité du bouton play si il peut y avoir une video
                    if (!it.video_embed().isNullOrEmpty() ||
                            !it.video_id().isNullOrEmpty() ||
                            !it.video_provider().isNullOrEmpty() ||
                            !it.video_url().isNullOrEmpty()) {
                        // The play icon and the click are enabled when any one of the four video
                        // fields is non-empty.
                        imagePlayIcon.visible()
                        view.setOnClickListener() { _ ->
                            VideoDetailActivity.create(this@DetailActivity, Article(it))
                        }
                    }

                    // modification du bouton diapo
                    val diapoButton = it.slideshow_url() ?: ""
                    // A value that does not contain the photo host is treated as a path and
                    // prefixed with that host before opening.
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
            override fun getItemPosition(`object`: Any): Int {
                return -2
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

                if (`object` is View && container != null)
                    container?.removeView(`object`)
            }
        }

        (findViewById<ViewPager>(R.id.viewpager)).addOnPageChangeListener(
                ViewPagerSynchronizedListener(
                        findViewById<ViewPager>(R.id.viewpager),
                        findViewById<ViewPager>(R.id.viewpager_header))
        )
        (findViewById<ViewPager>(R.id.viewpager_header)).addOnPageChangeListener(
                ViewPagerSynchronizedListener(
                        findViewById<ViewPager>(R.id.viewpager_header),
                        findViewById<ViewPager>(R.id.viewpager))
        )

        // déplacement sur l'article à sélectionner
        val currentPosition = ids.indexOf(currentArticleId)
        (findViewById<ViewPager>(R.id.viewpager)).currentItem = currentPosition
        (findViewById<ViewPager>(R.id.viewpager_header)).currentItem = currentPosition

        // interrogation du service si nécessaire
        if (!DatabaseService.getDataSource(this).hasNewsById(id)) {
            (findViewById<FloatingActionButton>(R.id.fab)).hide()
            (findViewById<FrameLayout>(R.id.progressContainer)).visible()
            // Only the id from the intent is fetched, not later swiped ids. The FAB is hidden
            // while loading and shown again on both success and error, so sharing comes back
            // either way.
            RestService.with(this).fetchArticle(id, object : SimpleCallbackImpl<Article>() {

                override fun onResponse(response: Article?) {
                    super.onResponse(response)

                    (findViewById<ViewPager>(R.id.viewpager_header)).adapter?.notifyDataSetChanged()

                    // Only the title is refreshed after the fetch. The menu keeps the favourite
                    // state it already had.
                    setupToolbarTitle()

                    (findViewById<FrameLayout>(R.id.progressContainer)).gone()
                    (findViewById<FloatingActionButton>(R.id.fab)).show()
                }

                override fun onError(message: String?) {
                    super.onError(message)
                    (findViewById<FrameLayout>(R.id.progressContainer)).gone()
                    (findViewById<FloatingActionButton>(R.id.fab)).show()
                }
            })
        }

        (findViewById<FloatingActionButton>(R.id.fab)).setOnClickListener { v: View? ->
            DatabaseService.getDataSource(this).getNewsById_(currentArticleId)?.let {
                // The article is read at click time, so sharing targets the page currently shown.
                // Nothing happens if it is not stored.
                ShareHelper.share(this, it.url())
                Witness.event(
                        PageScreen("article", currentArticleTitle, "/article/" + currentArticleId, 0),
                        "article", "share", "default", null)
            }
        }

        //On affiche les informations explicatives au swipe uniquement si c'est la première fois
        if (!preferences.hasShownSwipeInfo()) {
            (findViewById<ViewStub>(R.id.swipeInfo)).setOnInflateListener(object : ViewStub.OnInflateListener {
                // The stub is expected to inflate a view with id swipeInfoId. Any other view is
                // ignored.
                override fun onInflate(stub: ViewStub?, view: View?) {
                    if (view?.id == R.id.swipeInfoId) {
                        Witness.event(getTrackedContext(), "article", "swipe", "show-info", null)

                        view?.findViewById<View>(R.id.btn_swipe)?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                findViewById<View>(R.id.swipeInfoId)?.invisible()
                                // The flag is saved only when the button is pressed, so leaving
                                // without pressing it shows the info again next time.
                                preferences.markSwipeIfnoShown()
                            }
                        })
                    }
                }
            })
            // Making a ViewStub visible inflates it. The listener is therefore set first, or the
            // click handler would never be attached.
            findViewById<View>(R.id.swipeInfo)?.visible()
        }
    }

    private fun setupToolbarTitle() {
        DatabaseService.getDataSource(this)
                .getNewsById_(currentArticleId)
                ?.let {
                    (findViewById<TypeFaceTextView>(R.id.toolbar_title)).text = it.title()
                    currentArticleTitle = it.title() ?: ""
                }
    }

    private fun setupMenuInfo() {
        val isFavorite = DatabaseService.getDataSource(this).hasFavoriteNewsById(currentArticleId)
        // The items stay null until onPrepareOptionsMenu runs, so earlier calls change nothing.
        // onPrepareOptionsMenu captures the items and applies the state again.
        menuLike?.setVisible(!isFavorite)
        menuUnLike?.setVisible(isFavorite)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        getMenuInflater()?.inflate(R.menu.detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menuLike = menu?.findItem(R.id.menu_like)
        menuUnLike = menu?.findItem(R.id.menu_unlike)

        setupMenuInfo()

        return super.onPrepareOptionsMenu(menu);
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.getItemId()) {
            R.id.menu_like -> {
                // Toggles the stored favourite, then swaps which of the two items is visible.
                DatabaseService.getDataSource(this).insertOrUpdateFavoriteNewsItem(currentArticleId)
                setupMenuInfo()

                Witness.event(getTrackedContext(), "article", "favorite", "add", null)
                true
            }
            R.id.menu_unlike -> {
                DatabaseService.getDataSource(this).deleteFavoriteNewsItem(currentArticleId)
                Witness.event(getTrackedContext(), "article", "favorite", "remove", null)
                setupMenuInfo()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    fun share(view: View) {
        val trackedContext = getTrackedContext();

        // Tracked under the article path with "/share" appended, for example "/article/42/share".
        val context = PageScreen(trackedContext.name, trackedContext.title, trackedContext.path + "/share", 0);
        Witness.track(context);
        Witness.event(context, "article", "share", "default", null)
    }

    /**
     * Built fresh on each call, so it reflects the article after a swipe. The title stays "" until
     * the article has been found in the database.
     */
    fun getTrackedContext(): TrackedScreen =
            PageScreen("article",
                    currentArticleTitle,
                    "/article/" + currentArticleId,
                    0
            )
}
