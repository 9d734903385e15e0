/*
 * Shows the financial analytics fragment inside the container of this activity.
 */
package com.veldevo.online.view.activity

import android.os.Bundle
import com.veldevo.online.R
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity
import com.veldevo.online.view.fragment.FinancialAnalyticsFragment

class FinancialAnalysisActivity : BaseActivity(R.layout.activity_financial_analysis) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When restored from saved state, back navigation runs first, and the fragment transaction
        // below still executes.
        if (savedInstanceState != null) onBackPressed()
        transaction(R.id.container, FinancialAnalyticsFragment())
    }
}
