/*
 * Holds the state that the online proposal summary screens share: the property, the main buyer and
 * all buyers, the chosen simulation, product framing and insurer, the proposal details and its
 * pending items. It has no logic, so each field keeps whatever a caller last assigned.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.origination.participants.model.CommonParticipant
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse
import br.gov.obletor.habitacao.data.origination.property.model.PropertyModel
import br.gov.obletor.habitacao.data.origination.proposal.model.CommonProposalResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.data.origination.simulation.model.InsurerItem
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsRequest
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsResponse
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationResponse
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.ProposalPendencyModel

class OnlineProposalSummaryLayoutViewModel : ViewModel() {
    var propertyModel: PropertyModel? = null
    var mainBuyer: CommonParticipant? = null
    var allBuyers: MutableList<ParticipantsResponse.ParticipantItem>? = null
    var selectedSimulation: SimulationResponse.Main? = null
    var proposalDetails: CommonProposalResponse.Proposal? = null
    var proposalPendencyModel : ProposalPendencyModel? = null
    var selectedSimulationProductFraming: SimulationProductsResponse.SimulationProductItem? = null
    var selectedInsurer: InsurerItem? = null
    /**
     * Unlike the plain fields above, these two are LiveData, so observers are told each time a new
     * value is set.
     */
    val proposalModel = MutableLiveData<ProposalModel>()
    val completeStepLiveData = MutableLiveData<Boolean>()

    // fgts variables
    var fgtsQuestionPropertyInCity: Int = 0
    var fgtsQuestionThreeYears: Int = 0
    /**
     * Starts as an empty request. Any caller that hands it to createProductFramingRequest in the
     * other view model gets it filled in place.
     */
    var partialProductFramingRequestModel: SimulationProductsRequest = SimulationProductsRequest()

    var selectedInsurerCode: String? = null
}
