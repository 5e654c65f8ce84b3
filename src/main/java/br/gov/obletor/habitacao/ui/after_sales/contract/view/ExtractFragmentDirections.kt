/*
 * Offers one argument-free navigation action, from the extract screen to the glossary, through a
 * companion, because the class cannot be instantiated.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class ExtractFragmentDirections private constructor() {
  public companion object {
    public fun actionExtractFragmentToGlossaryOfTermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_extractFragment_to_glossaryOfTermsFragment)
  }
}
