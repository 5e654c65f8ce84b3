/*
 * Keeps state for one service-order layout: the assessments as observable LiveData, and the chosen
 * status and opening date as plain nullable fields.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.origination.property.caixa.model.EngineeringResponse
import br.gov.obletor.habitacao.data.origination.property.caixa.model.ServiceOrderResponse

class ServiceOrderLayoutViewModel : ViewModel() {

    var serviceOrder = MutableLiveData<ServiceOrderResponse.Assessments>()
    /**
     * Both selections start null and notify no observers when assigned.
     */
    var selectedStatusServiceOrder: EngineeringResponse.AssessmentStatus? = null
    var selectedServiceOrderOpeningDate: String? = null
}
