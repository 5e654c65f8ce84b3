/*
 * A view holder that fills a row's title and subtitle and sends the row's clicks to one of two
 * handlers.
 */
package br.gov.obletor.habitacao.ui.common.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.databinding.ItemCommonTitleSubtitleBinding

class TitleSubtitleViewHolder(private val binding: ItemCommonTitleSubtitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        title: String,
        subtitle: String,
        position: Int,
        listener: OnItemClickListener?,
        callBack: ((Int, View) -> Unit)?,
    ) {
        with(binding) {
            itemTitle.text = title
            itemSubtitle.text = subtitle
            root.setOnClickListener { view ->
                listener?.let {
                    it.onItemClicked(position)
                } ?: run {
                    callBack?.let {
                        it.invoke(position, view)
                    }
                }
            }
        }
    }
}
