/*
 * Displays InsurerImageModel items in a RecyclerView. InsurerImageDiffCallback finds changed rows
 * when a list is submitted, and InsurerImageViewHolder.bind fills each inflated row; no callbacks
 * or extra state are held.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import br.gov.obletor.habitacao.databinding.ItemInsurerImageBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.diff_callback.InsurerImageDiffCallback
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.view_holder.InsurerImageViewHolder
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.InsurerImageModel

class InsurerImageAdapter : ListAdapter<InsurerImageModel, InsurerImageViewHolder>(
    InsurerImageDiffCallback()
) {

    override fun onBindViewHolder(holder: InsurerImageViewHolder, position: Int) {
        // Each bind reads the item at this position from the most recently submitted list.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsurerImageViewHolder {
        return InsurerImageViewHolder(
            ItemInsurerImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
