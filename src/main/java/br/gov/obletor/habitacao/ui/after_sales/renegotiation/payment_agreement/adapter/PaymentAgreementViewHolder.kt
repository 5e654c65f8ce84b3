/*
 * Fills one billet row with its due date, formatted amount and masked barcode line. A button
 * copies the raw line to the clipboard, and each copy launches a lifecycle-scoped coroutine that
 * fades a confirmation popup in and hides it three seconds later. The single popupJob is cancelled
 * before every rebind or new copy.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.android.material.transition.MaterialFade

import br.gov.obletor.habitacao.data.after_sales.boleto.model.DuplicateTicketResponse
import br.gov.obletor.habitacao.databinding.ItemPaymentAgreementBilletBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.helper.NumberHelper

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaymentAgreementViewHolder(
    private val binding: ItemPaymentAgreementBilletBinding,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {

    private var popupJob: Job? = null

    fun bind(model: DuplicateTicketResponse.Boleto) {
        with(binding) {
            labelDueDate.text = model.dueDate
            labelOperationValue.text = NumberHelper.formatMonetary(model.totalValue)
            labelBarCode.text = MaskHelper.mask(model.barCodeLine, MaskHelper.MaskFormat.BAR_CODE)
            configCopyButton(model.barCodeLine)
        }
    }

    private fun configCopyButton(barCode: String?) {
        // Rebinding a recycled row cancels the previous item's timer; a job cancelled mid-delay
        // skips its hide step, hence the explicit GONE next.
        popupJob?.cancel()
        binding.popupCopySuccess.visibility = View.GONE
        binding.btnCopyBarCode.setOnClickListener {
            val context = itemView.context
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // A null barcode line copies an empty string.
            val clip = ClipData.newPlainText("", barCode.orEmpty())
            clipboard?.setPrimaryClip(clip)
            // Repeated taps restart the three-second window instead of letting an older job hide
            // the popup early.
            popupJob?.cancel()
            popupJob = lifecycleOwner.lifecycleScope.launch { animatePopup() }
        }
    }

    // Shows the copy confirmation popup for three seconds, then hides it.
    suspend fun animatePopup() {
        val transition = MaterialFade().apply { duration = 300L }
        val popup = binding.popupCopySuccess
        TransitionManager.beginDelayedTransition(popup.parent as ViewGroup, transition)
        popup.visibility = View.VISIBLE

        delay(3000)

        // Hidden without a transition, so it vanishes instantly.
        popup.visibility = View.GONE
    }
}
