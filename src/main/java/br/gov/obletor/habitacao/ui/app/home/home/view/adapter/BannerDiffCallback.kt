/*
 * Tells ListAdapter how to diff banner lists: contents count as unchanged when the ids match, and
 * items count as the same only when the whole Banner values are equal.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.adapter

import androidx.recyclerview.widget.DiffUtil
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel

class BannerDiffCallback : DiffUtil.ItemCallback<HomeModel.Banner>() {

    override fun areContentsTheSame(
        oldItem: HomeModel.Banner,
        newItem: HomeModel.Banner
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areItemsTheSame(
        oldItem: HomeModel.Banner,
        newItem: HomeModel.Banner
    ): Boolean {
        return oldItem == newItem
    }
}
