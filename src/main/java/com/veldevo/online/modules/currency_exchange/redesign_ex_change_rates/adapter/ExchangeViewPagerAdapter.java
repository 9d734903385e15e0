/*
 * Backs a ViewPager2 with one page for each rate category. Page count is the size of the list
 * given at construction. Each page is a new ExchangeRatesPageFragment made from the category at
 * that position.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.model.CurrencyRateByCategory;
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.view.ExchangeRatesPageFragment;

import java.util.List;

public final class ExchangeViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Index in this list equals page position.
     */
    private final List<CurrencyRateByCategory> dataListModel;

    public ExchangeViewPagerAdapter(List<CurrencyRateByCategory> dataListModel, Fragment fragment) {
        super(fragment);
        this.dataListModel = dataListModel;
    }

    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter calls this when a page has to be shown, so pages are built as
        // needed.
        return ExchangeRatesPageFragment.Companion.newInstance(this.dataListModel.get(position));
    }

    @Override
    public int getItemCount() {
        return this.dataListModel.size();
    }
}
