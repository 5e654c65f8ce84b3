/*
 * Applies spans to a TextView's text: either a foreground colour over part of a given string, or
 * an underline over the view's current text.
 */
package br.gov.obletor.habitacao.ui.common.helper

import android.content.Context
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import br.gov.obletor.habitacao.R

object TextViewHelper {
    fun setBlueColorSpan(
        context: Context?,
        text: String?,
        textView: TextView,
        start: Int? = null,
        end: Int? = null,
        colorRes: Int = R.color.info_lighter_1,
    ) {
        // Null text becomes an empty string.
        val spannable = SpannableString(text.orEmpty())

        // Without a context no span is set and the TextView keeps its text.
        context?.let {
            val validColor = context.getColor(colorRes)
            // By default only the last character is coloured: a 10-character text gets start 9 and
            // end 10.
            spannable.setSpan(
                ForegroundColorSpan(validColor),
                start ?: (spannable.length - 1).coerceAtLeast(0),
                end ?: spannable.length,
                SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            textView.text = spannable
        }
    }

    fun setUnderlineSpan(textView: TextView) {
        val spannable = SpannableString(textView.text)

        // Underlines the whole current text, with no span flags.
        spannable.setSpan(
            UnderlineSpan(),
            0,
            textView.text.length,
            0,
        )

        textView.text = spannable
    }
}
