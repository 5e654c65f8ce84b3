/*
 * Holds the state of the online-proposal creation flow in one object, which the terms screen
 * obtains scoped to its activity. Screens record progress flags, the proposal name, the user, the
 * state and city selections and the last checked zip code. They also fill request data into
 * saveProposalModel.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.common.siico.model.City
import br.gov.obletor.habitacao.data.common.siico.model.StateModel
import br.gov.obletor.habitacao.data.origination.constants.FinancingCategoryEnum
import br.gov.obletor.habitacao.data.origination.constants.YesNoEnum
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalRequest
import br.gov.obletor.habitacao.domain.auth.sso.model.AuthUserModel

class OnlineProposalLayoutViewModel : ViewModel() {

    var acceptedTerms = false

    var hasProposalName = false

    val proposalNameLiveData = MutableLiveData<String>()

    var userModel: AuthUserModel? = null

    var enteredPersonalData = false

    var enteredAddressData = false

    var statesList: List<StateModel> = emptyList()

    /**
     * This is created once per view-model instance with fixed defaults. Because it is a val,
     * screens fill in this same request body rather than replacing it.
     */
    val saveProposalModel = ProposalRequest.Body(
        ProposalRequest.SaveProposal(
            financingCategory = FinancingCategoryEnum.USED_SELLER.value,
            subsidy = ProposalRequest.Subsidy(possuiRendaInformal = YesNoEnum.NO.value),
            canal = "7",
            emAndamento = YesNoEnum.NO.value,
            servidorEstadual = YesNoEnum.NO.value
        )
    )

    var currentNationalityCityList: List<City> = emptyList()

    var nationalitySelectedStateIndex = 0

    var nationalitySelectedCityIndex = 0

    var stateName: String = ""

    var cityName: String = ""

    var lastCheckedZipCode  : String = ""
}
