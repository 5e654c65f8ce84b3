/*
 * Tells the dots list's diffing which entries match, by comparing their type, and whether contents
 * match, by comparing their string forms.
 */
package br.gov.obletor.habitacao.ui.onboarding.adapter

import androidx.recyclerview.widget.DiffUtil
import br.gov.obletor.habitacao.ui.onboarding.model.DotsModel

class DotsDiffCallBack : DiffUtil.ItemCallback<DotsModel>() {
    override fun areItemsTheSame(oldItem: DotsModel, newItem: DotsModel) = oldItem.type == newItem.type
    override fun areContentsTheSame(oldItem: DotsModel, newItem: DotsModel) = oldItem.toString() == newItem.toString()
}
