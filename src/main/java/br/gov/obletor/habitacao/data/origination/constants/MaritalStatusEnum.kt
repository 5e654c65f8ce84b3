/*
 * Pairs each marital status with a numeric string code and a display label, and getEnumByText
 * resolves a label back to its constant.
 */
package br.gov.obletor.habitacao.data.origination.constants

/**
 * The codes are not contiguous (2 and 6 are absent), so use value rather than ordinal when a code
 * is needed.
 */
enum class MaritalStatusEnum(val value: String, val text: String) {
    SOLTEIRO("1", "Solteiro (a)"),
    DIVORCIADO("3", "Divorciado (a)"),
    SEPARADO_JUDICIALMENTE("4", "Separado (a) judicialmente"),
    VIUVO("5", "Viúvo (a)"),
    CASADO_SEPARACAO_TOTAL_BENS("7", "Casado (a) comunhão total de bens"),
    CASADO_SEPARACAO_BENS("8", "Casado (a) separação de bens"),
    CASADO_SEPARACAO_PARCIAL_BENS("9", "Casado (a) comunhão parcial de bens");

    companion object {
        /**
         * The label must match exactly, including spaces, accents and case: "Viúvo (a)" gives
         * VIUVO, while "Viuvo (a)" or null gives null.
         */
        fun getEnumByText(text: String?) =
            when (text) {
                SOLTEIRO.text -> SOLTEIRO
                DIVORCIADO.text -> DIVORCIADO
                SEPARADO_JUDICIALMENTE.text -> SEPARADO_JUDICIALMENTE
                VIUVO.text -> VIUVO
                CASADO_SEPARACAO_TOTAL_BENS.text -> CASADO_SEPARACAO_TOTAL_BENS
                CASADO_SEPARACAO_BENS.text -> CASADO_SEPARACAO_BENS
                CASADO_SEPARACAO_PARCIAL_BENS.text -> CASADO_SEPARACAO_PARCIAL_BENS
                else -> null
            }
    }
}
