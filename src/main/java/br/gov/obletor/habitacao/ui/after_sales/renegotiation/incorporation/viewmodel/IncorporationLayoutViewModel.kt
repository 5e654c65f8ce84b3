/*
 * Holds plain state with no logic: a loading flag as observable LiveData, plus the contract
 * details and the three incorporation results as nullable fields that stay null until outside code
 * assigns them.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.incorporation.model.IncorporationResponse

class IncorporationLayoutViewModel : ViewModel() {

    val loadingLiveData = MutableLiveData<Boolean>()
    var contractDetails: ContractDetailsResponse.Details? = null
    var incorporationResponse: IncorporationResponse.Eligibility? = null
    var simulationResponse: IncorporationResponse.Simulation? = null
    var boletoResponse: IncorporationResponse.Boleto? = null

}
