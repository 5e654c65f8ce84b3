/*
 * Lists the four kinds of statement a document request can ask for.
 */
package br.gov.obletor.habitacao.data.after_sales.document

enum class DocumentType {
    CONTRACT_EVOLUTION,
    INCOME_TAX,
    DISCHARGE_TERM,
    AMOUNTS_CHARGED
}
