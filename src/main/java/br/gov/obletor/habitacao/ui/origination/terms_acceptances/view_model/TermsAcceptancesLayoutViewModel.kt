/*
 * A ViewModel with no logic of its own: it only holds one mutable LiveData slot for the terms
 * response, which any holder of the same instance can set and observe.
 */
package br.gov.obletor.habitacao.ui.origination.terms_acceptances.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.AcceptedSituationResponse

class TermsAcceptancesLayoutViewModel: ViewModel() {

    val listTermsRequestedLiveData: MutableLiveData<AcceptedSituationResponse.Main> = MutableLiveData()
}
