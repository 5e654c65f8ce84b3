/*
 * Holds the agency state for the attendance flow: the selected agency, the list of agencies and
 * the query used to request them. Each is a plain property whose private backing field is read and
 * written by pass-through accessors, with nothing observable.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view_model

import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyRequest
import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyResponse

class AgencyLayoutViewModel : ViewModel() {

    private var selectedAgency_: AgencyResponse.Agency? = null
    var selectedAgency: AgencyResponse.Agency?
        get() = selectedAgency_
        set(value) {
            selectedAgency_ = value
        }

    /**
     * Starts empty rather than null, so readers can iterate before any list has been stored.
     */
    private var agencyList_: List<AgencyResponse.Agency> = emptyList()
    var agencyList: List<AgencyResponse.Agency>
        get() = agencyList_
        set(value) {
            agencyList_ = value
        }

    /**
     * Starts as a default-constructed query that callers may replace.
     */
    private var _agencyRequestQuery = AgencyRequest.Query()
    var agencyRequestQuery: AgencyRequest.Query
        get() = _agencyRequestQuery
        set(value) {
            _agencyRequestQuery = value
        }
}
