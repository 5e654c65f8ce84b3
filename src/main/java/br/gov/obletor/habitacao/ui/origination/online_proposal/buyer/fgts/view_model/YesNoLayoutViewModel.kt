/*
 * Holds one integer, situation, starting at 0, in a ViewModel.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view_model

import androidx.lifecycle.ViewModel

class YesNoLayoutViewModel: ViewModel() {

    var situation = 0
}
