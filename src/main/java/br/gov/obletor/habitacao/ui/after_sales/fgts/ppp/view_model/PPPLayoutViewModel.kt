/*
 * Holds the PPP flow's simulation result, next installment, selected amount and eligibility
 * response as nullable properties that start as null and survive configuration changes.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view_model

import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsElegibilityResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.PPPSimulationResponse

class PPPLayoutViewModel : ViewModel() {
    var pppSimulation: PPPSimulationResponse.Main? = null
    var nextInstallment: Double? = null
    var selectedAmount: Double? = null
    var eligibilityResponse: FgtsElegibilityResponse.Main? = null
}
