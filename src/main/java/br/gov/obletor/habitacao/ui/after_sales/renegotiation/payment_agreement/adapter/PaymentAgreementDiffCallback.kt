/*
 * Tells ListAdapter how to diff boletos, using equality for both checks.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.adapter

import androidx.recyclerview.widget.DiffUtil

import br.gov.obletor.habitacao.data.after_sales.boleto.model.DuplicateTicketResponse

class PaymentAgreementDiffCallback : DiffUtil.ItemCallback<DuplicateTicketResponse.Boleto>() {
    /**
     * With identity as whole-value equality, a boleto whose fields change is treated as a removal
     * plus an insertion, not an in-place update.
     */
    override fun areItemsTheSame(
        oldItem: DuplicateTicketResponse.Boleto,
        newItem: DuplicateTicketResponse.Boleto
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: DuplicateTicketResponse.Boleto,
        newItem: DuplicateTicketResponse.Boleto
    ) = oldItem == newItem
}
