/*
 * Shows one module fragment at a time in main_tab_content, under a row of tab buttons. onCreate
 * adds one equal-width button per tabs entry, in the map's insertion order, and then selects the
 * tab named by the launch intent. select is the only place that changes which fragment is visible.
 * A fragment is built only when its tab is first chosen; after that it is found again by its
 * "tab<index>" tag and shown, so switching tabs never rebuilds it.
 */
package com.gf.main

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.router.RouterConfig
import com.gf.main.fragment.MainFragment
import com.mirinex.im.fragment.ImFragment
import com.h.android.activity.HActivity
import com.mirinex.office.fragment.OfficeFragment
import com.mirinex.organization.fragment.OrganizationFragment
import com.mirinex.study.fragment.StudyFragment

/** The app's main screen: the tab fragments of the modules in the build; the int extra "pageIndex" picks one (2 is the IM tab). */
@Route(path = RouterConfig.AppModule.MAIN)
class MainActivity : HActivity() {
    /** pageIndex to tab title and fragment: 0 home, 1 office, 2 IM, 3 organisation, 4 study, for those in the build. */
    private val tabs = linkedMapOf<Int, Pair<String, () -> Fragment>>(
        0 to ("首页" to { MainFragment.getInstance() }),
        1 to ("办公" to { OfficeFragment.getInstance() }),
        2 to ("消息" to { ImFragment.getInstance() }),
        3 to ("组织" to { OrganizationFragment.getInstance() }),
        4 to ("学习" to { StudyFragment.getInstance() }),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        val bar = findViewById<LinearLayout>(R.id.main_tab_bar)
        tabs.forEach { (index, tab) ->
            bar.addView(Button(this).apply { text = tab.first; setOnClickListener { select(index) } },
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        // An absent extra gives 0, and a value that is not a key (for example 7) also falls back
        // to 0, so tabs.getValue in select never meets an unknown index.
        select(intent.getIntExtra("pageIndex", 0).takeIf { it in tabs } ?: 0)
    }

    private fun select(index: Int) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // Every fragment the manager holds is hidden first, so after the commit only the chosen
        // tab's fragment is visible.
        fm.fragments.forEach { transaction.hide(it) }
        val fragment = fm.findFragmentByTag("tab$index")
        // The tag ties the fragment to its tab: a later select(2) finds "tab2" here and shows it
        // instead of calling the factory again.
        if (fragment == null) transaction.add(R.id.main_tab_content, tabs.getValue(index).second(), "tab$index") else transaction.show(fragment)
        // commitNow applies the change at once, so the next select sees the added fragment through
        // fm.fragments and findFragmentByTag.
        transaction.commitNow()
    }
}
