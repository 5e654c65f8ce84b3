/*
 * Shows a mixed list of positive-ID rows (titles, options and inputs) in a RecyclerView. Each
 * item's class picks a layout resource id, which serves as its view type. onCreateViewHolder maps
 * that id back to the matching holder, and onBindViewHolder passes the item and the shared
 * listener to that holder's bind. update replaces the whole list and redraws every row.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ItemPositiveIdButtonBinding
import br.gov.obletor.habitacao.databinding.ItemPositiveIdInputBinding
import br.gov.obletor.habitacao.databinding.ItemPositiveIdTitleBinding
import br.gov.obletor.habitacao.ui.after_sales.positiveid.listener.PositiveIdAnswer
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.PositiveIDModels
import br.gov.obletor.habitacao.ui.common.view.VModel

class PositiveIDModelsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list = mutableListOf<VModel>()
    var listener: PositiveIdAnswer? = null

    /**
     * Returns the backing list itself, not a copy; changes made through it do not notify the
     * adapter.
     */
    val dataSet: MutableList<VModel>
        get() = list

    /**
     * Any VModel other than these three classes also maps to the input layout, so it gets an
     * InputViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is PositiveIDModels.Title -> R.layout.item_positive_id_title
            is PositiveIDModels.Option -> R.layout.item_positive_id_button
            is PositiveIDModels.Input -> R.layout.item_positive_id_input
            else -> R.layout.item_positive_id_input
        }
    }

    /**
     * The incoming list is copied, so later changes to the caller's list are ignored until update
     * is called again.
     */
    fun update(list: List<VModel>) {
        this.list = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_positive_id_title -> {
                return TitleViewHolder(
                    ItemPositiveIdTitleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            R.layout.item_positive_id_button -> {
                return OptionsViewHolder(
                    ItemPositiveIdButtonBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            R.layout.item_positive_id_input -> {
                return InputViewHolder(
                    ItemPositiveIdInputBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> throw IllegalStateException("unknown view type: $viewType")
        }
    }

    /**
     * The unchecked cast depends on getItemViewType having paired each item with a holder for its
     * type. A holder that is not a PositiveIdViewHolder is skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PositiveIdViewHolder<VModel>)?.bind(list[position], listener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
