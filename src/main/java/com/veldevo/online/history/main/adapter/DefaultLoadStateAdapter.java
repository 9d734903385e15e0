/*
 * Shows a load-state row for a paged list and retries the wrapped PagingDataAdapter on demand. The
 * Paging library's LoadStateAdapter creates a NetworkStateItemViewHolder from
 * default_template_load_state and binds each LoadState to it. On an Error state the holder reveals
 * its container and wires its button, so a tap calls retry on the wrapped adapter. The inner
 * holder reaches that adapter through its outer instance, so a holder can only be created for an
 * existing DefaultLoadStateAdapter.
 */
package com.veldevo.online.history.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevo.online.history.R;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultLoadStateAdapter<T, VH extends RecyclerView.ViewHolder>
        extends LoadStateAdapter<DefaultLoadStateAdapter<T, VH>.NetworkStateItemViewHolder> {
    /**
     * The paging adapter whose failed load the retry button restarts.
     */
    private final PagingDataAdapter<T, VH> adapter;

    public DefaultLoadStateAdapter(PagingDataAdapter<T, VH> adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    @Override
    public void onBindViewHolder(DefaultLoadStateAdapter<T, VH>.NetworkStateItemViewHolder holder, LoadState loadState) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        holder.bind(loadState);
    }

    /**
     * Inflates without attaching (false), leaving attachment to RecyclerView; the loadState
     * argument does not affect which layout is used.
     */
    @Override
    public DefaultLoadStateAdapter<T, VH>.NetworkStateItemViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View inflate = layoutInflater.inflate(R.layout.default_template_load_state, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new NetworkStateItemViewHolder(inflate);
    }

    public final class NetworkStateItemViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout containerLinearLayout;
        private final MaterialButton errorButton;

        /**
         * Entry point for the retry button's click listener; the view argument is passed along but
         * not read.
         */
        public static void onErrorButtonClick(DefaultLoadStateAdapter adapter, View view) {
            retryLoad(adapter, view);
        }

        /**
         * PagingDataAdapter.retry re-requests the failed loads, which in turn emits a new
         * LoadState to bind.
         */
        private static final void retryLoad(DefaultLoadStateAdapter defaultLoadStateAdapter, View view) {
            Intrinsics.checkNotNullParameter(defaultLoadStateAdapter, "this$0");
            PagingDataAdapter pagingAdapter = defaultLoadStateAdapter.adapter;
            pagingAdapter.retry();
        }

        /**
         * Both views must exist in the inflated layout; a missing id makes the non-null check
         * throw during construction.
         */
        public NetworkStateItemViewHolder(View v) {
            super(v);
            Intrinsics.checkNotNullParameter(v, "v");
            View containerView = v.findViewById(R.id.containerLinearLayout);
            Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(...)");
            this.containerLinearLayout = (LinearLayout) containerView;
            View errorButtonView = v.findViewById(R.id.errorMaterialButton);
            Intrinsics.checkNotNullExpressionValue(errorButtonView, "findViewById(...)");
            this.errorButton = (MaterialButton) errorButtonView;
        }

        /**
         * An Error state reveals the container and reattaches the retry listener on every such
         * bind, replacing any earlier one.
         */
        public final void bind(LoadState loadState) {
            Intrinsics.checkNotNullParameter(loadState, "loadState");
            if (loadState instanceof LoadState.Error) {
                this.containerLinearLayout.setVisibility(View.VISIBLE);
                MaterialButton button = this.errorButton;
                final DefaultLoadStateAdapter defaultLoadStateAdapter = DefaultLoadStateAdapter.this;
                // the click goes to onErrorButtonClick, which retries the paging adapter
                button.setOnClickListener(view -> onErrorButtonClick(defaultLoadStateAdapter, view));
            }
        }
    }
}
