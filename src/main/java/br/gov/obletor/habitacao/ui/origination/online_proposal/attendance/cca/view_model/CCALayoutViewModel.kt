/*
 * Keeps the CCA attendance choices in a ViewModel so they outlive a single view instance: the
 * chosen agency and agreement, the loaded agreement list and the query.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view_model

import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyResponse
import br.gov.obletor.habitacao.data.origination.attendance.model.CCARequest
import br.gov.obletor.habitacao.data.origination.attendance.model.CCAResponse

class CCALayoutViewModel : ViewModel() {
    /**
     * Stays null until assigned from outside; a null here makes the success screen skip its agency
     * fields.
     */
    var selectedAgency: AgencyResponse.Agency? = null
    var selectedCCA: CCAResponse.Agreement? = null
    var ccaList: List<CCAResponse.Agreement> = listOf()
    var ccaRequestQuery : CCARequest.Query = CCARequest.Query()
}
