/*
 * Keeps one selected-button value per yes/no question, three entries starting at zero.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model

import androidx.lifecycle.ViewModel

class SummaryYesNoLayoutViewModel: ViewModel() {

    var questionsSelectedButtons: MutableList<Int> = mutableListOf(0,0,0)
}
