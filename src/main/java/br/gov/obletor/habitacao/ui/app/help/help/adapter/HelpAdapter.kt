package br.gov.obletor.habitacao.ui.app.help.help.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import br.gov.obletor.habitacao.databinding.ItemHelpBinding
import br.gov.obletor.habitacao.ui.app.help.help.model.HelpItem

class HelpAdapter(
        private val clickCallback: (item: HelpItem) -> Unit) : ListAdapter<HelpItem, HelpViewHolder>(HelpDiffCallback()) {

    /**
     * Retrieve the position of item in list, identifying with the given [id].
     *
     * @param id Item ID to search.
     * @return The position of the item, or null when no item has the given [id].
     */
    fun getItemPositionById(id: Int): Int? {
        // Scans the current list in order and returns the first match, so with duplicate ids only
        // the lowest position is found.
        currentList.forEachIndexed { index, item ->
            if (item.id == id) {
                return index
            }
        }
        return null
    }

    override fun onBindViewHolder(holder: HelpViewHolder, position: Int) {
        holder.bind(getItem(position), clickCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Not attached here because RecyclerView adds the row itself; the parent still supplies
        // the row's layout params.
        val binding = ItemHelpBinding.inflate(inflater, parent, false)
        return HelpViewHolder(binding)
    }

}
