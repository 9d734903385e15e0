/*
 * Detects when a RecyclerView driven by a LinearLayoutManager has scrolled to its last loaded item
 * and then calls a registered OnScrolled callback, which can be used to load the next page. The
 * page size from the constructor or from setPageSize gates the check, and nothing is notified
 * until setListener has been called.
 */
package com.veldevo.online.template.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewScrollUtil extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;
    private int per_page;
    private OnScrolled scrolled;

    public interface OnScrolled {
        void onScrolled();
    }

    public RecyclerViewScrollUtil(LinearLayoutManager layoutManager, int per_page) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        this.layoutManager = layoutManager;
        this.per_page = per_page;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        int childCount = this.layoutManager.getChildCount();
        int itemCount = this.layoutManager.getItemCount();
        int findFirstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        // Notifies only when the visible window reaches the end, a first visible position exists
        // (it is not -1), and at least one full page is loaded. For example, 5 children from
        // position 15 of 20 items with per_page 20 notify, but 12 items with per_page 20 do not.
        // The callback repeats on every scroll event while these conditions hold.
        if (childCount + findFirstVisibleItemPosition < itemCount || findFirstVisibleItemPosition < 0 || itemCount < this.per_page) {
            return;
        }
        OnScrolled scrolled = this.scrolled;
        if (scrolled != null) {
            scrolled.onScrolled();
        }
    }

    public final void setListener(OnScrolled onScrolled) {
        Intrinsics.checkNotNullParameter(onScrolled, "scrolled");
        this.scrolled = onScrolled;
    }

    public final void setPageSize(int per_page) {
        this.per_page = per_page;
    }
}
