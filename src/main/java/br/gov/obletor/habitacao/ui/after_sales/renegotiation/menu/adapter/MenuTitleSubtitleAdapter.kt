/*
 * Shows one title/subtitle row per entry in titleArray and passes a tapped row's title to the
 * click callback; the view holder does the binding.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.databinding.ItemCommonTitleSubtitleBinding

class MenuTitleSubtitleAdapter(
    private val titleArray: Array<String>,
    private val subtitleArray: Array<String>,
    private val onItemClickListener: (option: String) -> Unit
) : RecyclerView.Adapter<MenuTitleSubtitleViewHolder>() {

    /**
     * Only titleArray sets the count, so subtitleArray needs at least as many entries: with 3
     * titles and 2 subtitles, binding position 2 throws ArrayIndexOutOfBoundsException.
     */
    override fun getItemCount(): Int {
        return titleArray.size
    }

    override fun onBindViewHolder(holder: MenuTitleSubtitleViewHolder, position: Int) {
        holder.bind(
            titleArray[position],
            subtitleArray[position],
            position,
            onItemClickListener
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MenuTitleSubtitleViewHolder {
        val binding = ItemCommonTitleSubtitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MenuTitleSubtitleViewHolder(binding)
    }
}
