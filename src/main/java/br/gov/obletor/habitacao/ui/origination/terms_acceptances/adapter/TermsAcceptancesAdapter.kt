/*
 * Shows a list of terms in a RecyclerView. Each Term is bound to a TermsAcceptancesViewHolder
 * built on an inflated item binding, and list updates are diffed by TermsAcceptancesDiffCallback.
 */
package br.gov.obletor.habitacao.ui.origination.terms_acceptances.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.AcceptedSituationResponse
import br.gov.obletor.habitacao.databinding.ItemTermsAcceptancesBinding
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view_holder.TermsAcceptancesViewHolder

class TermsAcceptancesAdapter :
    ListAdapter<AcceptedSituationResponse.Term, TermsAcceptancesViewHolder>(
        TermsAcceptancesDiffCallback()
    ) {
    override fun onBindViewHolder(holder: TermsAcceptancesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsAcceptancesViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself, while passing
        // the parent still gives the layout its parameters.
        val binding = ItemTermsAcceptancesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return TermsAcceptancesViewHolder(binding)
    }
}
