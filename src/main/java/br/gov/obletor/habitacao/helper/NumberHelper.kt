/*
 * Formats and parses Brazilian real amounts with pt-BR separators; the Double, Int and String
 * overloads become BigDecimal and reach the BigDecimal formatter.
 */
package br.gov.obletor.habitacao.helper

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

object NumberHelper {
    private val locale = Locale("pt", "BR")


    fun formatMonetary(double: Double?, prefixCurrency: Boolean = true): String {
        // Converting through toString keeps the short decimal form, so 0.1 stays exactly 0.1.
        return formatMonetary(if (double != null) BigDecimal(double.toString()) else null, prefixCurrency)
    }

    fun formatMonetary(integer: Int?, prefixCurrency: Boolean = true): String {
        return formatMonetary(if (integer != null) BigDecimal.valueOf(integer.toLong()) else null, prefixCurrency)
    }

    fun formatMonetary(string: String?, prefixCurrency: Boolean = true): String {
        // Null formats as zero; unparseable text returns "R$ " plus the raw text, prefixed even
        // when prefixCurrency is false.
        return try { formatMonetary(if (string != null) BigDecimal(string) else BigDecimal(0.0), prefixCurrency) }
        catch (e: Exception) { "R$ $string" }
    }

    fun formatMonetary(bigDecimal: BigDecimal?, prefixCurrency: Boolean = true): String {
        val formatter = NumberFormat.getNumberInstance(locale)
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2
        // Two fixed decimals: 1234.5 → "1.234,50"; null → "0,00".
        val formatted = formatter.format(if (bigDecimal != null) bigDecimal else 0.0)

        return StringBuilder().apply {
            if (prefixCurrency) append("R$ ")
            append(formatted)
        }.toString()
    }

    fun formatNumber(
        number: Double?,
        prefix: String? = "",
        suffix: String? = "",
        maxDecimalDigits: Int = 100,
        defaultValue: Double = 0.0
    ): String {
        return try {
            val formatter = NumberFormat.getNumberInstance(locale)
            formatter.maximumFractionDigits = maxDecimalDigits

            StringBuilder().apply {
                append(prefix ?: "")
                // Fraction digits are not padded, so 2.5 with suffix "%" gives "2,5%"; any
                // exception returns an empty result.
                append(formatter.format(number ?: defaultValue))
                append(suffix ?: "")
            }.toString()
        } catch (e: Exception) { "" }
    }

    fun parseMonetary(monetaryString: String?): Double {
        // Separators and the minus sign are removed and the last two digits read as cents: "R$
        // 1.234,56" → "123456" → 1234.56, while "12" gives 0.12; only 16 characters are kept and
        // non-numeric text returns 0.0.
        var value = monetaryString?.replace("R", "")
            ?.replace("$", "")
            ?.replace("-", "")
            ?.replace(",", "")
            ?.replace(".", "")
            ?.replace(" ", "")

        val length = value?.length ?: 0
        value = value?.substring(0, if (length < 16) length else 16)

        var result = 0.0

        if (length > 0) {
            try {
                result = value!!.substring(0, value.length).toDouble()
            } catch (e: Exception) {
                return result
            }

            result /= 100
        }

        return result
    }

    fun parseOriginationMonetaryAmount(formattedAmount: String?): String? {
        // Dots go before the comma turns into a dot, so "1.234,56" → "1234.56"; the reverse order
        // would erase the decimal point.
        return formattedAmount?.replace("R", "")
            ?.replace("$", "")
            ?.replace("-", "")
            ?.replace(".", "")
            ?.replace(",", ".")
            ?.replace(" ", "")
    }
}
