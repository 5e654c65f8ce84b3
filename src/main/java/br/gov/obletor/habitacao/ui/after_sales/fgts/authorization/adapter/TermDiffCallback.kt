/*
 * Compares term entries for the ListAdapter's diffing: the same item means all fields are equal,
 * and the same contents means the ids are equal.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.adapter

import androidx.recyclerview.widget.DiffUtil
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.model.ItemTermModel

class TermDiffCallback : DiffUtil.ItemCallback<ItemTermModel>() {
    override fun areItemsTheSame(oldItem: ItemTermModel, newItem: ItemTermModel): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: ItemTermModel, newItem: ItemTermModel): Boolean =
        oldItem.id == newItem.id
}
