/*
 * Shows identification steps as rows, each with a title, a progress spinner or status icon, and a
 * photo. onBindViewHolder gives every row the shared click listener and binds it through
 * MyViewHolder.bind, which sets the step object as the row's tag. setLoading finds a step by name
 * in the shared list, changes it in place, and calls notifyDataSetChanged so all rows redraw. bind
 * also writes the uploaded-image URL it builds back into the step, so later binds load that stored
 * path directly.
 */
package com.veldevo.online.legacy.view.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.legacy.service.model.IdentificationStepsData
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.view.ui.activities.IdentificationStepsActivity

class IdentificationStepsAdapter(
    private val context: Context,
    private val myDataset: ArrayList<IdentificationStepsData.IdentificationForm>,
    private val onClickListener: View.OnClickListener,
    var metaImgUrls: IdentificationStepsData.Meta?,
    val activity: Activity
) :
    RecyclerView.Adapter<IdentificationStepsAdapter.MyViewHolder>() {

    class MyViewHolder(view: View, val activity: Activity) : RecyclerView.ViewHolder(view) {
        var imageViewPhoto: ImageView = view.findViewById(R.id.imageViewPhoto)
        var imageViewStatus: ImageView = view.findViewById(R.id.imageViewStatus)
        var textView: TextView = view.findViewById(R.id.textView)
        var progressBar: ProgressBar = view.findViewById(R.id.progress)

        /**
         * Sets the title, then chooses between spinner and status icon, then picks the photo
         * source. For a rejected step with a non-empty comment, the comment replaces the title.
         */
        fun bind(
            context: Context,
            data: IdentificationStepsData.IdentificationForm,
            meta: IdentificationStepsData.Meta?
        ) {

            textView.text = data.title

            // While loading, the status is not examined at all, so the hidden icon keeps whatever
            // image it last had.
            if (data.isLoading) {
                progressBar.visibility = View.VISIBLE
                imageViewStatus.visibility = View.GONE
            } else {
                progressBar.visibility = View.GONE
                imageViewStatus.visibility = View.VISIBLE

                // A new step, or a status matching none of these constants, leaves the icon image
                // unchanged.
                when (data.status) {
                    IdentificationStepsActivity.IDENTIFICATION_STATUS_NEW -> {
                    }
                    IdentificationStepsActivity.IDENTIFICATION_STATUS_FILLED, IdentificationStepsActivity.IDENTIFICATION_STATUS_ACCEPTED -> {
                        imageViewStatus.setImageResource(com.veldevo.online.common.R.drawable.ic_transaction_done)
                    }
                    IdentificationStepsActivity.IDENTIFICATION_STATUS_REJECTED -> {
                        imageViewStatus.setImageResource(com.veldevo.online.common.R.drawable.ic_transaction_error)

                        if (!data.comment.isNullOrEmpty()) {
                            textView.text = data.comment
                        }
                    }
                }
            }

            if (data.item.full_image_path.isNullOrEmpty()) {
                // No cached path yet: load the uploaded image, otherwise fall back to the step icon
                if (data.item.img.isNullOrEmpty() == false && meta?.payloads?.attestation_imgs_url.isNullOrEmpty() == false) {
                    // The uploaded image URL is the attestation images base with the item's img
                    // name appended. It is stored in full_image_path, so the next bind takes the
                    // else branch below.
                    Glide.with(context)
                        .load(meta?.payloads?.attestation_imgs_url!! + data.item.img)
                        .into(imageViewPhoto)
                    data.item.full_image_path =
                        meta?.payloads?.attestation_imgs_url!! + data.item.img
                } else if (data.icon != null && meta?.payloads?.attestation_icons_url != null) {
                    // The icon URL puts the BaseFunctions display-metrics value as a path segment
                    // between the icons base and the icon name, giving base + metrics + "/" +
                    // icon. It is not stored, so it is rebuilt on every bind.
                    var url =
                        meta.payloads?.attestation_icons_url!! + BaseFunctions.getDisplayMetrics(context) + "/" + data.icon

                    Glide.with(context)
                        .load(url)
                        .into(imageViewPhoto)
                }
            } else {
                Glide.with(context)
                    .load(data.item.full_image_path)
                    .into(imageViewPhoto)
            }

            // The step object becomes the row's tag, and the shared click listener set in
            // onBindViewHolder receives this view.
            itemView.setTag(data)
            // A non-recyclable holder is not reused by RecyclerView for another position, so views
            // set here are not inherited by a different step.
            setIsRecyclable(false)
        }

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.setOnClickListener(onClickListener)

        holder.bind(context, myDataset[position], metaImgUrls)
    }

    override fun getItemCount() = myDataset.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdentificationStepsAdapter.MyViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_identification_step, parent, false)
        return MyViewHolder(view, activity)
    }

    /**
     * Only the first step whose name equals item_name is changed. fullImagePath is stored only
     * when it is non-empty, so passing null keeps the existing path. When no name matches, nothing
     * changes and no redraw is requested.
     */
    fun setLoading(item_name: String, status: Boolean, fullImagePath: String? = null) {
        for (data in myDataset) {
            if (data.name == item_name) {
                data.isLoading = status
                if (fullImagePath.isNullOrEmpty() == false) {
                    data.item.full_image_path = fullImagePath
                }
                notifyDataSetChanged()
                break
            }
        }
    }

    fun setFullImagePath(item_name: String, path: String) {
        for (data in myDataset) {
            if (data.name == item_name) {

                notifyDataSetChanged()
                break
            }
        }
    }
}
