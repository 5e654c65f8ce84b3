/*
 * Builds navigation directions for two actions that leave the PIS screen, one to account
 * indication and one to PIS success; neither carries arguments.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.gov.obletor.habitacao.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
public class FgtsDivergentPisFragmentDirections private constructor() {
  public companion object {
    public fun actionFgtsPisFragmentToFgtsAccountsIndicationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fgtsPisFragment_to_fgtsAccountsIndicationFragment)

    public fun actionFgtsPisFragmentToFgtsPisSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fgtsPisFragment_to_fgtsPisSuccessFragment)
  }
}
