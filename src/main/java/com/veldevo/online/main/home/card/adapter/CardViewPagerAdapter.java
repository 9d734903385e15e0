/*
 * Feeds a ViewPager2 with one fragment page per AccountsData entry, held in the adapter's own
 * list. submitList diffs the old list against the new one, swaps the contents, then dispatches the
 * changes so only affected pages update. Each entry's random id serves as the stable page id that
 * getItemId returns and containsItem searches for.
 */
package com.veldevo.online.main.home.card.adapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veldevo.online.common.AccountsData;
import com.veldevo.online.main.home.card.view.AddCardFragment;
import com.veldevo.online.main.home.card.view.HomeCardFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CardViewPagerAdapter extends FragmentStateAdapter {

    public CardViewPagerAdapter(Fragment fm) {
        // Pages live in the host's child fragment manager and follow the host's lifecycle.
        super(fm.getChildFragmentManager(), fm.getLifecycle());
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    private final ArrayList<AccountsData> items = new ArrayList<>();

    /**
     * Throws IndexOutOfBoundsException when position is outside the list.
     */
    private final AccountsData getItem(int position) {
        Object item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        return (AccountsData) item;
    }

    /**
     * Searches the list linearly for an entry whose random id equals itemId; FragmentStateAdapter
     * relies on this to keep or drop saved pages.
     */
    @Override
    public boolean containsItem(long itemId) {
        Iterable iterable = getCurrentList();
        Iterator iterator = iterable.iterator();
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            Object next = iterator.next();
            if (((AccountsData) next).getRandomId() == itemId) {
                found = next;
                break;
            }
        }
        if (found != null) {
            return true;
        }
        return false;
    }

    @Override
    public Fragment createFragment(int position) {
        AccountsData item = getItem(position);
        HomeCardFragment.Companion.newInstance(item);
        Fragment fragment;
        // The entry whose type code is ADD_ACCOUNT_TYPE gets the add-card page instead of an
        // account card.
        if (Intrinsics.areEqual(item.getAccount_type_code(), "ADD_ACCOUNT_TYPE")) {
            fragment = new AddCardFragment();
        } else {
            fragment = HomeCardFragment.Companion.newInstance(item);
        }
        return fragment;
    }

    public final List<AccountsData> getCurrentList() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getRandomId();
    }

    public final void submitList(List<AccountsData> list) {
        // A null list is diffed as empty, so submitting null removes every page. The diff must run
        // before items is cleared, because the callback holds this same list as its old side.
        DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new CardViewPagerAdapterDiffUtil(this.items, list == null ? Collections.<AccountsData>emptyList() : list));
        Intrinsics.checkNotNullExpressionValue(calculateDiff, "calculateDiff(...)");
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        // Dispatched after the contents change so the notifications agree with the new
        // getItemCount.
        calculateDiff.dispatchUpdatesTo(this);
    }

    /**
     * DiffUtil callback over two AccountsData lists, held by reference.
     */
    public static final class CardViewPagerAdapterDiffUtil extends DiffUtil.Callback {

        private final List<AccountsData> newItems;
        private final List<AccountsData> oldItem;

        public CardViewPagerAdapterDiffUtil(List<AccountsData> oldItem, List<AccountsData> newItems) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItems, "newItems");
            this.oldItem = oldItem;
            this.newItems = newItems;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents match when the two ids are equal; Intrinsics.areEqual also treats two null
            // ids as equal.
            return Intrinsics.areEqual(this.oldItem.get(oldItemPosition).getId(), this.newItems.get(newItemPosition).getId());
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Items match only when the entries are equal as whole objects.
            return Intrinsics.areEqual(this.oldItem.get(oldItemPosition), this.newItems.get(newItemPosition));
        }

        @Override
        public int getNewListSize() {
            return this.newItems.size();
        }

        @Override
        public int getOldListSize() {
            return this.oldItem.size();
        }
    }

}
