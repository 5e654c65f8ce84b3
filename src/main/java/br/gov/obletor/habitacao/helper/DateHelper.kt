/*
 * Parses and formats dates with SimpleDateFormat in the pt-BR locale and compares dates by
 * calendar day. Overloads taking Format values unwrap them to pattern strings and delegate to the
 * String versions, which lead into parse or formatAny. Null input, or any exception from parsing
 * or formatting, yields null instead of throwing. The string-to-string format chains parse and
 * then format.
 */
package br.gov.obletor.habitacao.helper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateHelper {

    /**
     * The pt-BR locale makes month names Portuguese, so MONTH_FULL renders e.g. "março".
     */
    private val locale = Locale("pt", "BR")

    /**
     * Takes Any so both Date and Long reach SimpleDateFormat.format, which treats a Number as
     * epoch milliseconds.
     */
    private fun formatAny(any: Any?, outputFormat: String?): String? {
        if (any == null || outputFormat == null) {
            return null
        }

        // A new formatter is built on each call; an invalid pattern throws in the constructor and
        // is caught here as well.
        return try {
            SimpleDateFormat(outputFormat, locale).format(any)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * The formatter is lenient by default, so out-of-range fields such as day 32 roll over instead
     * of failing.
     */
    fun parse(formatedDateString: String?, inputFormat: String?): Date? {
        if (formatedDateString == null || inputFormat == null) {
            return null
        }

        return try {
            SimpleDateFormat(inputFormat, locale).parse(formatedDateString)
        } catch (_: Exception) {
            null
        }
    }

    fun format(date: Date?, outputFormat: String): String? {
        return formatAny(date, outputFormat)
    }

    fun format(timestamp: Long?, outputFormat: String): String? {
        return formatAny(timestamp, outputFormat)
    }

    /**
     * Reformats through an intermediate Date; for example, DATE_BR input with DATE_USA output
     * reorders day/month/year into year-month-day.
     */
    fun format(formatedDateString: String?, inputFormat: String, outputFormat: String): String? {
        return format(
            date = parse(
                formatedDateString = formatedDateString,
                inputFormat = inputFormat
            ),
            outputFormat = outputFormat
        )
    }

    fun parse(formatedDateString: String?, inputFormat: Format): Date? {
        return parse(
            formatedDateString = formatedDateString,
            inputFormat = inputFormat.value
        )
    }

    fun format(date: Date?, outputFormat: Format): String? {
        return format(
            date = date,
            outputFormat = outputFormat.value
        )
    }

    fun format(timestamp: Long?, outputFormat: Format): String? {
        return format(
            timestamp = timestamp,
            outputFormat = outputFormat.value
        )
    }

    fun format(formatedDateString: String?, inputFormat: Format, outputFormat: Format): String? {
        return format(
            formatedDateString = formatedDateString,
            inputFormat = inputFormat.value,
            outputFormat = outputFormat.value
        )
    }

    /**
     * Uses the default time zone; truncating to midnight lets after and afterOrEquals compare
     * calendar days only.
     */
    private fun getDateNoTime(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /**
     * True only for a strictly later day, so two times on the same day give false; a null on
     * either side gives false.
     */
    fun after(date1: Date?, date2: Date?): Boolean {
        return when {
            date1 == null || date2 == null -> false
            else -> getDateNoTime(date1).after(getDateNoTime(date2))
        }
    }

    /**
     * Same day or later counts as true; a null on either side gives false, not true.
     */
    fun afterOrEquals(date1: Date?, date2: Date?): Boolean {
        return when {
            date1 == null || date2 == null -> false
            else -> getDateNoTime(date1).let { newDate1 ->
                getDateNoTime(date2).let { newDate2 ->
                    newDate1 == newDate2 || newDate1.after(newDate2)
                }
            }
        }
    }

    /**
     * Composite patterns reuse the values of earlier entries, so those entries must be declared
     * first; text in single quotes is output literally.
     */
    enum class Format constructor(val value: String) {
        DAY(value = "dd"),
        MONTH_NUMBER(value = "MM"),
        MONTH_MIN(value = "MMM"),
        MONTH_FULL(value = "MMMM"),
        YEAR_FULL(value = "yyyy"),
        TIME(value = "HH:mm"),
        TIME_FULL(value = "HH:mm:ss"),
        DATE_BR("${DAY.value}/${MONTH_NUMBER.value}/${YEAR_FULL.value}"),
        DATE_BR_ALT("${MONTH_NUMBER.value}/${DAY.value}/${YEAR_FULL.value}"),
        DATE_USA("${YEAR_FULL.value}-${MONTH_NUMBER.value}-${DAY.value}"),
        /**
         * Expands to dd/MM/yyyy' às 'HH:mm, with "às" output literally between the date and the
         * time.
         */
        DATE_TIME_BR("${DATE_BR.value}' às '${TIME.value}"),
        DATE_TIME_BR_ALT("${DATE_BR.value}' '${TIME_FULL.value}"),
        DAY_MONTH_MIN("${DAY.value}' '${MONTH_MIN.value}"),
        YEAR_MONTH_NUMBER("${YEAR_FULL.value}-${MONTH_NUMBER.value}"),
        MONTH_NUMBER_YEAR("${MONTH_NUMBER.value}'/'${YEAR_FULL.value}"),
        MONTH_MIN_YEAR_FULL("${MONTH_MIN.value}' '${YEAR_FULL.value}"),
        MONTH_FULL_YEAR("${MONTH_FULL.value}' '${YEAR_FULL.value}"),
        /**
         * The 'T' and 'Z' are literals, so no zone conversion happens and the time stays in the
         * default zone.
         */
        FULL_TIME_ZONE("${DATE_USA.value}'T'${TIME_FULL.value}.SSS'Z'"),
        /**
         * Here -03:00 is unquoted, but '-', ':' and digits are not pattern letters, so they are
         * output as plain text.
         */
        FULL_TIME_ZONE_ALT("${DATE_USA.value}'T'${TIME_FULL.value}.SSS-03:00");
    }

    private const val TAG = "DateHelper"

}
