/*
 * Gives a ViewPager2 exactly two pages, with templates on the first page and auto payments on the
 * second.
 */
package com.veldevo.online.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veldevo.online.autopayment.view.AutoPaymentFragment;
import com.veldevo.online.template.view.TemplatesFragment;

public final class TemplateAutoPaymentViewPagerAdapter extends FragmentStateAdapter {
    public TemplateAutoPaymentViewPagerAdapter(final Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 1, including 0, yields the templates page.
        return position != 1 ? new TemplatesFragment() : new AutoPaymentFragment();
    }
}
