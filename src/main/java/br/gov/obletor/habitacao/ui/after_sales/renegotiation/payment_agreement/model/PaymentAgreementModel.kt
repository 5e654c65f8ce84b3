/*
 * Holds a due date, total value and barcode line, all nullable.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.model

data class PaymentAgreementModel(
    val dueDate: String?,
    val totalValue: Double?,
    val barCodeLine: String?
)
