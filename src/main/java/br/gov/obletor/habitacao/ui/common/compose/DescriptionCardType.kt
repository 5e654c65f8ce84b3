/*
 * These are the four statuses that CxDescriptionCard maps to text and background colors.
 */
package br.gov.obletor.habitacao.ui.common.compose

enum class DescriptionCardType {
    FINISHED,
    CANCELED,
    CHANGED,
    PROCESSED,
}
