/*
 * Fills a RecyclerView with cashback offers, using one item_cashback row per CashbackHomeModel
 * entry in the adapter's ArrayList. Each holder is built with the activity and a copy of the
 * adapter's imgBaseURl as it stands at that moment. bind then writes the texts, adds one tag view
 * per tag into the flexbox and loads the picture with Glide. setBaseURL therefore has to run
 * before holders are created, or their images are skipped. Row clicks all go to the one listener,
 * which can read the clicked item from itemView.tag.
 */
package com.veldevo.online.legacy.view.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.veldevo.online.R
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.main.home.cashback.model.HomeCashbackModel
import com.google.android.flexbox.FlexboxLayout

import java.util.ArrayList

class CashbackListAdapter(
    private val myDataset: ArrayList<HomeCashbackModel.CashbackItem>,
    private val onClickListener: View.OnClickListener,
    var imgBaseURl: String?,
    val activity: Activity
) : RecyclerView.Adapter<CashbackListAdapter.MyViewHolder>() {

    /**
     * The holder keeps its own imgBaseURl, so a later change to the adapter's field does not reach
     * a holder that already exists.
     */
    class MyViewHolder(
        view: View,
        val activity: Activity,
        var imgBaseURl: String?
    ) : RecyclerView.ViewHolder(view) {
        /**
         * These lateinit views are assigned by viewInit, which runs from init, so they are all set
         * before bind can be called.
         */
        lateinit var imageView: ImageView
        lateinit var textViewTitle: TextView
        lateinit var textViewDetail: TextView
        lateinit var flexboxLayout: FlexboxLayout
        lateinit var textViewPercentage: TextView
        lateinit var textViewDate: TextView
        init {
            viewInit(view)
        }

        private fun viewInit(view: View) {
            imageView = view.findViewById(R.id.imageView)
            textViewTitle = view.findViewById(R.id.textViewTitle)
            textViewDetail = view.findViewById(R.id.textViewDetail)
            flexboxLayout = view.findViewById(R.id.flexboxLayout)
            textViewPercentage = view.findViewById(R.id.textViewPercentage)
            textViewDate = view.findViewById(R.id.textViewDate)
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: HomeCashbackModel.CashbackItem) {
            textViewTitle.text = data.name
            textViewDetail.text = data.address
            textViewDate.text = data.exp_date
            textViewPercentage.text = data.percentage
            // Each tag string inflates its own item_cashback_detail_tag TextView, which takes the
            // flexbox's layout params because attachToRoot is false, and is then added to the
            // flexbox; three tags give three child views.
            data.tags?.forEach {
                (activity.layoutInflater.inflate(
                    R.layout.item_cashback_detail_tag,
                    flexboxLayout,
                    false
                ) as TextView).run {
                    text = it
                    flexboxLayout.addView(this)
                }
            }
            // With a null base URL no image request is made and imageView is left as it is.
            // Otherwise the URL is the base followed directly by data.img, so "B/" and "x.png"
            // give "B/x.png". The cross-fade factory is built with duration 0, and android_logo
            // serves as both placeholder and error image.
            imgBaseURl?.let {
                Glide.with(activity)
                    .load(it + data.img)
                    .transition(
                        DrawableTransitionOptions.withCrossFade(
                            DrawableCrossFadeFactory.Builder(0)
                                .setCrossFadeEnabled(true)
                                .build()
                        )
                    )
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.android_logo)
                            .error(R.drawable.android_logo)
                            .fitCenter()
                    )
                    .into(imageView)
            }

            // The tag lets the shared click listener recover the CashbackItem behind the tapped
            // row.
            itemView.tag = data
            // RecyclerView does not reuse a holder marked this way, so the tag views and image
            // added above stay with this row only.
            setIsRecyclable(false)
        }
    }

    /**
     * The URL is set at most once. The call does nothing if a URL is already held, including one
     * passed to the constructor, or if baseUrl is null. Otherwise it stores the base, then the
     * display-metrics string, then "/"; "B" with metrics m becomes "Bm/".
     */
    fun setBaseURL(baseUrl: String?) {
        if (imgBaseURl == null) {
            if (baseUrl != null) {
                imgBaseURl = baseUrl + BaseFunctions.getDisplayMetrics(activity) + "/"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_cashback, parent, false)
        // Each new holder captures the imgBaseURl value current at this call.
        return MyViewHolder(view, activity, imgBaseURl)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The same listener is attached on every bind; the item itself is identified through the
        // tag that bind sets.
        holder.itemView.setOnClickListener(onClickListener)
        val data = myDataset[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return myDataset.size
    }
}
