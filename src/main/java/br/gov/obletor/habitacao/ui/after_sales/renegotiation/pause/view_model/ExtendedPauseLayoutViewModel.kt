/*
 * Holds the state shared by the extended pause screens of one activity. Contract details,
 * eligibility, simulation and the effective pause are LiveData that the screens observe, while the
 * paused month count and the before/after month labels are plain fields read on demand. The
 * setters call setValue, so they must run on the main thread.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.EffectivePauseResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.EligibilityPauseResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.SimulatePauseResponse

class ExtendedPauseLayoutViewModel : ViewModel() {

    val contractLiveData = MutableLiveData<ContractDetailsResponse.Details>()

    val eligibilityPauseLiveData = MutableLiveData<EligibilityPauseResponse>()

    val simulationLiveData = MutableLiveData<SimulatePauseResponse.Main>()

    val effectivePauseLiveData = MutableLiveData<EffectivePauseResponse>()

    @JvmField var pausedMonthsQty: Int? = null

    /**
     * Starts empty rather than null, so the success screen shows an empty label if nothing is
     * assigned.
     */
    var beforeMonths: String? = ""

    var afterMonths: String? = ""

    fun getPausedMonthsQty() = pausedMonthsQty

    fun setContractDetails(contractDetails: ContractDetailsResponse.Details?) {
        contractLiveData.setValue(contractDetails)
    }

    fun setEffectivePauseLiveData(effectivePause: EffectivePauseResponse?) {
        effectivePauseLiveData.setValue(effectivePause)
    }

    fun setEligibilityPauseLiveData(eligibilityPause: EligibilityPauseResponse?) {
        eligibilityPauseLiveData.setValue(eligibilityPause)
    }

    fun setSimulation(main: SimulatePauseResponse.Main?) {
        simulationLiveData.setValue(main)
    }

    /**
     * Java sees the int and Integer overloads as different methods; both store the value the same
     * way.
     */
    fun setPausedMonthsQty(pausedMonthsQty: Int) {
        this.pausedMonthsQty = pausedMonthsQty
    }

    fun setPausedMonthsQty(pausedMonthsQty: Int?) {
        this.pausedMonthsQty = pausedMonthsQty
    }
}
