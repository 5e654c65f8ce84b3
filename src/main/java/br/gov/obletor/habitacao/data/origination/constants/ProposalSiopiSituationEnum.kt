/*
 * Pairs proposal situations with string codes and labels, and getEnumByValue resolves a code,
 * returning null for null or unknown codes.
 */
package br.gov.obletor.habitacao.data.origination.constants

enum class ProposalSiopiSituationEnum(val value: String, val text: String) {
    ACTIVE("1", "Ativa"),
    SUSPENDED("2", "Suspensa"),
    CONTRACTED("4", "Contratada"),
    /**
     * CONTRACTED and FINISHED share one label, so only value tells them apart.
     */
    FINISHED("5", "Contratada");

    companion object {
        fun getEnumByValue(value: String?) =
            when (value) {
                ACTIVE.value -> ACTIVE
                SUSPENDED.value -> SUSPENDED
                CONTRACTED.value -> CONTRACTED
                FINISHED.value -> FINISHED
                else -> null
            }
    }
}
