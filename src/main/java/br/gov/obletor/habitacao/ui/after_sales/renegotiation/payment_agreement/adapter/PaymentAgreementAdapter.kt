/*
 * Feeds a list of boletos into a RecyclerView. Lists are diffed by PaymentAgreementDiffCallback,
 * and each row is inflated from the billet item layout. Binding is handed to
 * PaymentAgreementViewHolder, which shares the adapter's lifecycle owner for its popup timers.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

import br.gov.obletor.habitacao.data.after_sales.boleto.model.DuplicateTicketResponse
import br.gov.obletor.habitacao.databinding.ItemPaymentAgreementBilletBinding

class PaymentAgreementAdapter(
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<DuplicateTicketResponse.Boleto, PaymentAgreementViewHolder>(PaymentAgreementDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentAgreementViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = ItemPaymentAgreementBilletBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PaymentAgreementViewHolder(binding, lifecycleOwner)
    }

    override fun onBindViewHolder(holder: PaymentAgreementViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
