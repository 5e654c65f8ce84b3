/*
 * Wraps the action_to_fgtsMenuFragment id in an argument-free NavDirections; the private
 * constructor leaves only the companion factory.
 */
package br.gov.obletor.habitacao

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphFgtsXmlDirections private constructor() {
  public companion object {
    public fun actionToFgtsMenuFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_fgtsMenuFragment)
  }
}
