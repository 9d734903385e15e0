/*
 * Supplies one pie chart page per analytics entry to a ViewPager2. updateData swaps the list and
 * bumps a generation counter that is packed into the high 32 bits of every item id, so
 * containsItem rejects ids from earlier datasets and their fragments are dropped after
 * notifyDataSetChanged.
 */
package com.veldevo.online.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veldevo.online.model.FinancialAnalysisModel;
import com.veldevo.online.view.fragment.PieChartFragment;

import java.util.Collections;
import java.util.List;

public final class PieChartAdapter extends FragmentStateAdapter {
    private List<FinancialAnalysisModel.Analytics> dataset = Collections.emptyList();
    private long generation;

    public PieChartAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return this.dataset.size();
    }

    @Override
    public long getItemId(int position) {
        // With generation 2 and position 3 this gives 0x0000000200000003; the position is never
        // negative, so the OR cannot sign-extend into the generation bits.
        return (this.generation << 32) | position;
    }

    @Override
    public boolean containsItem(long itemId) {
        return (itemId >>> 32) == this.generation && (itemId & 0xFFFFFFFFL) < this.dataset.size();
    }

    @Override
    public Fragment createFragment(int position) {
        PieChartFragment fragment;

        List<FinancialAnalysisModel.Analytics> list = this.dataset;

        FinancialAnalysisModel.Analytics analytics = list.get(position);

        if (analytics != null) {
            fragment = PieChartFragment.Companion.newInstance(analytics);

            if (fragment != null) {
                return fragment;
            }
        }

        // This fallback page is used when the entry is null or the factory returns null.
        return new PieChartFragment();
    }

    public final void updateData(List<FinancialAnalysisModel.Analytics> dataset) {
        this.dataset = dataset;
        this.generation++;

        notifyDataSetChanged();
    }
}
