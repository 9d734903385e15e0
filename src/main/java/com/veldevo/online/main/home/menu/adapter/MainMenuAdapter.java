/*
 * Shows the main menu's service tiles in a RecyclerView, one ServiceMenuData per position, and
 * reports taps through the listener obtained from the base adapter. The adapter reads from and
 * writes into the list it was given: startAnimation replaces one entry and redraws only that row,
 * while updateData leaves the list as it is. Each ViewHolder records the look its tile had when
 * inflated. On bind it applies the enabled or disabled styling, resets the animation views, and
 * then starts the badge and Lottie animation if the item carries one.
 */
package com.veldevo.online.main.home.menu.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.veldevo.online.common.model.AnimationBadgeServiceData;
import com.veldevo.online.core.extention.ImageViewKt;
import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter;
import com.veldevo.online.core_ui.adapter.BaseViewHolder;
import com.veldevo.online.core_ui.adapter.ItemSelected;
import com.veldevo.online.main.R;

import java.util.List;

public final class MainMenuAdapter extends BaseRecyclerViewAdapter<ItemSelected<ServiceMenuData>, ServiceMenuData, MainMenuAdapter.ViewHolder> {
   /**
    * Same list object the caller passed in, not a copy, so replacements made by startAnimation are
    * also seen by whoever holds that list.
    */
   private final List<ServiceMenuData> item;

   public MainMenuAdapter(final List<ServiceMenuData> item) {
      super();
      this.item = item;
   }

   @Override
   public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_menu, parent, false);
      // Each holder keeps the listener it receives here; a holder created while this is null never
      // reports taps.
      ItemSelected<ServiceMenuData> listener = this.getListener();
      return new ViewHolder(view, listener);
   }

   @Override
   public void onBindViewHolder(final ViewHolder holder, final int position) {
      holder.bind(this.item.get(position));
   }

   @Override
   public int getItemCount() {
      return this.item.size();
   }

   /**
    * Replaces the entry at position and asks RecyclerView to rebind only that row, which reruns
    * bind and so starts or clears the card animation from the new item's badge data. Position must
    * be within 0..size-1, or List.set throws.
    */
   public final void startAnimation(final ServiceMenuData item, final int position) {
      this.item.set(position, item);
      this.notifyItemChanged(position);
   }

   @Override
   public void updateData(final List items) {
      // New items are ignored.
   }

   public static final class ViewHolder extends BaseViewHolder<ServiceMenuData> {
      private final ItemSelected<ServiceMenuData> itemSelected;
      private ImageView imageView;
      private ImageView imageViewShadow;
      private TextView textView;
      private View cardView;
      private View view;
      private ImageView shadowAnimation;
      private ImageView badgeIcon;
      private LottieAnimationView lottiAnimation;
      /**
       * These three snapshots are taken in the constructor before any bind; disableItem(true) uses
       * them to undo the disabled styling when a recycled holder shows an enabled item.
       */
      private final ColorStateList defaultTextColors;
      private final Drawable.ConstantState defaultBackground;
      private final int defaultShadowVisibility;

      public ViewHolder(final View v, final ItemSelected<ServiceMenuData> itemSelected) {
         super(v);
         this.itemSelected = itemSelected;
         this.imageView = (ImageView)this.findViewById(R.id.imageView);
         this.imageViewShadow = (ImageView)this.findViewById(R.id.imageViewShadow);
         this.textView = (TextView)this.findViewById(R.id.textView);
         this.cardView = this.findViewById(R.id.circleView);
         this.view = this.findViewById(R.id.view);
         this.shadowAnimation = (ImageView)this.findViewById(R.id.shadow_animation);
         this.lottiAnimation = (LottieAnimationView)this.findViewById(R.id.lotti_animation);
         this.badgeIcon = (ImageView)this.findViewById(R.id.badge_icon);
         this.defaultTextColors = this.textView.getTextColors();
         Drawable background = this.view.getBackground();
         // Keeping the ConstantState lets each restore build a fresh Drawable through newDrawable
         // rather than reuse one instance; if the view had no background at inflation, a restore
         // sets none.
         this.defaultBackground = background != null ? background.getConstantState() : null;
         this.defaultShadowVisibility = this.imageViewShadow.getVisibility();
      }

      @Override
      public void bind(final ServiceMenuData item) {
         // The click handler is replaced on every bind, so it always reports the item bound last,
         // while the position is read only at click time.
         this.cardView.setOnClickListener(view -> onItemClicked(this, item, view));
         this.textView.setText(item.getName());
         String icon = item.getIcon();
         // A null icon skips loading and leaves whatever image the view already holds.
         if (icon != null) {
            ImageViewKt.loadImage(this.imageView, icon);
         }

         this.imageView.setEnabled(item.getEnabled());
         this.disableItem(item.getEnabled());
         if (!item.getEnabled()) {
            this.disableItem(false);
         }

         AnimationBadgeServiceData animationBadgeService = item.getAnimationBadgeService();
         // Reset first because holders are recycled: without it, a badge or Lottie animation from
         // an earlier item would stay on a tile whose data has none.
         this.clearAnimationCard();
         if (animationBadgeService != null) {
            this.animationCard(animationBadgeService);
         }

      }

      private final void animationCard(AnimationBadgeServiceData animationBadgeService) {
         Animation scale = AnimationUtils.loadAnimation(this.getContext(), R.anim.anim_main_card_view);
         // Badge visibility depends only on getBadgeIsVisible, whether or not Lottie JSON is
         // present.
         this.badgeIcon.setVisibility(animationBadgeService.getBadgeIsVisible() ? 0 : 8);
         String jsonAnimation = animationBadgeService.getLottiAnimations();
         // Only when JSON is present does the static icon give way to the Lottie view and the
         // scaling shadow; otherwise the icon that clearAnimationCard made visible stays shown.
         if (jsonAnimation != null) {
            this.imageView.setVisibility(View.GONE);
            this.lottiAnimation.setVisibility(View.VISIBLE);
            this.shadowAnimation.setVisibility(View.VISIBLE);
            this.shadowAnimation.startAnimation(scale);
            this.lottiAnimation.setAnimationFromJson(jsonAnimation);
            this.lottiAnimation.playAnimation();
            this.lottiAnimation.setRepeatCount(1);
         }

      }

      /**
       * Returns every view that animationCard can change to its idle state: badge, Lottie and
       * shadow are stopped and hidden, and the icon is shown.
       */
      private void clearAnimationCard() {
         this.badgeIcon.setVisibility(View.GONE);
         this.lottiAnimation.cancelAnimation();
         this.lottiAnimation.setVisibility(View.GONE);
         this.shadowAnimation.clearAnimation();
         this.shadowAnimation.setVisibility(View.GONE);
         this.imageView.setVisibility(View.VISIBLE);
      }

      /**
       * Applies the disabled look. Passing true restores the look the tile was inflated with.
       */
      private final void disableItem(boolean enabled) {
         if (!enabled) {
            this.imageViewShadow.setVisibility(View.GONE);
            this.textView.setTextColor(ContextCompat.getColor(this.getContext(), com.veldevo.online.common.R.color.colorDisable));
            this.imageView.setColorFilter(ContextCompat.getColor(this.getContext(), com.veldevo.online.core_ui.R.color.colorWhite));
            this.view.setBackgroundColor(ContextCompat.getColor(this.getContext(), com.veldevo.online.core_ui.R.color.main_menu_item_disabled_color));
         } else {
            this.imageViewShadow.setVisibility(this.defaultShadowVisibility);
            this.textView.setTextColor(this.defaultTextColors);
            this.imageView.clearColorFilter();
            this.view.setBackground(this.defaultBackground != null ? this.defaultBackground.newDrawable() : null);
         }

      }

      /**
       * Static, so it acts only on the holder passed in. getAdapterPosition can return
       * RecyclerView.NO_POSITION if the row was removed or is waiting for layout, and that value
       * is passed to the listener unchanged.
       */
      private static final void onItemClicked(ViewHolder holder, ServiceMenuData item, View view) {
         ItemSelected<ServiceMenuData> itemSelected = holder.itemSelected;
         if (itemSelected != null) {
            itemSelected.onItemSelected(item, holder.getAdapterPosition());
         }

      }
   }
}
