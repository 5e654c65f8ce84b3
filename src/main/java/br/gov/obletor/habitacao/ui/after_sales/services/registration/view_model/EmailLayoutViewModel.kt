/*
 * Holds the current email and the edited one, both starting as empty strings.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model

import androidx.lifecycle.ViewModel

class EmailLayoutViewModel: ViewModel() {
    var email: String = ""
    var newEmail: String = ""
}
