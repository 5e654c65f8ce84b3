/*
 * Holds the property step's data in one ViewModel that the success fragment gets through
 * activityViewModels, so screens of the same activity share these fields. resetData clears only
 * propertyDetails and selectedRegistry. proposalModel, proposalPendencyModel, isUpdate and
 * finishedStepLiveData keep their values.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.origination.property.caixa.model.PropertyCaixaResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.data.origination.registry.model.RegistryResponse
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.ProposalPendencyModel

class PropertyCaixaLayoutViewModel : ViewModel() {
    val proposalModel = MutableLiveData<ProposalModel>()
    var proposalPendencyModel: ProposalPendencyModel? = null
    var propertyDetails: PropertyCaixaResponse.Property? = null
    var selectedRegistry: RegistryResponse.RegistryItem? = null
    var isUpdate: Boolean = false
    var finishedStepLiveData = MutableLiveData<Boolean>()

    fun resetData() {
        propertyDetails = null
        selectedRegistry = null
    }
}
