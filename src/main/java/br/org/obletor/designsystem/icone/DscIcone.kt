/*
 * An icon view that draws glyphs from a bundled icon font as text, sized from one of four
 * dimension resources chosen by the tamanho enum. The constructor sets the standard size and the
 * font, reads tamanho from XML attributes, and then calls updateTextSize.
 */
package br.org.obletor.designsystem.icone

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat



import br.org.obletor.designsystem.R

class DscIcone(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    var tamanho: IconSize = IconSize.STANDARD

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.icone_tamanho_padrao))

        typeface = ResourcesCompat.getFont(context, R.font.dsc_iconfont)

        context.obtainStyledAttributes(attrs, R.styleable.DscIcone, 0,0).apply {
            val indexSize = getInt(R.styleable.DscIcone_tamanho, 0)
            // The attribute's int is used as an ordinal into IconSize and defaults to 0; a value
            // at or past the enum's size throws.
            tamanho = IconSize.values()[indexSize]

            recycle()
        }

        updateTextSize()
    }

    /**
     * Changing tamanho does not resize the view by itself; call this afterwards to apply the new
     * size.
     */
    fun updateTextSize() {
        val dimension = when (tamanho) {
            IconSize.SMALL -> resources.getDimension(R.dimen.icone_tamanho_pequeno)
            IconSize.MEDIUM -> resources.getDimension(R.dimen.icone_tamanho_medio)
            IconSize.LARGE -> resources.getDimension(R.dimen.icone_tamanho_grande)
            IconSize.STANDARD -> resources.getDimension(R.dimen.icone_tamanho_padrao)
        }

        setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension)
    }
}
