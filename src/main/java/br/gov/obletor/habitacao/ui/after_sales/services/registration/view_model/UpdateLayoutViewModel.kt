/*
 * Exposes a registration response and a button-validity flag as LiveData; neither holds a value
 * until something posts to it.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationResponse

class UpdateLayoutViewModel: ViewModel() {

    val registryLiveData = MutableLiveData<RegistrationResponse>()
    val buttonValid = MutableLiveData<Boolean>()

}
