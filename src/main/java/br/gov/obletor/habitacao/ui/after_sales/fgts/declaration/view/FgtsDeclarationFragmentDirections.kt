/*
 * Exposes one navigation action, from the FGTS declaration screen to the PIS screen, built from
 * its resource id without arguments.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.declaration.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

public class FgtsDeclarationFragmentDirections private constructor() {
  public companion object {
    public fun actionFgtsDeclarationFragmentToFgtsPisFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fgtsDeclarationFragment_to_fgtsPisFragment)
  }
}
