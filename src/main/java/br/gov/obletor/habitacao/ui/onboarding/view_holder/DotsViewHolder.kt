/*
 * Holds one indicator dot view and picks its drawable from the bound model's type. UNCHECKED gets
 * the unchecked icon, and any other value, which here can only be CHECKED, gets the checked icon.
 */
package br.gov.obletor.habitacao.ui.onboarding.view_holder

import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ItemDotsBinding
import br.gov.obletor.habitacao.ui.onboarding.model.DotsModel

class DotsViewHolder(
    private val binding: ItemDotsBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindContents(item: DotsModel) {
        binding.dotsItem.setImageResource(
            if (item.type == DotsEnum.UNCHECKED) R.drawable.ic_dots_unchecked
            else R.drawable.ic_dots_checked
        )
    }
}
