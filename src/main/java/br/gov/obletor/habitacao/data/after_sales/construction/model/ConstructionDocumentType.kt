/*
 * Selects which construction PDF exportDocument requests; each value maps to its own endpoint.
 */
package br.gov.obletor.habitacao.data.after_sales.construction.model

enum class ConstructionDocumentType {
    TIMELINE_DES,
    PAYMENTS_GUARANTOR
}
