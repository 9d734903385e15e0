/*
 * Lists AccountsData accounts for selection. Each row shows a title, a masked number, a logo
 * loaded with Glide, and optionally a formatted balance and its last update time. Each bound row
 * carries the account and the adapter's input_name as view tags, alongside the shared click
 * listener, so a handler can tell which account was picked and for which input.
 */
package com.veldevo.online.legacy.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core_ui.utils.Styleable
import java.util.ArrayList

class SelectListAdapter(

        private val myDataset: ArrayList<AccountsData>,
        private val onClickListener: View.OnClickListener,
        private val context: Context,
        private val IMGUrl: String,
        val input_name: String

) : RecyclerView.Adapter<SelectListAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewTitle = itemView.findViewById<View>(R.id.textViewTitle) as TextView
        val textViewBody = itemView.findViewById<View>(R.id.textViewBody) as TextView
        val textViewSum = itemView.findViewById<View>(R.id.textViewSum) as TextView
        val imageView = itemView.findViewById<View>(R.id.imageView) as ImageView
        /**
         * Read from the freshly inflated layout before Glide writes to the view, so rows without
         * an image can be reset to the layout's own drawable.
         */
        val defaultImage = imageView.drawable
        val textViewLastUpdate = itemView.findViewById<View>(R.id.textViewLastUpdate) as TextView
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = myDataset[position]
        // Falls back to account_type_name when name is null or empty.
        holder.textViewTitle.text = if (!data.name.isNullOrEmpty()) {
            data.name
        } else {
            data.account_type_name
        }

        // Each asterisk becomes a bullet, e.g. "4400 **** 1234" is shown as "4400 •••• 1234". A
        // null number leaves the text empty.
        holder.textViewBody.text = data.number?.replace("*", "•")

        holder.itemView.setOnClickListener(onClickListener)
        holder.itemView.setTag(R.id.data, myDataset[position])
        holder.itemView.setTag(R.id.input_name, input_name)

        if (data.img != null)
            Glide.with(context).load(IMGUrl + data.img).into(holder.imageView)
        else {
            // Clearing cancels any load still pending for a reused view, so an earlier row's logo
            // cannot arrive after the default image is set.
            Glide.with(context).clear(holder.imageView)
            holder.imageView.setImageDrawable(holder.defaultImage)
        }
        // The balance shows for own accounts and for any account with an update time. INVISIBLE
        // keeps its layout space, while the update line below uses GONE and collapses.
        if (data.is_own || data.last_balance_updated_at != null) {

            holder.textViewSum.visibility = View.VISIBLE
            holder.textViewSum.text = Styleable(context).customStyleForSumWithTwoDigits(data.balance, data.currency_iso_name)

        } else holder.textViewSum.visibility = View.INVISIBLE

        if (data.last_balance_updated_at != null) {
            holder.textViewLastUpdate.visibility = View.VISIBLE
            holder.textViewLastUpdate.text = data.last_balance_updated_at
        } else holder.textViewLastUpdate.visibility = View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v = LayoutInflater.from(parent.context).inflate(com.veldevo.online.history.R.layout.item_select_account, parent, false)

        return ViewHolder(v)
    }

    override fun getItemCount(): Int {

        return myDataset.size
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    /**
     * Returns the last n characters, e.g. n = 4 on "12345678" gives "5678". n must be between 0
     * and text.length, or substring throws.
     */
    fun getLastNsimbolsFromText(n: Int, text: String): String {
        return text.substring(text.length - n, text.length)
    }
}
