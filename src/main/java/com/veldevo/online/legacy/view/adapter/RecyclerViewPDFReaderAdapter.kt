package com.veldevo.online.legacy.view.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.veldevo.online.databinding.ItemForPdfPagesBinding

/**
 * One zoomable page per item: page i of the renderer is drawn into a bitmap (twice its size, on
 * white) and shown; each page view is also added to [pages], so the reader can reset the zoom of
 * the page it turns to.
 */
class RecyclerViewPDFReaderAdapter(
    private val renderer: PdfRenderer,
    private val pages: ArrayList<SubsamplingScaleImageView>
) : RecyclerView.Adapter<RecyclerViewPDFReaderAdapter.PageHolder>() {

    class PageHolder(val binding: ItemForPdfPagesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(ItemForPdfPagesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val bitmap = renderer.openPage(position).use { page ->
            Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888).also {
                it.eraseColor(Color.WHITE)
                page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }
        }
        holder.binding.pdfPageView.setImage(ImageSource.bitmap(bitmap))
        while (pages.size <= position) pages.add(holder.binding.pdfPageView)
        pages[position] = holder.binding.pdfPageView
    }

    override fun getItemCount() = renderer.pageCount
}
