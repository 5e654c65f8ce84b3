/*
 * Holds liquidation screen state in a ViewModel so it survives configuration changes: the contract
 * details are observable LiveData, while the initial response, amount, date and simulation result
 * are plain nullable fields that start null.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationResponse

class LiquidationLayoutViewModel : ViewModel() {
    var contractLiveData = MutableLiveData<ContractDetailsResponse.Details>()
    var initialLiquidationResponse: LiquidationResponse? = null
    var liquidationAmount: Double? = null
    var liquidationDate: String? = null
    var simulationResponse: LiquidationResponse? = null
}
