/*
 * Shows deposit product cards in open_deposit_cardview, one card per DepositDataModel. Each card
 * shows the name, the rate, and the fill and withdraw texts, each text with an icon that reflects
 * its flag, plus an optional logo. Clicks on every card go to one shared listener, which receives
 * the row position through itemView.tag rather than the data item. Logo URLs are built from
 * iconUrl and the display-metrics string on each bind.
 */
package com.veldevo.online.legacy.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.legacy.service.model.DepositTypesModel
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions

class DepositTypesAdapter(
    private val myDataset: List<DepositTypesModel.DepositDataModel>,
    private val iconUrl:String? = "",
    private val onClickListener:View.OnClickListener,
    var context: Context
) :
    RecyclerView.Adapter<DepositTypesAdapter.BodyHolder>() {
    var imgURL: String = MySingletonRepository(context).getIMGUrl()

    override fun onBindViewHolder(holder: BodyHolder, position: Int) {

        val data = myDataset[position]

        holder.tvHeader.text = data.name
        holder.tvPercentage.text = data.percentage
        holder.tvFillText.text = data.fill_text
        holder.tvWithDrawText.text = data.withdraw_text

        // Both branches set an image, so a reused holder never keeps the previous card's fill
        // icon; the withdraw icon below works the same way.
        if (data.is_fillable) {
            holder.ivFillTextIcon.setImageResource(R.drawable.ic_deposit_complete)
        } else {
            holder.ivFillTextIcon.setImageResource(R.drawable.ic_deposit_close)
        }

        if (data.is_withdrawable) {
            holder.ivWithDrawTextIcon.setImageResource(R.drawable.ic_deposit_complete)
        } else {
            holder.ivWithDrawTextIcon.setImageResource(R.drawable.ic_deposit_close)
        }

        // The tag is the Int adapter position at bind time, so the listener has to look the item
        // up in its own copy of the list.
        holder.itemView.tag = position

        // Glide is called only when both iconUrl and data.icon are non-null; otherwise ivIcon is
        // left untouched. The default iconUrl "" counts as non-null, so the URL then starts with
        // the metrics string; "B/", m and "d.png" give "B/m/d.png".
        if (iconUrl != null) {
            val icon = data.icon
            if (icon != null) {
                val logoURL = iconUrl + BaseFunctions.getDisplayMetrics(context) + "/" + icon

                Glide
                    .with(context)
                    .load(logoURL)
                    .into(holder.ivIcon)
            }
        }

        // The listener is attached on every bind and tells cards apart only by the position tag
        // set above.
        holder.itemView.setOnClickListener(onClickListener)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyHolder {

        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.open_deposit_cardview, parent, false)
        return BodyHolder(v)

    }

    override fun getItemCount(): Int {

        return myDataset.size

    }

    /**
     * Seven views are looked up once per holder, so binding does no repeated findViewById calls.
     */
    class BodyHolder(v: View) : RecyclerView.ViewHolder(v) {

        val tvHeader: AppCompatTextView = v.findViewById(R.id.tvHeader)
        val tvPercentage: AppCompatTextView = v.findViewById(R.id.tvPercentage)
        val tvFillText: AppCompatTextView = v.findViewById(R.id.tvFillText)
        val tvWithDrawText: AppCompatTextView = v.findViewById(R.id.tvWithDrawText)
        val ivFillTextIcon: AppCompatImageView = v.findViewById(R.id.ivFillTextIcon)
        val ivWithDrawTextIcon: AppCompatImageView = v.findViewById(R.id.ivWithDrawTextIcon)
        val ivIcon: AppCompatImageView = v.findViewById(R.id.ivIcon)

    }

}
