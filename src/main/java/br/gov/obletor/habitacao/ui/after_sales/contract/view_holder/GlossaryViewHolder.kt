/*
 * Shows a glossary entry as one text, the title, a space and then the description, with only the
 * title range given the blue color span.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_holder

import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ItemGlossaryBinding
import br.gov.obletor.habitacao.ui.common.helper.TextViewHelper

class GlossaryViewHolder(private val binding: ItemGlossaryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String, description: String) {
        val text = "$title $description"
        binding.run {
            // The range passed is 0 to title.length; for a 4-character title that is 0 and 4, the
            // index of the space before the description.
            TextViewHelper.setBlueColorSpan(txtItemGlossary.context, text, txtItemGlossary, 0, title.length, R.color.azul_cx_st)
        }
    }
}
