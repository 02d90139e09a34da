/*
 * Shows the user's favorite items in a list where rows can be swiped away, and adds a menu action
 * that opens a barcode scanner. onCreate builds the presenter, whose constructor registers itself
 * with this fragment through setViewPresenter. onViewCreated then wires the recycler view, the
 * adapter and the swipe helper, and ends with hit(). The adapter is built over the shared items
 * list, so showData fills that list before the view is displayed and updates the adapter
 * afterwards. A scan result that comes back with request code 0 opens in a browser tab only if it
 * is a valid web URL.
 */
package com.telsanex.capital.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.util.Patterns
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.Toast
import com.telsanex.capital.R
import com.telsanex.capital.component.CapitalConsts
import com.telsanex.capital.component.mvp.CapitalBaseViewFragment
import com.telsanex.capital.data.network.RestService
import com.telsanex.capital.ui.NavigationDispatcher
import com.telsanex.capital.ui.adapter.FavoritesRecyclerAdapter
import com.telsanex.capital.ui.barcode.BarcodeInfoActivity
import tv.zenbetix.adsmanager.a.a.d_2
import tv.zenbetix.tools.ui.recycler.EmptyRecyclerView
import tv.zenbetix.witness.c.b.b_2
import java.net.MalformedURLException

class FavoritesFragment : CapitalBaseViewFragment<FavoritesContract.Presenter>(), FavoritesContract.View {

    private val TAG = "TAG-" + FavoritesFragment::class.java.simpleName

    private lateinit var adapter: FavoritesRecyclerAdapter

    /**
     * Backing list handed to the adapter in onViewCreated; showData writes into it directly while
     * the view is not yet displayed. The capacity of 10 only sizes the initial array.
     */
    private val items = ArrayList<Any>(10)

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }

    companion object {
        /**
         * A null menuItem still produces a fragment, with null stored for the filter and both ad
         * aliases.
         */
        fun create(menuItem: com.telsanex.capital.data.model.MenuItem?): FavoritesFragment {
            val fragment = FavoritesFragment()
            val bundle = Bundle()
            bundle.putString(CapitalConsts.ARG_FILTER,menuItem?.filter)
            bundle.putString(CapitalConsts.ARG_ALIAS_INTER,menuItem?.aliasInter)
            bundle.putString(CapitalConsts.ARG_ALIAS_INFEED,menuItem?.aliasInfeed)

            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        
        // The instance is not kept in a field here; it reaches the fragment only through its own
        // setViewPresenter call.
        FavoritesPresenter(RestService.with(context), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        view.findViewById<EmptyRecyclerView>(R.id.recycler_view).setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(context)
        view.findViewById<EmptyRecyclerView>(R.id.recycler_view).layoutManager = mLayoutManager

        // Passing the same items list means entries added by showData before display are what the
        // adapter binds first.
        adapter = FavoritesRecyclerAdapter(items as List<Any>, context, this.binder())

        // The empty view is looked up in the activity's layout, not in this fragment's view.
        view.findViewById<EmptyRecyclerView>(R.id.recycler_view).setEmptyViewAndCheckEmpty(activity.findViewById<View>(R.id.empty_favorite))

        view.findViewById<EmptyRecyclerView>(R.id.recycler_view).adapter = adapter

        // This has to come after the adapter is set, because the swipe callbacks cast
        // recyclerView.adapter to FavoritesRecyclerAdapter.
        setUpItemTouchHelper()

        hit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 is handled; with RESULT_OK, data!! throws if no intent came back.
        if(requestCode == 0) {
            if(resultCode == Activity.RESULT_OK) {
                val qrCodeResult = data!!.getStringExtra("SCAN_RESULT")
                try {
                    // Both checks must pass, so a scheme-less value such as "example.com" fails
                    // isValidUrl and shows the toast.
                    if(URLUtil.isValidUrl(qrCodeResult) && Patterns.WEB_URL.matcher(qrCodeResult).matches()) {
                        NavigationDispatcher.displayChromeTabs(activity, qrCodeResult)
                    } else {
                        Toast.makeText(getContext(), "Impossible de scanner ce QrCode", Toast.LENGTH_LONG).show()
                    }
                } catch (e: MalformedURLException) {

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

        override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
            inflater?.inflate(R.menu.profile, menu)
            super.onCreateOptionsMenu(menu, inflater)
        }

        /**
         * Returns true when the scan action consumed the click; all other items go to the
         * superclass.
         */
        override fun onOptionsItemSelected(item: MenuItem?): Boolean {
            var ret = false

            when (item?.itemId) {
                R.id.action_qrcode -> {
                    openQrCodeScanner()
                    ret = true
                }
                else -> {
                    ret = super.onOptionsItemSelected(item)
                }
            }

            return ret
        }

        /**
         * Without camera permission this only asks for it, under request code 1; the scanner then
         * opens from onRequestPermissionsResult.
         */
        private fun openQrCodeScanner() {
            if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.CAMERA)
                        !=  PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
            } else {
                BarcodeInfoActivity.create(activity)
            }
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            when (requestCode) {
                1 -> {
                    // An empty grantResults array, as when the request is interrupted, or a denial
                    // leaves the scanner closed.
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        BarcodeInfoActivity.create(activity)
                    }
                }
            }
        }

    private fun setUpItemTouchHelper() {
        // Drag flags of 0 disable moving rows, while swipes are allowed in both directions.
        val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

            // we want to cache these and not allocate anything repeatedly in the onChildDraw method
            internal var background: Drawable = ColorDrawable(Color.RED)
            internal var xMark: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_trash)
            internal var xMarkMargin: Int = 0
            // Defers init() until the first draw, so the icon tint and margin are set up only
            // once.
            internal var initiated: Boolean = false

            private fun init() {
                xMark.setColorFilter(-0x1, PorterDuff.Mode.SRC_ATOP)
                xMarkMargin = resources.getDimension(R.dimen.ic_trash_margin).toInt()
                initiated = true
            }

            // not used, we don't want to move the items up or down
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            // Returning 0 blocks a second swipe on a row that is already pending removal while
            // undo is on.
            override fun getSwipeDirs(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?): Int {
                val position = viewHolder!!.adapterPosition
                val testAdapter = recyclerView!!.adapter as FavoritesRecyclerAdapter
                return if (testAdapter.isUndoOn && testAdapter.isPendingRemoval(position)) {
                    0
                } else {
                    super.getSwipeDirs(recyclerView, viewHolder)
                }
            }

            // With undo on, the row is only marked pending; otherwise it is removed from the
            // adapter at once.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                val position = viewHolder.adapterPosition
                val adapter = getView().findViewById<EmptyRecyclerView>(R.id.recycler_view).adapter as FavoritesRecyclerAdapter
                val undoOn = adapter.isUndoOn
                if (undoOn) {
                    adapter.pendingRemoval(position)
                } else {
                    adapter.remove(position)
                }
            }

            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {

                val itemView = viewHolder.itemView
                val itemHeight = itemView.bottom - itemView.top

                // -1 is RecyclerView.NO_POSITION, seen for a row whose adapter position is no
                // longer known, so nothing is drawn for it.
                if (viewHolder.adapterPosition == -1) {
                    return
                }

                if (!initiated) {
                    init()
                }

                // the background fills the area uncovered by the swipe
                if (dX < 0f) {
                    // For example, with right = 1080 and dX = -200, the red area spans x from 880
                    // to 1080, the part the row has left uncovered.
                    background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
                } else {
                    background.setBounds(0, itemView.top, itemView.right + dX.toInt(), itemView.bottom)
                }

                background.draw(c)

                // the xMark is vertically centered on the side the item is swiped to
                val xMarkTop = itemView.top + (itemHeight - xMark.intrinsicWidth) / 2
                // The icon is treated as square: intrinsicWidth sets both its width and height.
                // With a row height of 200 and width 48, it spans top+76 to top+124.
                val xMarkBottom = xMarkTop + xMark.intrinsicWidth
                if (dX < 0f) {
                    // For a left swipe the icon hugs the right edge: right = 1080, margin 16 and
                    // width 48 give x from 1016 to 1064.
                    val xMarkLeft = itemView.right - xMarkMargin - xMark.intrinsicWidth
                    val xMarkRight = itemView.right - xMarkMargin
                    xMark.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom)
                } else {
                    xMark.setBounds(xMarkMargin, xMarkTop, xMark.intrinsicWidth + xMarkMargin, xMarkBottom)
                }

                xMark.draw(c)

                // The superclass draws the translated row after the background and icon, so the
                // row stays on top of them.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }

        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(getView().findViewById<EmptyRecyclerView>(R.id.recycler_view))
    }

    override fun showData(resList: List<Any>) {
        // Before display, the adapter still reads the shared items list; once displayed, the
        // adapter's own data set is replaced instead.
        if (!isDisplayed()) {
            items.clear()
            items.addAll(resList)
        } else {
            adapter.updateDataSet(resList, false)
        }
    }

    /**
     * No loading indicator is shown by this view.
     */
    override fun showLoader() {
    }

    override fun hideLoader() {
    }

    /**
     * Errors are dropped while the view is not displayed.
     */
    override fun showError(message: String) {
        // The snackbar is anchored to profile_container in this fragment's view.
        if(isDisplayed()) {
        Snackbar.make(getView().findViewById<FrameLayout>(R.id.profile_container), message.toString(), Snackbar.LENGTH_LONG)
                .show()
        }
    }

    override fun hit() {

        // The template simply yields "/favorites".
        val hitUrl = "/${"favorites"}"
        // The same section name, label and path go to setAdvertData and to both library calls
        // below.
        this.setAdvertData("favorites","favorites",hitUrl)

        tv.zenbetix.witness.a_2.a(b_2("favorites", "favorites", hitUrl))

        tv.zenbetix.adsmanager.d.a_2.a(aliasInter, activity, d_2("favorites", hitUrl, "favorites", true, arrayOf("section" to "favorites")))
    }
}
