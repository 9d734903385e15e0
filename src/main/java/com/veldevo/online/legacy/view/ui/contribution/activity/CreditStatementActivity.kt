/*
 * Shows a credit account's statement as tabbed pages. onCreate reads the AccountsData passed in
 * the launching intent under ACCOUNT, hides the relativeLayout section of the shared
 * deposit-detail layout, and binds a CreditSectionAdapter to the view pager, with the tab layout
 * following that pager. initiallizeTitle runs last because it reads data.
 */
package com.veldevo.online.legacy.view.ui.contribution.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.legacy.view.adapter.CreditSectionAdapter
import com.google.android.material.tabs.TabLayout

class CreditStatementActivity : BaseActivity(R.layout.activity_deposit_detail) {

    /**
     * Set only in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var data: AccountsData
    var viewPager: ViewPager? = null

    fun initiallizeTitle() {
        // An empty or null name falls back to account_type_name.
        val title = if (data.name.isNullOrEmpty()) data.account_type_name else data.name
        findViewById<Toolbar>(R.id.toolbar).title = title!!
        // The toolbar gets its title first, then becomes the action bar with an up arrow.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.relativeLayout).visibility = View.GONE

        val intent = this.intent
        // The non-null cast throws if the ACCOUNT extra is absent.
        data = intent.getSerializableExtra(ACCOUNT) as AccountsData

        viewPager = findViewById(R.id.view_pager)
        viewPager!!.visibility = View.VISIBLE
        viewPager!!.adapter = CreditSectionAdapter(this.supportFragmentManager, data)

        val tabLayout: TabLayout = findViewById(R.id.tab_layout)
        tabLayout.visibility = View.VISIBLE
        // Tabs are built from the adapter's pages and follow the pager's swipes.
        tabLayout.setupWithViewPager(viewPager)

        initiallizeTitle()
    }

    companion object {

        val TITLE = "TITLE"

        val ACCOUNT = "ACCOUNT"

        private val TAG = CreditStatementActivity::class.java.name
    }
}
