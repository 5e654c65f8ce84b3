/*
 * Pairs each proposal situation with a string code and a display label, and getEnumByValue
 * resolves a code string back to its constant.
 */
package br.gov.obletor.habitacao.data.origination.constants

enum class ProposalSituationEnum(val value: String, val text: String) {
    IN_FILLING("1", "Em preenchimento"),
    FINISHED("6", "Finalizada"),
    CANCELLED("7", "Cancelada"),
    SENT_TO_CAIXA("8", "Enviada para Caixa"),
    PENDING("9", "Pendente"),
    DOCS_PENDING("10", "Pendente documentos");

    companion object {
        /**
         * It compares whole strings, so "10" gives DOCS_PENDING while "010", null, or any code
         * from 2 to 5 gives null.
         */
        fun getEnumByValue(value: String?) =
            when (value) {
                IN_FILLING.value -> IN_FILLING
                FINISHED.value -> FINISHED
                CANCELLED.value -> CANCELLED
                SENT_TO_CAIXA.value -> SENT_TO_CAIXA
                PENDING.value -> PENDING
                DOCS_PENDING.value -> DOCS_PENDING
                else -> null
            }
    }
}
