/*
 * Shows a load-state row next to a PagingDataAdapter list, inflating default_state for each row.
 * bind shows the row's container and retry button only for LoadState.Error and hides it for every
 * other state. The button calls retry on the wrapped adapter so the failed page load runs again.
 * NetworkStateItemViewHolder is an inner class so it can reach the wrapped adapter through the
 * enclosing instance.
 */
package com.veldevo.online.core_ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevo.online.core_ui.R;
import com.google.android.material.button.MaterialButton;

public final class DefaultPageLoadStateAdapter<T, VH extends RecyclerView.ViewHolder>
        extends LoadStateAdapter<DefaultPageLoadStateAdapter<T, VH>.NetworkStateItemViewHolder> {

    private final  PagingDataAdapter<T, VH> adapter;

    public DefaultPageLoadStateAdapter(PagingDataAdapter<T, VH> adapter) {
        this.adapter = adapter;
    }

  @Override
  public void onBindViewHolder(
            DefaultPageLoadStateAdapter<T, VH>.NetworkStateItemViewHolder holder,
            LoadState loadState
    ) {
        holder.bind(loadState);
    }


  @Override
  public NetworkStateItemViewHolder onCreateViewHolder(
            ViewGroup parent,
            LoadState loadState
    ) {
        // Passing false for attachToRoot lets RecyclerView attach the view itself, while the
        // parent still supplies the layout params.
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.default_state,
                parent,
                false
        );
        return new NetworkStateItemViewHolder(view);
    }

    public final class NetworkStateItemViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout containerLinearLayout;
        private final MaterialButton errorButton;

        public NetworkStateItemViewHolder(View v) {
            super(v);
            this.containerLinearLayout = v.findViewById(R.id.containerLinearLayout);
            this.errorButton = v.findViewById(R.id.errorMaterialButton);
        }

        private void retry(DefaultPageLoadStateAdapter<T, VH> adapter) {
            adapter.adapter.retry();
        }

        public final void bind(LoadState loadState) {

            if (loadState instanceof LoadState.Error) {
                this.containerLinearLayout.setVisibility(View.VISIBLE);
                // Set again on each bind. A holder reused for a later error still retries the same
                // wrapped adapter.
                this.errorButton.setOnClickListener(view -> retry(DefaultPageLoadStateAdapter.this));
            } else {
                // For a loading state the row still exists but shows nothing.
                this.containerLinearLayout.setVisibility(View.GONE);
            }
          }
        }
      }
