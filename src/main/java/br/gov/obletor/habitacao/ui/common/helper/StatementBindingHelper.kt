/*
 * Base class for binding a statement list into FragmentExtractBinding's RecyclerView. Subclasses
 * supply the combo box and list refreshes, and updateLayout runs them in that order. The helpers
 * find StatementModel.ListItem rows in the StatementAdapter dataset by each item's index field.
 * The public lastExpandedPosition selects which item receives loaded details. Each lookup casts
 * the current adapter, so setRecyclerView must run before them.
 */
package br.gov.obletor.habitacao.ui.common.helper

import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.data.common.model.StatementItemDetailsModel
import br.gov.obletor.habitacao.databinding.FragmentExtractBinding
import br.gov.obletor.habitacao.ui.after_sales.contract.adapter.StatementAdapter
import br.gov.obletor.habitacao.ui.after_sales.contract.model.StatementModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.OnItemExpandedListener
import br.gov.obletor.habitacao.ui.common.view.VModel

abstract class StatementBindingHelper(
	val binding: FragmentExtractBinding,
	private val onItemExpandedListener: OnItemExpandedListener,
) {

	/**
	 * Starts at -1 so no item counts as expanded until a position is assigned.
	 */
	var lastExpandedPosition = -1

	abstract fun updateComboBox()

	abstract fun updateRecyclerView()

	fun updateLayout() {
		updateComboBox()
		updateRecyclerView()
	}

	fun getListItemByAdapterPosition(adapterPosition: Int): StatementModel.ListItem? {
		val adapter = binding.recyclerView.adapter as StatementAdapter
		// Matches the item's own index rather than its place in the dataset, skips other row
		// types, and returns the first match or null.
		adapter.dataset.forEach { viewModel ->
			when (viewModel) {
				is StatementModel.ListItem -> {
					val item = viewModel
					if (adapterPosition == item.index) {
						return item
					}
				}
				else -> {}
			}
		}
		return null
	}

	fun setExpandedListItemDetails(model: StatementItemDetailsModel) {
		val adapter = binding.recyclerView.adapter as StatementAdapter
		adapter.dataset.forEach { viewModel ->
			when (viewModel) {
				is StatementModel.ListItem -> {
					val item = viewModel
					if (item.index == lastExpandedPosition) {
						// Each ListItem whose index equals lastExpandedPosition gets the details
						// and a redraw at that index.
						item.details = model
						adapter.notifyItemChanged(item.index)
					}
				}
				else -> {}
			}
		}
	}

	fun notifyItemChanged(position: Int) {
		val adapter = binding.recyclerView.adapter as StatementAdapter
		adapter.notifyItemChanged(position)
	}

	fun setRecyclerView(list: List<VModel>) {
		binding.recyclerView.adapter =
			StatementAdapter(list, onItemExpandedListener)
		// Posting with zero delay runs the dismissal on a later pass of the view's message queue
		// instead of inside this call.
		binding.recyclerView.postDelayed({
			DSLoading.dismiss()
		}, 0L)
	}
}
