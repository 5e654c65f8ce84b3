/*
 * Pairs each gender with a one-letter code and a display label, and getEnumByText turns a label
 * back into its constant.
 */
package br.gov.obletor.habitacao.data.origination.constants

enum class GenderEnum(val value: String, val text: String) {
    FEMALE("F", "Feminino"),
    MALE("M", "Masculino");

    companion object {
        /**
         * Only an exact match on the label counts, so null or any other text gives null.
         */
        fun getEnumByText(text: String?) =
            when (text) {
                FEMALE.text -> FEMALE
                MALE.text -> MALE
                else -> null
            }
    }
}
