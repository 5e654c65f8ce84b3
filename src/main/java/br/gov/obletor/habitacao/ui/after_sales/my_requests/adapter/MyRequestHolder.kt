/*
 * Fills one boleto card with an installment label chosen by operation type, the formatted document
 * value, the masked bar code and a copy button. bindContents first restores the label's layout
 * text and visibility, because holders are reused and an earlier item may have changed them. It
 * then applies the type rules. Copying puts the raw bar code on the clipboard and shows a
 * confirmation popup for three seconds through a coroutine in the lifecycle owner's scope.
 * popupJob keeps that coroutine so a rebind or a new tap can cancel it.
 */
package br.gov.obletor.habitacao.ui.after_sales.my_requests.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition
import androidx.transition.TransitionManager
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.boleto.model.DuplicateTicketResponse
import br.gov.obletor.habitacao.data.after_sales.pending.model.EnumTypeOperation
import br.gov.obletor.habitacao.databinding.CardItemBoletoBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.android.material.transition.MaterialFade

class MyRequestHolder(
    private val binding: CardItemBoletoBinding,
    private val lifecycleOwner: LifecycleOwner,
    ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read at construction, before any bind edits the text, so bindContents can restore it.
     */
    private val defaultInstallmentLabel: CharSequence = binding.txtInstallmentAmount.text

    private var popupJob: Job? = null

    private suspend fun animatePopup() {
        coroutineScope {
            val transition: Transition = MaterialFade()
            transition.duration = 300

            TransitionManager.beginDelayedTransition(
                binding.popupCopySuccess.parent as ViewGroup,
                transition
            )
            binding.popupCopySuccess.visibility = View.VISIBLE
            delay(3000)
            binding.popupCopySuccess.visibility = View.GONE
        }
    }

    private fun configCopyButton(barCode: String?) {
        // Cancelling and hiding here keeps a popup started for the previous item from staying
        // visible on this one, since a cancel during the delay skips the hiding step.
        popupJob?.cancel()
        binding.popupCopySuccess.visibility = View.GONE
        binding.btnCopyBarCode.setOnClickListener {
            val clipboard = itemView.context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // A null bar code copies an empty string.
            val clip = ClipData.newPlainText("", barCode.orEmpty())
            clipboard?.setPrimaryClip(clip)
            // A second tap within three seconds cancels the running popup and starts a new one,
            // which restarts the wait.
            popupJob?.cancel()
            popupJob = lifecycleOwner.lifecycleScope.launch {
                animatePopup()
            }
        }
    }

    fun bindContents(ticketDuplicate: DuplicateTicketResponse.Boleto?) {
        // A null item matches neither operation type, so both labels show their layout text and
        // stay visible.
        binding.txtInstallmentAmount.text = defaultInstallmentLabel
        binding.txtInstallmentAmount.isVisible = true
        binding.labelInstallmentAmount.isVisible = true
        if (ticketDuplicate?.operationType == EnumTypeOperation.INCORPORATION.value) {
            binding.txtInstallmentAmount.text = itemView.context.getString(R.string.label_input_value)
        }
        // For liquidation both views are hidden, but the value below is still formatted into the
        // hidden label.
        if (ticketDuplicate?.operationType == EnumTypeOperation.LIQUIDATION.value) {
            binding.txtInstallmentAmount.isVisible = false
            binding.labelInstallmentAmount.isVisible = false
        }
        binding.labelInstallmentAmount.text = NumberHelper.formatMonetary(ticketDuplicate?.documentValue, false)
        binding.barCode.text = MaskHelper.mask(ticketDuplicate?.barCode, MaskHelper.MaskFormat.BAR_CODE)
        configCopyButton(ticketDuplicate?.barCode)
    }
}
