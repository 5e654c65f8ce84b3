/*
 * Gives each online proposal step an integer code, and getEnumByValue maps a code back to its
 * step, or to null when the code is unknown.
 */
package br.gov.obletor.habitacao.data.origination.constants

/**
 * Declaration order differs from code order (PROPERTY is 1, BUYER is 2), so use value rather than
 * ordinal.
 */
enum class OnlineProposalStepEnum(val value: Int) {
    BUYER(2),
    PROPERTY(1),
    ATTENDANCE(5),
    SUMMARY(6),
    DOCUMENTS(7);

    companion object {
        fun getEnumByValue(value: Int?) =
            when (value) {
                BUYER.value -> BUYER
                PROPERTY.value -> PROPERTY
                ATTENDANCE.value -> ATTENDANCE
                SUMMARY.value -> SUMMARY
                DOCUMENTS.value -> DOCUMENTS
                else -> null
            }
    }
}
