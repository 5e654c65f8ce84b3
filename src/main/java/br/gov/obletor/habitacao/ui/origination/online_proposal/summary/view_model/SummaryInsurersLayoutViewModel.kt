/*
 * Holds the list of insurer models for the summary's insurers section, starting empty.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model

import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.InsurerModel

class SummaryInsurersLayoutViewModel : ViewModel() {

    var listItems: List<InsurerModel> = emptyList()


    fun resetItems() {
        // Replaces the list with a new empty one.
        listItems = listOf()
    }


}
