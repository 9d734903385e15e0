/*
 * Builds the screen for one identification status: a status header goes into a separate frame,
 * then header text blocks and body rows are stacked in a vertical LinearLayout. newInstance stores
 * the status and an icon base URL in the arguments, and onCreateView reads them back before
 * calling initiallizeViews. linearLayout must be assigned before any item is inflated, because
 * every inflate uses it as the parent for layout params. The is_active flag drives the status
 * colours and background, and each body row's available flag picks its icon.
 */
package com.veldevo.online.legacy.view.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.legacy.service.model.IdentificationStatusesData
import com.veldevo.online.legacy.util.helpers.BaseFunctions

class IdentificationStatusFragment: Fragment() {

    /**
     * Holds the header and body items and supplies their layout params when inflating;
     * onCreateView assigns it before initiallizeViews runs.
     */
    lateinit var linearLayout: LinearLayout
    lateinit var data: IdentificationStatusesData.IdentificationStatus
    /**
     * Base of the status icon URL; when null or empty, no icon is loaded and the ImageView keeps
     * whatever the layout gives it.
     */
    private var attestationIconsUrl : String? = null

    companion object {
        fun newInstance(data: IdentificationStatusesData.IdentificationStatus, attestationIconsUrl : String?): IdentificationStatusFragment {
            val fragment = IdentificationStatusFragment()
            // Kept in arguments, so a fragment recreated by the system gets them back.
            fragment.arguments = Bundle().apply {
                putSerializable(DATA, data)
                putString(ICONS_URL, attestationIconsUrl)
            }
            return fragment
        }

        /**
         * Argument keys shared by newInstance when writing and onCreateView when reading.
         */
        private const val DATA = "DATA"
        private const val ICONS_URL = "ICONS_URL"
    }

    private fun getInitiallizedHeader(header: IdentificationStatusesData.IdentificationStatus.Header): View {
        // Inflated with attachToRoot false, so it gets the container's layout params but is added
        // by initiallizeViews, not here.
        val itemHead = layoutInflater.inflate(R.layout.item_identification_slider_head, linearLayout, false)
        itemHead.findViewById<TextView>(R.id.textViewTitle).text = header.title
        itemHead.findViewById<TextView>(R.id.textViewBody).text = header.content
        return itemHead
    }

    @SuppressLint("UseCompatLoadingForDrawables", "CutPasteId")
    private fun getInitiallizedHeaderStatus(): View {
        val itemHead = layoutInflater.inflate(R.layout.item_identification_slider_head_status, linearLayout, false)
        itemHead.findViewById<TextView>(R.id.textViewStatus).apply {
            text = data.name
            // An active status uses the primary text colour and an inactive one the sub-text
            // colour; the same flag picks the coloured or grey background below.
            setTextColor(ContextCompat.getColor(requireContext(), if (data.is_active) com.veldevo.online.core_ui.R.color.primary_text_color else com.veldevo.online.core_ui.R.color.subTextColor))
        }
        itemHead.findViewById<TextView>(R.id.textView).apply {
            text = data.title
            background = requireContext().resources.getDrawable(if (data.is_active) R.drawable.corner_radius_color_background else R.drawable.corner_radius_color_background_grey)
        }

        if (!attestationIconsUrl.isNullOrEmpty()) {
            // The parts are joined as base + display-metrics value + "/" + icon, so base "B",
            // metrics "M" and icon "i.png" give "BM/i.png"; no separator is added between the base
            // and the metrics value.
            val url = attestationIconsUrl + BaseFunctions.getDisplayMetrics(requireContext()) + "/" + data.icon
            Glide.with(requireContext())
                    .load(url)
                    .into(itemHead
                            .findViewById<ImageView>(R.id.imageView))
        }

        return itemHead
    }

    private fun getInitiallizedItemBody(header: IdentificationStatusesData.IdentificationStatus.Body): View {
        val itemHead = layoutInflater.inflate(R.layout.item_identification_slider_body, linearLayout, false)
        itemHead.findViewById<TextView>(R.id.textView).text = header.title
        // An available item shows the done icon, and any other item shows the error icon.
        itemHead.findViewById<ImageView>(R.id.imageView).setImageResource(if (header.available) com.veldevo.online.common.R.drawable.ic_transaction_done else com.veldevo.online.common.R.drawable.ic_transaction_error)
        return itemHead
    }

    fun initiallizeViews(rootView: View) {
        // Returns without adding any views when data was never assigned. It comes from the
        // arguments that newInstance sets, so without them the screen shows just the bare layout.
        if (!this::data.isInitialized)
            return

        // The status header goes into headContainer, apart from the scrolling list of items.
        rootView.findViewById<FrameLayout>(R.id.headContainer).addView(getInitiallizedHeaderStatus())

        // All header blocks are added before any body row, each group in array order.
        for (header in data.headerArray) {
            linearLayout.addView(getInitiallizedHeader(header))
        }

        for (header in data.bodyArray) {
            linearLayout.addView(getInitiallizedItemBody(header))
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_identification_status, container, false)
        linearLayout = rootView.findViewById(R.id.linearLayout)
        arguments?.let {
            // The cast is to a non-null type, so arguments without a DATA entry make it throw
            // rather than leave data unset.
            data = it.getSerializable(DATA) as IdentificationStatusesData.IdentificationStatus
            attestationIconsUrl = it.getString(ICONS_URL)
        }
        initiallizeViews(rootView)
        return rootView
    }

}
