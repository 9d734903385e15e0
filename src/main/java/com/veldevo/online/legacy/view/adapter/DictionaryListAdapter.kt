/*
 * Lists DictionaryData entries as selectable rows from item_select_dictionary, each with a title,
 * an optional subtitle and an optional icon loaded by Glide. The image base URL is fixed once at
 * construction and joined with each entry's img name while binding. Each row hands its key and its
 * whole entry to the shared onClickListener through view tags, and holders are marked
 * non-recyclable so per-row visibility, typeface and padding changes are not reused for other
 * entries.
 */
package com.veldevo.online.legacy.view.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.history.main.model.DictionaryData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions

import java.util.ArrayList

import kotlin.math.roundToInt

class DictionaryListAdapter(val context: Context, private val myDataset: ArrayList<DictionaryData>,
                            private val onClickListener: View.OnClickListener, jsonBaseUrl:String? = null) :
        RecyclerView.Adapter<DictionaryListAdapter.ViewHolder>() {

    /**
     * A null or empty jsonBaseUrl means the repository's image URL; otherwise the base is
     * jsonBaseUrl, then the display-metrics string from BaseFunctions, then a slash.
     */
    private var IMG_URL: String = if(jsonBaseUrl == null || jsonBaseUrl.isEmpty()) MySingletonRepository(context).getIMGUrl() else "$jsonBaseUrl${BaseFunctions.getDisplayMetrics(context)}/"

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val textView = itemView.findViewById<TextView>(R.id.textView)!!
        val textViewSubTitle = itemView.findViewById<TextView>(R.id.textViewSubTitle)!!
        val imageView = itemView.findViewById<ImageView>(R.id.imageView)!!
        val linear = itemView.findViewById<LinearLayout>(R.id.linear)!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = myDataset[position]
        holder.textView.text = item.value

        if(item.subValue != null){
            holder.textViewSubTitle.visibility = View.VISIBLE
            holder.textView.setTypeface(holder.textView.typeface, Typeface.BOLD)
            holder.textViewSubTitle.text = item.subValue
        } else {
            // Rows without a subtitle get 8 dp of padding above and below instead.
            holder.linear.setPadding(0, dpToPx(8), 0, dpToPx(8))
        }

        // The plain tag holds the key and R.id.data holds the full entry, so a handler can read
        // either one from the clicked view.
        holder.itemView.tag = item.key
        holder.itemView.setTag(R.id.data, item)
        holder.itemView.setOnClickListener(onClickListener)

        // The icon is shown and loaded only when img is non-empty, from IMG_URL followed directly
        // by img.
        if(item.img != null && item.img!!.isNotEmpty()){
            holder.imageView.visibility = View.VISIBLE
            Glide.with(context)
                    .load(IMG_URL +item.img)
                    .into(holder.imageView)
        }

        holder.setIsRecyclable(false)
    }

    /**
     * Converts with the system display density and rounds to the nearest pixel, e.g. 8 dp at
     * density 2.75 is 22 px.
     */
    fun dpToPx(dp: Int): Int {
        val metrics = Resources.getSystem().displayMetrics
        return (dp * metrics.density).roundToInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_select_dictionary, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = myDataset.size
    override fun getItemViewType(position: Int) = 1
}
