/*
 * Shows account details as key/value rows in a RecyclerView, backed by the list passed to the
 * constructor and held by reference. Rows in the LOADING state play a Lottie loader. Any other
 * state stops the loader and shows the hidden marker when the item is flagged hidden. updateItem
 * swaps one entry and redraws only that row, which is how a row leaves the loading state once new
 * data arrives. Taps go to the adapter's ItemSelected listener along with the tapped row's
 * position.
 */
package com.veldevo.online.legacy.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.veldevo.online.R;
import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter;
import com.veldevo.online.core_ui.adapter.BaseViewHolder;
import com.veldevo.online.core_ui.adapter.ItemSelected;
import com.veldevo.online.legacy.service.model.card.AccountInfo;
import com.veldevo.online.modules.account_actions.accountDetailInformantion.model.UpdateCVVItemModel;

import java.util.ArrayList;
import java.util.List;

public final class AccountDetailInfoAdapter extends BaseRecyclerViewAdapter<ItemSelected<AccountInfo>, AccountInfo, AccountDetailInfoAdapter.ViewHolder> {
   private final ArrayList<AccountInfo> myDataset;

   public AccountDetailInfoAdapter(ArrayList<AccountInfo> myDataset) {
      super();
      this.myDataset = myDataset;
   }

   public void onBindViewHolder(AccountDetailInfoAdapter.ViewHolder holder, int position) {
      holder.bind(this.myDataset.get(position));
   }


    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_detail_information, parent, false);
        // The listener is read once for each new holder and stored in it, so a listener set after
        // holders exist does not reach them.
        ItemSelected<AccountInfo> listener = getListener();
        return new ViewHolder(view,listener);
    }

   public int getItemCount() {
      return this.myDataset.size();
   }


   public void updateData(List items) {
   }

   public final void updateItem(UpdateCVVItemModel it) {
      // The position has to lie inside the current list, or set throws. Only that row is rebound,
      // which reruns bind and its loading check.
      this.myDataset.set(it.getPosition(), it.getAccountInfo());
      this.notifyItemChanged(it.getPosition());
   }

    public static final class ViewHolder extends BaseViewHolder<AccountInfo> {
        private final ItemSelected<AccountInfo> listener;
        private final TextView textViewTitle;
        private final TextView textViewBody;
        private final LottieAnimationView lottieAnimationView;
        private final TextView textViewHidden;

        public ViewHolder(View itemView, ItemSelected<AccountInfo> listener) {
            super(itemView);
            this.listener = listener;
            this.textViewTitle = itemView.findViewById(R.id.textViewTitle);
            this.textViewBody = itemView.findViewById(R.id.textViewBody);
            this.lottieAnimationView = (LottieAnimationView) this.findViewById(com.veldevo.online.core_ui.R.id.base_loader);
            this.textViewHidden = (TextView) this.findViewById(R.id.textViewHidden);
        }

        public static final void onItemClick(ViewHolder holder, AccountInfo info, View view) {
            ItemSelected<AccountInfo> listener = holder.listener;
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is tapped
                // while its data is waiting on a pending update.
                listener.onItemSelected(info, holder.getAdapterPosition());
            }
        }

        @Override
        public void bind(final AccountInfo item) {
            this.textViewTitle.setText(item.getKey());
            this.textViewBody.setText(item.getValue());
            // The click listener is reset on every bind, so a reused holder reports the item it
            // now shows and not an earlier one.
            this.itemView.setOnClickListener(v -> onItemClick(this, item, v));
            // While the row is loading, the hidden marker is forced off so it never shows beside
            // the running loader.
            if (item.getState() == AccountInfo.AccountInfoState.LOADING) {
                this.lottieAnimationView.playAnimation();
                this.lottieAnimationView.setVisibility(View.VISIBLE);
                this.textViewHidden.setVisibility(View.GONE);
            } else changeViewState(item);
        }

      private final void changeViewState(AccountInfo item) {
         this.textViewHidden.setVisibility(item.is_hidden() ? View.VISIBLE : View.GONE);
          this.lottieAnimationView.cancelAnimation();
          // The stopped loader is INVISIBLE, so it still keeps its space and the row layout
          // does not shift.
          this.lottieAnimationView.setVisibility(View.INVISIBLE);
      }
   }
}
