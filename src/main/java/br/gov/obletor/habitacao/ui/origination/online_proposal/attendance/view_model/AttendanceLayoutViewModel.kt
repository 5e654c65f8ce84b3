/*
 * Holds proposal data that attendance screens share through one ViewModel instance. Only
 * proposalModel and completeStepLiveData notify observers; the plain vars are read and written
 * directly and change nothing on screen by themselves.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.origination.proposal.model.CommonProposalResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.ProposalPendencyModel

class AttendanceLayoutViewModel: ViewModel() {
    var proposalDetails: CommonProposalResponse.Proposal? = null
    var proposalPendencyModel: ProposalPendencyModel? = null
    /**
     * Starts with no value, so observers get no callback until something is posted or set.
     */
    val proposalModel = MutableLiveData<ProposalModel>()
    /**
     * Also starts empty; observers do not receive false before the first value is set.
     */
    val completeStepLiveData = MutableLiveData<Boolean>()

    var proposalChanel: String? = null
    var editMode: Boolean = false
}
