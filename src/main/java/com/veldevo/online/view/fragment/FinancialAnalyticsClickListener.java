/*
 * Routes a click to one of three static handlers on FinancialAnalyticsFragment. The handler is
 * chosen by an action code fixed at construction, and each handler receives both the fragment and
 * the clicked view.
 */
package com.veldevo.online.view.fragment;

import android.view.View;

public final class FinancialAnalyticsClickListener implements View.OnClickListener {

    // Selects which fragment action this listener triggers
    public final int action;
    public final FinancialAnalyticsFragment fragment;

    public FinancialAnalyticsClickListener(FinancialAnalyticsFragment financialAnalyticsFragment, int i) {
        this.action = i;
        this.fragment = financialAnalyticsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        FinancialAnalyticsFragment financialAnalyticsFragment = this.fragment;
        // Code 0 calls onBackNavigationClick and 1 calls selectNextPieChart. Any other value, for
        // example 2 or -1, falls through to selectPreviousPieChart.
        switch (i) {
            case 0:
                FinancialAnalyticsFragment.onBackNavigationClick(financialAnalyticsFragment, view);
                return;
            case 1:
                FinancialAnalyticsFragment.selectNextPieChart(financialAnalyticsFragment, view);
                return;
            default:
                FinancialAnalyticsFragment.selectPreviousPieChart(financialAnalyticsFragment, view);
                return;
        }
    }
}
