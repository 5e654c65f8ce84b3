/*
 * Every style goes through style(), which picks one of four Futura font files from the weight and
 * pairs it with a font size and line height. Screens read the resulting vals as ready-made
 * TextStyle values.
 */
package br.gov.obletor.habitacao.ui.common.compose

import androidx.annotation.FontRes
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import br.gov.obletor.habitacao.R

/**
 * The app's Compose typography in Futura: weight (book, medium, semibold, bold, heavy) and size
 * (Xs 12, Sm 14, St 16, Md 18, Lg 20, Xl 24), plus the title, subtitle, support and action styles.
 */
object TextStyles {

    /**
     * A one-font family tagged with the weight, so the family resolves that weight to this file.
     */
    private fun futura(@FontRes font: Int, weight: FontWeight) = FontFamily(Font(font, weight))

    /**
     * Medium and SemiBold share futura_medium. Any weight without its own branch falls to
     * futura_heavy.
     */
    private fun style(weight: FontWeight, size: TextUnit, lineHeight: TextUnit) = TextStyle(
        fontFamily = when (weight) {
            FontWeight.Normal -> futura(R.font.futura_book, weight)
            FontWeight.Medium, FontWeight.SemiBold -> futura(R.font.futura_medium, weight)
            FontWeight.Bold -> futura(R.font.futura_bold, weight)
            else -> futura(R.font.futura_heavy, weight)
        },
        fontWeight = weight,
        fontSize = size,
        lineHeight = lineHeight
    )

    /**
     * Line height tracks size: 12 to 16, 14 to 20, 16 to 24, 20 to 28.
     */
    val bookXs = style(FontWeight.Normal, 12.sp, 16.sp)
    val bookSm = style(FontWeight.Normal, 14.sp, 20.sp)
    val bookSt = style(FontWeight.Normal, 16.sp, 24.sp)
    val bookLg = style(FontWeight.Normal, 20.sp, 28.sp)

    val mediumXs = style(FontWeight.Medium, 12.sp, 16.sp)
    val mediumSm = style(FontWeight.Medium, 14.sp, 20.sp)
    val mediumSt = style(FontWeight.Medium, 16.sp, 24.sp)

    val semiboldSt = style(FontWeight.SemiBold, 16.sp, 24.sp)

    val boldXs = style(FontWeight.Bold, 12.sp, 16.sp)
    val boldSm = style(FontWeight.Bold, 14.sp, 20.sp)
    val boldSt = style(FontWeight.Bold, 16.sp, 24.sp)

    /**
     * ExtraBold has no branch of its own, so it takes the else path and uses futura_heavy.
     */
    val heavyXl = style(FontWeight.ExtraBold, 24.sp, 32.sp)

    /**
     * Same values as mediumSm.
     */
    val subtitleSm = style(FontWeight.Medium, 14.sp, 20.sp)

    /**
     * Titles are bold: 18, 20 and 24 sp, with line heights of 24, 28 and 32.
     */
    val titleXs = style(FontWeight.Bold, 18.sp, 24.sp)
    val titleSt = style(FontWeight.Bold, 20.sp, 28.sp)
    val titleMd = style(FontWeight.Bold, 24.sp, 32.sp)

    /**
     * Same values as mediumSt.
     */
    val supportMdSt = style(FontWeight.Medium, 16.sp, 24.sp)

    /** Tappable text: medium, small, underlined. */
    val TextActionSm = style(FontWeight.Medium, 14.sp, 20.sp).copy(textDecoration = TextDecoration.Underline)
}
