/*
 * Supplies ViewPager pages for a list of account numbers. The constructor copies each account into
 * mData and reserves a matching null slot in mViews. When the pager asks for a page,
 * instantiateItem inflates the cashback item layout, records the view in its slot, adds it to the
 * container and returns the view itself as the page key. destroyItem removes that view from the
 * container again. The repository and image base URL are read once, at construction.
 */
package com.veldevo.online.legacy.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.veldevo.online.legacy.service.repository.MySingletonRepository;
import com.veldevo.online.legacy.service.repository.local.SharedPreferencesRepository;
import com.veldevo.online.main.R;

import java.util.ArrayList;

public final class CashbackHomePagerAdapter extends PagerAdapter {
   private final Context context;
   private final ArrayList<Object> mData;
   private final android.view.View.OnClickListener listener;
   private final ArrayList<Integer> accountsList;
   private final MySingletonRepository singletonRepository;
   private final String IMGURL;
   private ArrayList<View> mViews;

   public CashbackHomePagerAdapter(Context context, android.view.View.OnClickListener listener, ArrayList<Integer> accountsList) {
      super();
      this.context = context;
      this.listener = listener;
      this.accountsList = accountsList;
      this.mData = new ArrayList();
      this.singletonRepository = new MySingletonRepository(this.context);
      SharedPreferencesRepository preferences = new SharedPreferencesRepository(this.context);
      String imgUrl = preferences.getIMGUrl();
      this.IMGURL = imgUrl;
      this.mViews = new ArrayList();

      // mData and mViews grow together, so index i in both refers to the same account. getCount
      // reads mData, which keeps the set call in instantiateItem within range.
      for (Integer account : this.accountsList) {
         this.mViews.add(null);
         this.mData.add(account);
      }

   }

   public final Context getContext() {
      return this.context;
   }

   public final ArrayList<Object> getMData() {
      return this.mData;
   }

   public final ArrayList<android.view.View> getMViews() {
      return this.mViews;
   }

   public final void setMViews(ArrayList<View> mViews) {
      this.mViews = mViews;
   }

   public int getCount() {
      return this.mData.size();
   }

   public boolean isViewFromObject(android.view.View view, Object object) {
      // This works because instantiateItem returns the page's view as its key object.
      return view.equals(object);
   }

   public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((android.view.View)object);
   }

   public Object instantiateItem(ViewGroup container, int position) {
      Object item = this.mData.get(position);
      ViewHolder viewHolder = this.onCreateViewHolder();
      this.initiallizeItem(viewHolder, item, position);
      // The slot holds the view most recently created for this position. If setMViews replaces the
      // list, the new list needs at least getCount entries, or this set throws.
      this.mViews.set(position, viewHolder.getItemView());
      container.addView(viewHolder.getItemView());
      return viewHolder.getItemView();
   }

   // POSITION_NONE: pages are recreated on every data change
   public int getItemPosition(Object object) {
      return -2;
   }

   public final void initiallizeItem(CashbackHomePagerAdapter.ViewHolder binding, Object data, int position) {
   }

   public final ViewHolder onCreateViewHolder() {
      LayoutInflater inflater = LayoutInflater.from(this.context);
      // The view is inflated without a parent and is attached to the pager only by
      // container.addView in instantiateItem.
      View itemView = inflater.inflate(R.layout.fragment_cashback_item,  null, false);
      return new ViewHolder(itemView);
   }

   public static final class ViewHolder {
      private final View itemView;

      public ViewHolder(View itemView) {
         super();
         this.itemView = itemView;
      }

      public final View getItemView() {
         return this.itemView;
      }
   }
}
