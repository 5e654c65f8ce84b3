/*
 * Offers one navigation action from the cancellation success screen, delegating to the graph-level
 * action that leads to the FGTS menu.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.view

import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.NavGraphFgtsXmlDirections

public class FgtsCancellationSuccessFragmentDirections private constructor() {
  public companion object {
    public fun actionToFgtsMenuFragment(): NavDirections =
        NavGraphFgtsXmlDirections.actionToFgtsMenuFragment()
  }
}
