/*
 * Shows a `TagsFragment` for a single tag, named by the string extra under `CapitalConsts.ARG_ID`.
 * `createForTag` writes that extra and `afterSetContentView` reads it back. The same id is passed
 * to the action bar and used to build the fragment's tag category. Pressing Home closes the
 * activity.
 */
package com.telsanex.capital.ui

import android.content.Context
import android.content.Intent
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.telsanex.capital.R
import com.telsanex.capital.component.CapitalConsts
import com.telsanex.capital.data.model.Category
import com.telsanex.capital.ui.tags.TagsFragment

class TagsActivity : com.telsanex.android.tools.ui.a.a_2() {

    override fun getLayoutId(): Int {
        return R.layout.activity_tags
    }

    override fun afterSetContentView() {
        super.afterSetContentView()

        //SETUP UI
        val id = intent.getStringExtra(CapitalConsts.ARG_ID) ?: ""
        setSupportActionBar(findViewById(R.id.toolbar) as Toolbar)
        supportActionBar?.a(true)
        supportActionBar?.a(id)

        //SETUP CONTENT
        supportFragmentManager
                .a()
                .a()
                .b(R.id.main_container, TagsFragment.create(Category.createTagCategory(id, "", "", "")), MainActivity.CUR_FRAG_TAG)
                .c()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Home goes to `finish()` rather than parent navigation, so the user returns to whatever
        // screen started this one.
        if (item?.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    private val TAG = "TAG-" + TagsActivity::class.java.simpleName

    companion object {
        /**
         * The tag stored here is the value read back as `id` in `afterSetContentView`.
         */
        fun createForTag(context: Context, tag: String) {
            context.startActivity(Intent(context, TagsActivity::class.java).apply {
                putExtra(CapitalConsts.ARG_ID, tag)
            })
        }
    }
}
