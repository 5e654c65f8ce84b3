/*
 * Keeps phone data for one edit: typed objects for the new cellphone, home and commercial numbers
 * start as null, while plain strings for each number and the commercial branch start empty.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model

import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.after_sales.registration.model.Cellphone
import br.gov.obletor.habitacao.data.after_sales.registration.model.CommercialPhone
import br.gov.obletor.habitacao.data.after_sales.registration.model.HomePhone

class PhoneLayoutViewModel : ViewModel() {
    var newCellphone: Cellphone? = null
    var newHomePhone: HomePhone? = null
    var newCommercialPhone: CommercialPhone? = null

    var cellPhone: String = ""
    var homePhone: String = ""
    var commercialPhone: String = ""
    var commercialPhoneBranch: String = ""
}
