/*
 * Placeholder card page: inflates the shimmer layout through BaseFragment, then enlarges its card.
 */
package com.veldevo.online.main.home.card.view;

import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.veldevo.online.core_ui.view.BaseFragment;
import com.veldevo.online.main.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCardShimmerFragment extends BaseFragment {

    public HomeCardShimmerFragment() {
        super(R.layout.fragment_home_card_shimmer);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        int cardview = R.id.cardview;
        CardView cardView = (CardView) requireView().findViewById(cardview);
        // A missing cardview view makes findViewById return null, and this check turns that into
        // an exception.
        Intrinsics.checkNotNullExpressionValue(cardView, "findViewById(...)");
        // The current scale is multiplied, not replaced, so each call grows the card by another
        // 20%: 1.0 becomes 1.2.
        cardView.setScaleX(cardView.getScaleX() * 1.2f);
        cardView.setScaleY(cardView.getScaleY() * 1.2F);
    }

}
