/*
 * Binds one term to a list row, rendering its text as legacy-mode HTML so that markup shows as
 * styled text.
 */
package br.gov.obletor.habitacao.ui.origination.terms_acceptances.view_holder

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.AcceptedSituationResponse
import br.gov.obletor.habitacao.databinding.ItemTermsAcceptancesBinding

class TermsAcceptancesViewHolder(
    private val binding: ItemTermsAcceptancesBinding
): RecyclerView.ViewHolder(binding.root) {
    fun bind(term: AcceptedSituationResponse.Term) {
        // A null termText gives null, which leaves the row's text empty; fromHtml gets no image
        // getter and no tag handler.
        binding.txtItemTerm.text = term.termText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }
    }
}
