/*
 * Renders the main menu as a RecyclerView of icon cards built from ServiceMenuData entries. Each
 * bind sets the name, the icon and the shared click listener, tags both the card and the row with
 * the entry under R.id.data, and then styles the row as enabled or disabled. MyViewHolder records
 * each view's original shadow visibility, text colours, colour filter and background when it is
 * created. disableItem uses those saved values to undo the greyed style, so recycled holders move
 * cleanly between enabled and disabled entries.
 */
package com.veldevo.online.legacy.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldevo.online.R;
import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.veldevo.online.legacy.service.repository.MySingletonRepository;

import java.util.ArrayList;

public final class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.MyViewHolder> {
   private final Context context;
   private final ArrayList<ServiceMenuData> myDataset;
   private final android.view.View.OnClickListener onClickListener;
   private final String IMGUrl;

   public MainMenuAdapter(Context context, ArrayList<ServiceMenuData> myDataset, android.view.View.OnClickListener onClickListener) {
      super();
      this.context = context;
      this.myDataset = myDataset;
      this.onClickListener = onClickListener;
      MySingletonRepository repository = new MySingletonRepository(this.context);
      // The image base URL is read once here, so a later change to it is not seen by this adapter.
      String imgUrl = repository.getIMGUrl();
      this.IMGUrl = imgUrl;
   }

   public void onBindViewHolder(MainMenuAdapter.MyViewHolder holder, int position) {
      ServiceMenuData data = this.myDataset.get(position);
      // Card and row share one listener and use the same tag key, so the listener can read the
      // entry with getTag(R.id.data) whichever of the two views was tapped.
      holder.getCardView().setOnClickListener(this.onClickListener);
      holder.getCardView().setTag(R.id.data, data);
      holder.itemView.setOnClickListener(this.onClickListener);
      holder.itemView.setTag(R.id.data, data);
      holder.getTextView().setText((CharSequence)data.getName());
      // The icon URL is a plain concatenation with no separator added. For example, base
      // "…/icons/" and icon "pay.png" yield "…/icons/pay.png", so any slash has to come from the
      // base or the icon name.
      Glide.with(this.context).load(this.IMGUrl + data.getIcon()).into(holder.getImageView());
      // This changes only the icon's enabled state and does not block taps, because the listeners
      // sit on the card and the row.
      holder.getImageView().setEnabled(data.getEnabled());
      // Enabled items get their original look back, so a reused holder that once showed a
      // disabled item does not keep the greyed look.
      this.disableItem(holder, data.getEnabled());
      if (!data.getEnabled()) {
         this.disableItem(holder, false);
      }

   }

   public MainMenuAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View itemView = inflater.inflate(com.veldevo.online.main.R.layout.item_main_menu, parent, false);
      return new MyViewHolder(itemView);
   }

   public int getItemCount() {
      return this.myDataset.size();
   }

   /**
    * Greys out a disabled row: the shadow is removed (8), and the text, icon tint and background
    * switch to the disabled colours. An enabled row gets the holder's original look back.
    */
   private final void disableItem(MainMenuAdapter.MyViewHolder holder, boolean enabled) {


      if (enabled == false) {
         holder.getImageViewShadow().setVisibility(View.GONE);
         holder.getTextView().setTextColor(ContextCompat.getColor(this.context, com.veldevo.online.common.R.color.colorDisable));
         holder.getImageView().setColorFilter(ContextCompat.getColor(this.context, R.color.colorWhite));
         holder.getView().setBackgroundColor(ContextCompat.getColor(this.context, R.color.main_menu_item_disabled_color));
      } else {
         holder.getImageViewShadow().setVisibility(holder.defaultShadowVisibility);
         holder.getTextView().setTextColor(holder.defaultTextColors);
         // A null saved filter clears the white tint that the disabled branch applied.
         holder.getImageView().setColorFilter(holder.defaultColorFilter);
         // newDrawable builds a separate drawable from the saved state, so restored rows do not
         // share one background instance. With no saved background, the background is cleared.
         holder.getView().setBackground(holder.defaultBackground != null ? holder.defaultBackground.newDrawable(this.context.getResources()) : null);
      }


   }


   public static final class MyViewHolder extends RecyclerView.ViewHolder {
      private ImageView imageView;
      private ImageView imageViewShadow;
      private TextView textView;
      private View cardView;
      private View view;
      private final int defaultShadowVisibility;
      private final ColorStateList defaultTextColors;
      private final ColorFilter defaultColorFilter;
      private final Drawable.ConstantState defaultBackground;

      public MyViewHolder(View view) {
         super(view);
         View child = view.findViewById(R.id.imageView);
         this.imageView = (ImageView)child;
         child = view.findViewById(com.veldevo.online.main.R.id.imageViewShadow);
         this.imageViewShadow = (ImageView)child;
         child = view.findViewById(R.id.textView);
         this.textView = (TextView)child;
         child = view.findViewById(com.veldevo.online.main.R.id.circleView);
         this.cardView = child;
         child = view.findViewById(R.id.view);
         this.view = child;
         // The defaults are captured in the constructor, before any bind, so they reflect the
         // inflated layout and never a disabled style applied later.
         this.defaultShadowVisibility = this.imageViewShadow.getVisibility();
         this.defaultTextColors = this.textView.getTextColors();
         this.defaultColorFilter = this.imageView.getColorFilter();
         Drawable background = this.view.getBackground();
         this.defaultBackground = background != null ? background.getConstantState() : null;
      }

      public final ImageView getImageView() {
         return this.imageView;
      }

      public final void setImageView(ImageView imageView) {
         this.imageView = imageView;
      }

      public final ImageView getImageViewShadow() {
         return this.imageViewShadow;
      }

      public final void setImageViewShadow(ImageView imageViewShadow) {
         this.imageViewShadow = imageViewShadow;
      }

      public final TextView getTextView() {
         return this.textView;
      }

      public final void setTextView(TextView textView) {
         this.textView = textView;
      }

      public final View getCardView() {
         return this.cardView;
      }

      public final void setCardView(View cardView) {
         this.cardView = cardView;
      }

      public final View getView() {
         return this.view;
      }

      public final void setView(View view) {
         this.view = view;
      }
   }
}
