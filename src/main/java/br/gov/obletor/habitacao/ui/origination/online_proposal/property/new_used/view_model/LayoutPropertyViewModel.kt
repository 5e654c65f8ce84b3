/*
 * Holds the state shared by the property screens of one activity: the proposal data, the property
 * details being filled in and two Boolean LiveData flags that screens set to signal navigation.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.origination.property.model.PropertyModel
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.ProposalPendencyModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LayoutPropertyViewModel @Inject constructor() : ViewModel() {
    var proposalModel: ProposalModel? = null
    var proposalPendencyModel: ProposalPendencyModel? = null

    /**
     * Starts as an empty model rather than null, so screens read blank fields until it is
     * replaced.
     */
    var propertyDetails: PropertyModel? = PropertyModel()

    var goToCaixaPropertyLiveData = MutableLiveData<Boolean>()
    /**
     * PropertySuccessFragment sets this to true when its action button is pressed.
     */
    var finishedStepLiveData = MutableLiveData<Boolean>()
}
