/*
 * Shows one account's balance and masked employer number, and lets the user type an amount to use
 * from it. bind clears the input, attaches a monetary validator capped at the balance, then
 * restores any amount kept on the model. Each validation schedules a task on the main thread 200
 * ms later. That task reads the input back into the model and calls the callback with the row
 * position.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.adapter.view_holder

import android.os.Handler
import android.os.Looper

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.databinding.ItemFgtsAccountIndicationBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.model.FgtsAccountModel
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.MonetaryValidator

import java.util.Locale

@Suppress("MemberVisibilityCanBePrivate")
class FgtsAccountViewHolder(private val binding: ItemFgtsAccountIndicationBinding) :
        RecyclerView.ViewHolder(binding.root) {

    private fun setCallback(accountModel: FgtsAccountModel,
                            callback: (Int, FgtsAccountModel) -> Unit) {

        val adapterPosition = this@FgtsAccountViewHolder.adapterPosition
        // Drops the event when the holder has no adapter position, as after the row is removed, so
        // the callback never receives -1.
        if (adapterPosition == RecyclerView.NO_POSITION) return

        accountModel.inputAmount = NumberHelper.parseMonetary(
                binding.input.text?.toString()
        )

        callback(adapterPosition, accountModel)
    }

    fun bind(accountModel: FgtsAccountModel,
             callback: (Int, FgtsAccountModel) -> Unit) {

        binding.balanceAmount.setText(NumberHelper.formatMonetary(
                accountModel.balance
        ))

        binding.employerSubscription.setText(MaskHelper.maskCpfOrCnpj(
                accountModel.employerSubscription
        ))

        binding.input.apply {

            // Cleared before the validator is built so a recycled row neither shows nor reports
            // text left from a previously bound model.
            setText(null)

            MonetaryValidator.Builder(binding.input)
                    .setMaxAmountToInput(accountModel.balance ?: 0.0)
                    .setOnValidateCallback {

                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({

                            setCallback(accountModel, callback)

                        }, 200)

                    }.create()

            // Only positive amounts are restored, written with a dot and two decimals, e.g. 1234.5
            // becomes "1234.50".
            if (accountModel.inputAmount > 0.0)
                setText(String.format(Locale.US, "%.2f", accountModel.inputAmount))
        }
    }
}
