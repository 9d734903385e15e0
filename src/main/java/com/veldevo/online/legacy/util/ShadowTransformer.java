/*
 * Scales CardViews in a ViewPager during scrolling, enlarging the card coming into focus and
 * shrinking the one leaving. The constructor registers the instance as the pager's page-change
 * listener. On each scroll callback, onPageScrolled looks up both cards by position through the
 * ICardAdapter and sets their scale. The other listener and transformer callbacks do nothing.
 */
package com.veldevo.online.legacy.util;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.veldevo.online.R;
import com.veldevo.online.legacy.service.callback.ICardAdapter;

public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {
       private ViewPager pager;
       private ICardAdapter mAdapter;
      /**
       * Offset from the previous scroll callback; comparing it with the new offset tells the
       * scroll direction.
       */
      private float mLastOffset;
      private boolean mScalingEnabled;
      private static final float scale_size = 1.2f;
    public ShadowTransformer(ViewPager viewPager, ICardAdapter adapter) {
        mScalingEnabled = true;
        pager = viewPager;
        viewPager.addOnPageChangeListener(this);
        this.mAdapter = adapter;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A falling offset counts as scrolling back toward position. The two pages then swap roles
        // and the offset is mirrored.
        boolean toRight = mLastOffset > positionOffset;
        int realCurrentPosition;
        int nextPosition;
        float realOffset;
        if (toRight) {
            realCurrentPosition = position + 1;
            nextPosition = position;
            realOffset = 1 - positionOffset;
        } else {
            nextPosition = position + 1;
            realCurrentPosition = position;
            realOffset = positionOffset;
        }
        if (nextPosition <= mAdapter.getItemsCount() - 1 && realCurrentPosition <= mAdapter.getItemsCount() - 1) {
            float bigScale;
            float step;

            CardView currentCard = mAdapter.getCardViewAt(realCurrentPosition) != null ? mAdapter.getCardViewAt(realCurrentPosition).findViewById(R.id.cardview) : null;
            CardView nextCard = mAdapter.getCardViewAt(nextPosition) != null ? mAdapter.getCardViewAt(nextPosition).findViewById(R.id.cardview) : null;

            if (currentCard != null && mScalingEnabled) {
                // Scale runs from 1.2 for the focused card down to 1.0. For example, realOffset
                // 0.25 gives the current card 1.15 and the next card 1.05.
                bigScale = (float ) (1.0 + 0.2 * (1 - realOffset));
                currentCard.setScaleX(bigScale);
                currentCard.setScaleY(bigScale);
            }

            if (nextCard != null && mScalingEnabled) {
                step = (float ) (1.0 + 0.2 * realOffset);
                nextCard.setScaleX(step);
                nextCard.setScaleY(step);
            }

            // Updated only when both positions are within the adapter's item count.
            mLastOffset = positionOffset;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }


    @Override
    public void transformPage(View page, float position) {

    }
}
