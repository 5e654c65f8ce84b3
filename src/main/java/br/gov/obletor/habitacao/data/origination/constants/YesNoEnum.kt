/*
 * Pairs yes and no with one-letter codes and labels, and getEnumByText maps an exact label back to
 * its constant, or to null otherwise.
 */
package br.gov.obletor.habitacao.data.origination.constants

enum class YesNoEnum(val value: String, val text: String) {
    YES("S", "Sim"),
    NO("N", "Não");

    companion object {
        fun getEnumByText(text: String?) =
            when (text) {
                YES.text -> YES
                NO.text -> NO
                else -> null
            }
    }
}
