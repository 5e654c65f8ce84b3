/*
 * Binds the indicator dots list. Each row is inflated from ItemDotsBinding and filled by
 * DotsViewHolder.bindContents. A tap reports the row's adapter position to the callback given at
 * construction.
 */
package br.gov.obletor.habitacao.ui.onboarding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import br.gov.obletor.habitacao.databinding.ItemDotsBinding
import br.gov.obletor.habitacao.ui.onboarding.model.DotsModel
import br.gov.obletor.habitacao.ui.onboarding.view_holder.DotsViewHolder

class DotsViewAdapter(
    private val clickCallBack: (Int) -> Unit
) : ListAdapter<DotsModel, DotsViewHolder>(DotsDiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DotsViewHolder {
        val binding = ItemDotsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DotsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DotsViewHolder, position: Int) {
        val item = getItem(position)
        // The position is captured at bind time, so the callback gets the index of this bind call.
        holder.itemView.setOnClickListener {
            clickCallBack(position)
        }
        holder.bindContents(item)
    }
}
