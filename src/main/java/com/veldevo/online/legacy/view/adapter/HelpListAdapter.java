/*
 * Lists help topics as text rows, with one shared click listener for every row. Each bind stores
 * the row position as the item view's tag. The listener can then find the tapped topic by reading
 * the tag and indexing the same list.
 */
package com.veldevo.online.legacy.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldevo.online.R;

import java.util.ArrayList;

public final class HelpListAdapter extends RecyclerView.Adapter<HelpListAdapter.MyViewHolder> {
   private final ArrayList<String> myDataset;
   private final android.view.View.OnClickListener onClickListener;

   public HelpListAdapter(ArrayList<String> myDataset, android.view.View.OnClickListener onClickListener) {
      super();
      this.myDataset = myDataset;
      this.onClickListener = onClickListener;
   }

   public void onBindViewHolder(HelpListAdapter.MyViewHolder holder, int position) {
      holder.getTextView().setText((CharSequence)this.myDataset.get(position));
      // One listener instance serves all rows, so the tag set on the next line is the only thing
      // that tells the rows apart.
      holder.itemView.setOnClickListener(this.onClickListener);
      // The tag is rewritten on each bind because holders are reused. The boxed Integer equals the
      // item's index in myDataset at bind time.
      holder.itemView.setTag(position);
   }

   public HelpListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View itemView = inflater.inflate(R.layout.item_help, parent, false);
      return new MyViewHolder(itemView);
   }

   public int getItemCount() {
      return this.myDataset.size();
   }

   public static final class MyViewHolder extends RecyclerView.ViewHolder {
      private TextView textView;

      public MyViewHolder(View view) {
         super(view);
         this.textView = view.findViewById(R.id.textView);
      }

      public final TextView getTextView() {
         return this.textView;
      }

      public final void setTextView(TextView textView) {
         this.textView = textView;
      }
   }
}
