/*
 * Holds a contract id as observable LiveData that outlives configuration changes.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ChangeDueDateLayoutViewModel: ViewModel() {

    val contractIdLiveData = MutableLiveData<String>()

}
