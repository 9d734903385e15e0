/*
 * Reads a PDF once in create, splitting it into numbered objects with regular expressions and
 * keeping one Page per page object. The size getters and renderPage then index that list, so an
 * index outside it throws. ensurePdfDestroyed empties the list, after which the page count is
 * zero.
 */
package com.veldevo.online

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfProcessor
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileInputStream
import java.io.IOException

/**
 * Stand-in for the device's PDF engine (pdfium behind android.graphics.pdf.PdfRenderer), which the
 * Robolectric host does not have; registered in robolectric.properties. It reads the pages of plain
 * PDFs (uncompressed content streams, as the bank sends): their count and MediaBox, and draws each
 * page's text (Tf, Td, Tj) on white.
 */
@Implements(value = PdfProcessor::class, isInAndroidSdk = false)
class HostPdfRenderer {
    private class Page(val width: Int, val height: Int, val content: String)

    private var pages: List<Page> = emptyList()

    @Implementation
    protected fun __constructor__() = Unit

    @Implementation
    protected fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        // The descriptor stays the caller's: read it without closing it.
        val text = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("Unable to create PDF document: not a PDF")
        // Only generation-0 objects match. When an object number repeats, the last body wins.
        val objects = Regex("""(\d+) 0 obj\s*(.*?)\s*endobj""", RegexOption.DOT_MATCHES_ALL)
            .findAll(text).associate { it.groupValues[1] to it.groupValues[2] }
        // \b rejects /Type /Pages, the page tree node, because the s continues the word. Pages
        // follow the order in which their object numbers first appear.
        pages = objects.values.filter { Regex("""/Type\s*/Page\b""").containsMatchIn(it) }.map { page ->
            val box = Regex("""/MediaBox\s*\[\s*([-\d.]+)\s+([-\d.]+)\s+([-\d.]+)\s+([-\d.]+)\s*]""").find(page)
                ?.groupValues?.drop(1)?.map { it.toFloat() } ?: listOf(0f, 0f, 612f, 792f)
            val contents = Regex("""/Contents\s+(\d+) 0 R""").find(page)?.groupValues?.get(1)
            // A page with no /Contents reference, or whose object has no stream, gets empty
            // content and renders blank.
            val stream = contents?.let { objects[it] }?.substringAfter("stream", "")?.substringBefore("endstream") ?: ""
            // Size is the upper corner minus the lower one, truncated: [0 0 595.3 841.9] gives 595
            // by 841. Without a MediaBox the page is 612 by 792.
            Page((box[2] - box[0]).toInt(), (box[3] - box[1]).toInt(), stream)
        }
        if (pages.isEmpty()) throw IOException("Unable to create PDF document: no pages")
    }

    @Implementation protected fun getNumPages(): Int = pages.size
    @Implementation protected fun getPageWidth(index: Int): Int = pages[index].width
    @Implementation protected fun getPageHeight(index: Int): Int = pages[index].height
    @Implementation protected fun retainPage(index: Int) = Unit
    @Implementation protected fun releasePage(index: Int) = Unit
    @Implementation protected fun ensurePdfDestroyed() { pages = emptyList() }

    @Implementation
    protected fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, renderFormFields: Boolean) {
        val page = pages[index]
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        // Without a transform the page stretches to fill the bitmap: a 612-point page on a
        // 1224-pixel bitmap scales by 2.
        canvas.concat(transform ?: Matrix().apply {
            setScale(bitmap.width.toFloat() / page.width, bitmap.height.toFloat() / page.height)
        })
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
        var x = 0f
        var y = 0f
        // Each match fills the groups of only one alternative. The when therefore picks Tf to set
        // the size, Td to move or Tj to draw, and other operators are never matched.
        Regex("""/\w+\s+([\d.]+)\s+Tf|([-\d.]+)\s+([-\d.]+)\s+Td|\(((?:\\.|[^\\)])*)\)\s*Tj""").findAll(page.content).forEach { op ->
            val (size, dx, dy, shown) = op.destructured
            when {
                size.isNotEmpty() -> paint.textSize = size.toFloat()
                dx.isNotEmpty() -> { x += dx.toFloat(); y += dy.toFloat() }
                else -> canvas.drawText(shown.replace(Regex("""\\(.)"""), "$1"), x, page.height - y, paint)
            }
        }
    }
}
