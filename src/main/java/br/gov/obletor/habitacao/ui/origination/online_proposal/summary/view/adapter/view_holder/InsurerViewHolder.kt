/*
 * Binds one selectable insurer row: the logo, the name, the installments, two insurance values, a
 * radio button and a details button. The selection state lives on the model itself. Ticking the
 * radio writes the flag back into the entry and reports the entry only when the flag is true,
 * while the details button always passes the entry on.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.view_holder

import android.view.View
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ItemSimulationInsurerBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.InsurerCompanyHelper
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.InsurerModel

class InsurerViewHolder(
    private val binding: ItemSimulationInsurerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: InsurerModel,
        onChecked: (InsurerModel) -> Unit,
        onClicked: (InsurerModel) -> Unit
    ) {
        with(binding) {
            val yetToCalculate = binding.root.context.getString(R.string.label_yet_to_calculate)
            val imageInsurer = InsurerCompanyHelper.getInsurerIconByCode(item.code)
            insurerImage.setImageResource(imageInsurer)
            val checked = item.checked
            radioButton.text = item.insurerName
            firstInstallment.text = item.firstInstallment
            lastInstallment.text = item.lastInstallment
            // Until the entry is checked, both insurance fields show the yet-to-calculate label in
            // place of their values.
            mipInsurance.text = if (checked) item.mipInsurance else yetToCalculate
            dfiInsurance.text = if (checked) item.dfiInsurance else yetToCalculate

            // Clearing the listener first stops the assignment below from firing a listener left
            // by an earlier bind of this recycled holder, which would write the flag into that
            // earlier entry.
            radioButton.setOnCheckedChangeListener(null)
            radioButton.isChecked = checked
            radioButton.setOnCheckedChangeListener { button, check ->
                onInsurerChecked(item, onChecked, button, check)
            }

            btnMoreDetails.setOnClickListener {
                onInsurerClicked(onClicked, item, it)
            }
        }
    }

    private companion object {

        /**
         * Changes item.checked in place, so the list keeps the user's choice; an uncheck is stored
         * but not reported.
         */
        private fun onInsurerChecked(
            item: InsurerModel,
            onChecked: (InsurerModel) -> Unit,
            button: CompoundButton,
            check: Boolean,
        ) {
            item.checked = check
            if (check) onChecked(item)
        }

        private fun onInsurerClicked(
            onClicked: (InsurerModel) -> Unit,
            item: InsurerModel,
            view: View
        ) = onClicked(item)
    }
}
