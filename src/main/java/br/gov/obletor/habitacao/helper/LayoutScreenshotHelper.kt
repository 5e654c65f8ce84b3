package br.gov.obletor.habitacao.helper

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.view.View
import androidx.core.widget.NestedScrollView
import java.io.FileOutputStream

object LayoutScreenshotHelper {
    /**
     * A single page the same size as the bitmap, with the bitmap drawn at the origin. One pixel
     * maps to one PDF point.
     */
    private fun generateAndOpenPDF(context: Context?, bitmap: Bitmap, width: Int, height: Int){
        val pdf = PdfDocument()

        // CRIA UMA PÁGINA
        val pageInfo = PdfDocument.PageInfo.Builder(width, height, 1).create()
        val page = pdf.startPage(pageInfo)
        val canvas = page.canvas

        // ADICIONA AO DOCUMENTO O BITMAP
        canvas.drawBitmap(bitmap, 0f, 0f, null) ///The bitmap to be drawn ///The position of the left side of the bitmap being drawn Y position of the top side of the bitmap being drawn ///The paint used to draw the bitmap (can be null)
        pdf.finishPage(page)

        // GERA O ARQUIVO
        val fileType = FileHelper.FileType.PDF
        val file = FileHelper.getCacheFile(context, fileType)
        try {
            FileOutputStream(file).use { pdf.writeTo(it) }
        } finally {
            // Closing is done after writeTo. Calling writeTo on a closed document throws.
            pdf.close()
        }

        // ABRE O ARQUIVO
        FileHelper.openFileUri(context, FileHelper.getFileUri(context, file), fileType.mimeType)
    }

    private fun getBitmapFromViewAndOpenPDF(context: Context?, view: View){
        // Uses the last measured size. A width or height of 0 makes createBitmap throw.
        val w = view.measuredWidth
        val h = view.measuredHeight

        //CRIA O CANVAS
        val source = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(source)

        //DESENHA O FUNDO DA VIEW OU, SE NÃO HOUVER, UM FUNDO BRANCO
        val backgroundDrawable = view.background
        // The background is painted first so transparent areas come out white instead of black in
        // the PDF.
        if(backgroundDrawable != null){
            backgroundDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }

        view.draw(canvas)
        Bitmap.createScaledBitmap(source, w, h, true)

        generateAndOpenPDF(context, source, w, h)
    }

    /**
     * Only the scroll view's first child is captured, at its own measured size. The result covers
     * the whole scrolled content, not just the visible part.
     */
    fun takeLayoutScreenshotAsPDF(context: Context?, contentView: NestedScrollView){
        val displayMetrics = Resources.getSystem().displayMetrics

        // The size comes from the whole display's metrics, not from the window, and both
        // dimensions are EXACTLY.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.EXACTLY)
        )

        // CHAMA O LAYOUT PARA QUE AS VIEWS SEJAM ASSOCIADAS AO SCROLLVIEW
        contentView.layout(0, 0, contentView.width, contentView.height)

        // PEGA A VIEW QUE ESTA EMBAICO DO SCROLL, ONDE SE TEM O CONTEUDO
        val wrapperView = contentView.getChildAt(0)

        // CHAMA A FUNCTION PARA TIRAR A FOTO ESTA VIEW
        getBitmapFromViewAndOpenPDF(context, wrapperView)
    }
}
