/*
 * Binds one participant row with the main borrower's name and the agreed percentage. The
 * percentage is formatted by NumberHelper with suffix "%" and maxDecimalDigits 2.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.adapter

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.databinding.ItemParticipantsSignatureBinding
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.contract.model.ParticipantsSignatureModel

class ParticipantsSignatureViewHolder(
    private val binding: ItemParticipantsSignatureBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: ParticipantsSignatureModel) {
        binding.txtNameSignatureContract.text = model.mainBorrower
        binding.txtPactualPercentage.text =
            NumberHelper.formatNumber(model.agreedPercentage, suffix = "%", maxDecimalDigits = 2)
    }

}
