/*
 * Holds an address before and after editing; both stay null until a caller sets them.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model

import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.common.model.CommonAddress

class AddressLayoutViewModel : ViewModel() {
    var initialAddress: CommonAddress? = null
    var newAddress: CommonAddress? = null

}
