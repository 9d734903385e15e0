/*
 * Supplies a ViewPager2 with one page fragment per offer card, choosing a shimmer placeholder
 * fragment or a real card fragment by the model's runtime type. Pages live in the given fragment's
 * child fragment manager and follow that fragment's lifecycle.
 */
package com.veldevo.online.main.home.banner.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veldevo.online.main.home.banner.model.BaseOfferCardsModel;
import com.veldevo.online.main.home.banner.model.OffersCardsModel;
import com.veldevo.online.main.home.banner.model.ShimmerOfferCardsModel;
import com.veldevo.online.main.home.banner.view.CardItemFragment;
import com.veldevo.online.main.home.banner.view.ShimmerCardItemFragment;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

public final class CardItemAdapter extends FragmentStateAdapter {
    /**
     * Holds the caller's list reference, not a copy. This class only reads it, through size() and
     * get().
     */
    private final List<BaseOfferCardsModel> cards;

    @SuppressWarnings("unchecked")
    public CardItemAdapter(List<? extends BaseOfferCardsModel> cards, Fragment fm) {
        super(fm.getChildFragmentManager(), fm.getLifecycle());
        this.cards = (List<BaseOfferCardsModel>) cards;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Shimmer placeholders are checked first. Any other model must be an OffersCardsModel or
        // createFragment throws, so a new BaseOfferCardsModel implementation needs its own branch
        // here.
        BaseOfferCardsModel description = cards.get(position);
        Fragment fragment;
        if (description instanceof ShimmerOfferCardsModel) {
            fragment = new ShimmerCardItemFragment();
        } else {
            if (!(description instanceof OffersCardsModel)) {
                throw new NoWhenBranchMatchedException();
            }
            fragment = CardItemFragment.Companion.newInstance((OffersCardsModel) description);
        }
        return fragment;
    }
}
