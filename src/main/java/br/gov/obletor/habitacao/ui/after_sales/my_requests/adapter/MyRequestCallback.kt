/*
 * Tells the list diff whether two boletos match. Both checks compare whole objects for equality,
 * so any changed field makes an entry count as removed and re-added rather than updated.
 */
package br.gov.obletor.habitacao.ui.after_sales.my_requests.adapter

import androidx.recyclerview.widget.DiffUtil
import br.gov.obletor.habitacao.data.after_sales.boleto.model.DuplicateTicketResponse

class MyRequestCallback : DiffUtil.ItemCallback<DuplicateTicketResponse.Boleto>() {
    override fun areItemsTheSame(
        oldItem: DuplicateTicketResponse.Boleto,
        newItem: DuplicateTicketResponse.Boleto
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: DuplicateTicketResponse.Boleto,
        newItem: DuplicateTicketResponse.Boleto
    ): Boolean {
        return oldItem == newItem
    }
}
