/*
 * Shows one account in the shared deposit-detail layout. onCreate reads AccountsData from the
 * ACCOUNT intent extra, fills the sum and percentage texts, then picks a body by
 * account_category_type_code. Deposits get a DepositSectionAdapter pager with tabs, while credits
 * get a DepositActionsFragment inside frameLayout. Each of these two branches also reports a named
 * screen to Firebase Analytics. Any other code leaves both bodies as the layout defines them and
 * sets only the texts and the toolbar title.
 */
package com.veldevo.online.legacy.view.ui.contribution.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.core.SVariables
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.legacy.view.adapter.DepositSectionAdapter
import com.veldevo.online.legacy.view.ui.contribution.fragment.DepositActionsFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics

class DepositDetailActivity : BaseActivity(R.layout.activity_deposit_detail) {

    /**
     * Assigned at the start of onCreate; initiallizeTitle and both branches read it afterwards.
     */
    private lateinit var data: AccountsData
    var viewPager: ViewPager? = null

    fun initiallizeTitle() {
        // An empty or null name falls back to account_type_name for the toolbar title.
        val title = if (data.name.isNullOrEmpty()) data.account_type_name else data.name
        findViewById<Toolbar>(R.id.toolbar).title = title!!
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = this.intent
        // The non-null cast throws if the ACCOUNT extra is absent.
        data = intent.getSerializableExtra(ACCOUNT) as AccountsData

        // Dots become commas before styling, so a balance of 1500.5 gives "1500,5" followed by a
        // space and currency_iso_name.
        findViewById<TextView>(R.id.textViewSum).text = Styleable(this).customStyleText("${data.balance.toString().replace(".", ",")} ${data.currency_iso_name}", ",")
        // The percentage gets the same dot-to-comma swap and a trailing percent sign, so "12.5"
        // gives "12,5%".
        findViewById<TextView>(R.id.textViewPercentage).text = Styleable(this).customStyleText("${data.percentage?.replace(".", ",")}%", ",")

        // The deposit and credit branches are exclusive; the pager and tabs are made visible only
        // here.
        if (data.account_category_type_code == SVariables.DEPOSITS) {
            viewPager = findViewById(R.id.view_pager)
            viewPager!!.visibility = View.VISIBLE
            viewPager!!.adapter = DepositSectionAdapter(this.supportFragmentManager, data)

            val tabLayout: TabLayout = findViewById(R.id.tab_layout)
            tabLayout.visibility = View.VISIBLE
            tabLayout.setupWithViewPager(viewPager)

            // OBTAIN THE FIREBASEANALYTICS INSTANCE
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            // OBTAIN THE VIEW NAME
            val name = "Вклад детально"
            // USE THE FIREBASE ANALYTICS SETCURRENTSCREEN METHOD PUTTING THE CONTEXT, VIEWNAME
            // AND CLASSNAME OVERRIDE PARAMETERS
            mFirebaseAnalytics.setCurrentScreen(this, name, null)
        } else if (data.account_category_type_code == SVariables.CREDITS) {
            // For credits, the layout's frame is shown in place of the pager.
            findViewById<FrameLayout>(R.id.frameLayout).visibility = View.VISIBLE
            // After recreation the fragment manager restores the fragment it already holds, so
            // adding it only on a fresh start avoids a duplicate.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction().add(R.id.frameLayout, DepositActionsFragment.newInstance(data)).commit()
            }

            // OBTAIN THE FIREBASEANALYTICS INSTANCE
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            // OBTAIN THE VIEW NAME
            val name = "Кредит детально"
            // USE THE FIREBASE ANALYTICS SETCURRENTSCREEN METHOD PUTTING THE CONTEXT, VIEWNAME
            // AND CLASSNAME OVERRIDE PARAMETERS
            mFirebaseAnalytics.setCurrentScreen(this, name, null)
        }

        // Runs after data is set on every path, whichever branch ran.
        initiallizeTitle()
    }

    companion object {

        val TITLE = "TITLE"

        val ACCOUNT = "ACCOUNT"

        private val TAG = DepositDetailActivity::class.java.name
    }
}
