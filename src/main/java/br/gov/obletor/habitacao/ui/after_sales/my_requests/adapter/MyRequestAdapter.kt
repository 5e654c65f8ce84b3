/*
 * Shows boleto entries in a RecyclerView, using MyRequestCallback to diff each submitted list
 * against the previous one.
 */
package br.gov.obletor.habitacao.ui.after_sales.my_requests.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import br.gov.obletor.habitacao.data.after_sales.boleto.model.DuplicateTicketResponse
import br.gov.obletor.habitacao.databinding.CardItemBoletoBinding

class MyRequestAdapter(
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<DuplicateTicketResponse.Boleto, MyRequestHolder>(MyRequestCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRequestHolder {
        // The row is inflated without attaching to parent because the RecyclerView attaches it;
        // every holder shares one lifecycleOwner, whose scope runs its copy popup.
        val itemBinding = CardItemBoletoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyRequestHolder(itemBinding, lifecycleOwner)
    }

    override fun onBindViewHolder(holder: MyRequestHolder, position: Int) {
        holder.bindContents(getItem(position))
    }
}
