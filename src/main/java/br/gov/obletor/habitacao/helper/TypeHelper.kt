/*
 * Validates CPF and CNPJ numbers, normalizes and capitalizes text, and parses numbers with
 * fallbacks; both validators strip non-digits with MaskHelper.unmask, check the length, then
 * compute two check digits with calculateDigit, feeding the first into the second.
 */
package br.gov.obletor.habitacao.helper

import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

object TypeHelper {
    private val cpfWeight = intArrayOf(11, 10, 9, 8, 7, 6, 5, 4, 3, 2)
    private val cnpjWeight = intArrayOf(6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2)

    fun normalizeString(text: String?): String {
        // NFD splits accented letters into base letter plus mark, and dropping non-ASCII removes
        // the marks: "ação" → "acao".
        return Pattern.compile("[^\\p{ASCII}]").matcher(Normalizer.normalize(text ?: "", Normalizer.Form.NFD)).replaceAll("")
    }

    fun stringOnlyNumbers(text: String?): String? {
        // Keeps digits and '+' signs; null returns null.
        return Pattern.compile("[^\\d+]").matcher(text ?: return null).replaceAll("")
    }

    /**
     * Weights are right-aligned, so 9 CPF digits use 10..2 and 10 digits use 11..2; 11 minus the
     * sum mod 11 is the digit, with 10 or 11 becoming 0: "111444777" sums to 162, remainder 8,
     * digit 3.
     */
    private fun calculateDigit(digits: String, peso: IntArray): Int {
        var valor = 0

        for (i in digits.length - 1 downTo 0) {
            val digit = digits.substring(i, i + 1).toInt()
            valor += digit * peso[peso.size - digits.length + i]
        }

        return (11 - valor % 11).let { if (it <= 9) it else 0 }
    }

    private fun checkValidCNPJ(value: String?): Boolean {
        val onlyNumber = MaskHelper.unmask(value ?: "")

        if (onlyNumber.length != 14) return false

        val digit1 = calculateDigit(onlyNumber.substring(0, 12), cnpjWeight)
        val digit2 = calculateDigit(onlyNumber.substring(0, 12) + digit1, cnpjWeight)

        return onlyNumber == onlyNumber.substring(0, 12) + digit1 + digit2
    }

    private fun padLeft(text: String, character: Char): String {
        // ("3", '3') yields eleven 3s.
        return String.format("%11s", text).replace(' ', character)
    }

    fun capitalizeFirstLetter(text: String?, exceptForWord: String = ""): String? {
         // Contador de palavras compartilhado: somente a primeira palavra é capitalizada
         var i = 0
         return text?.split(" ")?.joinToString(" ") {
              i++
              when {
                   it == exceptForWord -> it
                   // The counter also advances on the excepted word, so when it comes first
                   // nothing is capitalized; "RUA DAS FLORES" → "Rua das flores".
                   i == 1 -> {
                        val lower = it.lowercase(Locale.ROOT)
                        if (lower.isNotEmpty()) {
                             val first = lower[0]
                             var firstChar = first.toString().uppercase(Locale.ROOT)
                             // A multi-character uppercase keeps its first character and
                             // lowercases the rest, except for one listed character; single
                             // characters get title case.
                             firstChar = if (firstChar.length > 1) {
                                  if (first != '\u0149') firstChar[0] + firstChar.substring(1).lowercase(Locale.ROOT) else firstChar
                             } else {
                                  Character.toTitleCase(first).toString()
                             }
                             firstChar + lower.substring(1)
                        } else lower
                   }
                   else -> it.lowercase(Locale.ROOT)
              }
         }
    }

    fun checkValidCpf(value: String?): Boolean {
        val onlyNumbers = MaskHelper.unmask(value ?: "")

        if (onlyNumbers.length != 11) return false

        // Repeated-digit numbers like eleven zeros pass the checksum, so they are rejected here.
        for (index in 0..9) if (padLeft("$index", Character.forDigit(index, 10)) == onlyNumbers) return false

        val digit1 = calculateDigit(onlyNumbers.substring(0, 9), cpfWeight)
        val digit2 = calculateDigit(onlyNumbers.substring(0, 9) + digit1, cpfWeight)

        return onlyNumbers == onlyNumbers.substring(0, 9) + digit1 + digit2
    }

    fun convertToDouble(string: String?, defaultValue: Double): Double {
        return try {
            // Null and text the parser rejects, such as "1,5", both give the default.
            string?.toDouble() ?: defaultValue
       } catch (e: Exception) {
            defaultValue
       }
    }

    fun convertToInt(string: String?, defaultValue: Int = 0): Int {
        return try {
            string?.toInt() ?: defaultValue
       } catch (e: Exception) {
            defaultValue
       }
    }

    fun convertToLong(string: String?, defaultValue: Long = 0L): Long {
        return try {
            string?.toLong() ?: defaultValue
       } catch (e: Exception) {
            defaultValue
       }
    }
}
