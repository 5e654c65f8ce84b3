/*
 * Keeps the search form's chosen state and city positions and typed number in a ViewModel, so they
 * survive view recreation.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BaseSearchLayoutVIewModel : ViewModel() {
    var selectedStatePosition: Int = 0
    var selectedCityPosition: Int = 0
    var enteredNumber: String = ""
    var resetSearchLiveData = MutableLiveData<Boolean>(false)

    /**
     * Only the three fields go back to defaults; resetSearchLiveData keeps its value and notifies
     * no observer.
     */
    fun resetFields() {
        selectedStatePosition = 0
        selectedCityPosition = 0
        enteredNumber = ""
    }
}
