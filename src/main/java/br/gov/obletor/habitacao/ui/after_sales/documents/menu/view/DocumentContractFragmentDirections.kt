/*
 * Builds navigation directions for the documents menu. The private constructor leaves only the
 * companion factory, which returns an argument-free action to the discharge term destination.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.menu.view

import br.gov.obletor.habitacao.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DocumentContractFragmentDirections private constructor() {
    companion object {
        fun actionDocumentsFragmentToDischargeTermFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_documentsFragment_to_dischargeTermFragment)
    }
}
