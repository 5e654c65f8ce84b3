/*
 * Holds state for the amortization flow that is shared through the activity scope. It keeps
 * contract details as LiveData, the current amortization, past simulations and the picked
 * simulation. It only holds fields and has no logic of its own.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.model.AmortizationModel

class AmortizationLayoutViewModel : ViewModel() {

    val contractLiveData = MutableLiveData<ContractDetailsResponse.Details>()
    var currentAmortization: AmortizationModel.Current? = null

    var lastSimulatedList: MutableList<AmortizationModel.SimulationItem> = ArrayList()
    var selectedAmortization: AmortizationModel.SimulationItem? = null


}
