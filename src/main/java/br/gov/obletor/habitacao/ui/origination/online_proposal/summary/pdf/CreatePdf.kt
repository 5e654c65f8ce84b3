package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.pdf

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfDocument
import android.text.Html
import android.text.TextPaint
import android.text.TextUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import androidx.core.content.ContextCompat

/**
 * The HTML-to-PDF step of the summary's installment statement, written from its one caller
 * (GenerateDemonstrativesPdf): the decompiled build names it `pdf.CreatePdf`, a class that no
 * registry serves. It is the Runnable that the caller posts to the main thread after setting
 * [context], [html] and [file]: it lays the page out on A4 pages of Android's PdfDocument (the
 * images it names, headings and paragraphs one line each, a table row one line with its cells in
 * columns), writes the file, then calls onSuccess, or onError when the page can't be written.
 */
class CreatePdf(private val onSuccess: () -> Unit, private val onError: () -> Unit) : Runnable {
    var context: Context? = null
    var html: String? = null
    var file: File? = null
    var started = false

    override fun run() {
        val written = try {
            write(requireNotNull(html) { "no page" }, requireNotNull(file) { "no file" })
            true
        } catch (e: Exception) {
            false
        } finally {
            started = false
        }
        if (written) onSuccess() else onError()
    }

    private fun write(page: String, out: File) {
        val document = PdfDocument()
        val text = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 9f }
        val heading = TextPaint(text).apply { textSize = 13f; typeface = Typeface.DEFAULT_BOLD }
        var number = 0
        var current: PdfDocument.Page? = null
        var y = PAGE_HEIGHT.toFloat()
        fun room(height: Float): PdfDocument.Page {
            if (current == null || y + height > PAGE_HEIGHT - MARGIN) {
                current?.let { document.finishPage(it) }
                current = document.startPage(PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, ++number).create())
                y = MARGIN.toFloat()
            }
            return current!!
        }
        try {
            for (line in lines(page)) {
                if (line.startsWith(IMAGE)) {
                    val image = image(line.removePrefix(IMAGE)) ?: continue
                    val width = maxOf(image.intrinsicWidth, 1) * LOGO_HEIGHT / maxOf(image.intrinsicHeight, 1)
                    image.bounds = Rect(MARGIN, y.toInt(), MARGIN + width, y.toInt() + LOGO_HEIGHT)
                    image.draw(room(LOGO_HEIGHT + GAP).canvas)
                    y += LOGO_HEIGHT + GAP
                    continue
                }
                val paint = if (line.startsWith(HEADING)) heading else text
                val cells = line.removePrefix(HEADING).split(CELL).map { it.trim() }
                val column = (PAGE_WIDTH - 2f * MARGIN) / cells.size
                val canvas = room(paint.textSize + GAP).canvas
                y += paint.textSize
                cells.forEachIndexed { index, cell ->
                    val shown = TextUtils.ellipsize(cell, paint, column - GAP, TextUtils.TruncateAt.END).toString()
                    canvas.drawText(shown, MARGIN + index * column, y, paint)
                }
                y += GAP
            }
            room(0f)
            current?.let { document.finishPage(it) }
            FileOutputStream(out).use { document.writeTo(it) }
        } finally {
            document.close()
        }
    }

    /**
     * The picture of an image's address as a WebView reads it: file:///android_res/drawable/<name> (the app's
     * drawable of that name, without its extension) or file:///android_asset/<file>; null when there is none.
     */
    private fun image(source: String): Drawable? {
        val context = context ?: return null
        return try {
            when {
                source.startsWith(RES) -> {
                    val name = source.removePrefix(RES).substringBeforeLast('.')
                    val id = context.resources.getIdentifier(name, "drawable", context.packageName)
                    if (id == 0) null else ContextCompat.getDrawable(context, id)
                }
                else -> context.assets.open(source.removePrefix(ASSET)).use { BitmapDrawable(context.resources, BitmapFactory.decodeStream(it)) }
            }
        } catch (e: IOException) {
            null
        }
    }

    /** The body's lines: a row's cells split by [CELL], headings marked [HEADING], images [IMAGE] with their asset name. */
    private fun lines(page: String): List<String> {
        val body = page.replace(Regex("(?is)<head.*?</head>"), "")
            .replace(Regex("(?is)<img[^>]*src=\"([^\"]*)\"[^>]*>"), "$LINE$IMAGE$1$LINE")
            .replace(Regex("(?i)<h\\d[^>]*>"), "$LINE$HEADING")
            .replace(Regex("(?i)</t[dh]>"), CELL)
            .replace(Regex("(?i)</tr>|</p>|</h\\d>|</div>|<br\\s*/?>"), LINE)
        return body.split(LINE).mapNotNull { line ->
            if (line.startsWith(IMAGE)) return@mapNotNull line.trim()
            val mark = if (line.startsWith(HEADING)) HEADING else ""
            val cells = line.removePrefix(mark).split(CELL)
                .map { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString().trim() }.dropLastWhile { it.isEmpty() }
            if (cells.isEmpty()) null else mark + cells.joinToString(CELL)
        }
    }

    private companion object {
        const val PAGE_WIDTH = 595 // A4 in points
        const val PAGE_HEIGHT = 842
        const val MARGIN = 36
        const val LOGO_HEIGHT = 32
        const val GAP = 6f
        const val LINE = "\u001E"
        const val CELL = "\u001F"
        const val HEADING = "\u001D"
        const val IMAGE = "\u001C"
        const val RES = "file:///android_res/drawable/"
        const val ASSET = "file:///android_asset/"
    }
}
