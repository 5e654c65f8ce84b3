/*
 * A RecyclerView adapter that shows one row for each index, pairing titleArray[i] with
 * subtitleArray[i]. It creates a TitleSubtitleViewHolder for each row and hands that holder both
 * click handlers.
 */
package br.gov.obletor.habitacao.ui.common.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.databinding.ItemCommonTitleSubtitleBinding

class TitleSubtitleAdapter(
    private val titleArray: Array<String>,
    private val subtitleArray: Array<String>,
    private val onItemClickListener: OnItemClickListener?,
    private val clickCallBack: ((Int, View) -> Unit)? = null
) :
    RecyclerView.Adapter<TitleSubtitleViewHolder>() {

    /**
     * The count comes from titleArray alone. subtitleArray must be at least as long, or binding a
     * row throws ArrayIndexOutOfBoundsException.
     */
    override fun getItemCount(): Int = titleArray.size

    override fun onBindViewHolder(holder: TitleSubtitleViewHolder, position: Int) {
        holder.bind(titleArray[position], subtitleArray[position], position, onItemClickListener, clickCallBack)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleSubtitleViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemCommonTitleSubtitleBinding =
            ItemCommonTitleSubtitleBinding.inflate(layoutInflater, parent, false)

        return TitleSubtitleViewHolder(binding)
    }
}
