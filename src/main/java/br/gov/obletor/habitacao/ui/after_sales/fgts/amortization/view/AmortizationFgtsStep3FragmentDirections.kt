/*
 * Wraps two navigation action ids in argument-free NavDirections so callers can navigate with an
 * object instead of a raw id.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

/**
 * The private constructor makes the companion functions the only way to use this class.
 */
class AmortizationFgtsStep3FragmentDirections private constructor() {
    companion object {
        fun actionAmortizationStep3ToFgtsDeclarationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_amortizationStep3_to_fgtsDeclarationFragment)

        fun actionFragmentLiquidationFgtsStep1ToFgtsAccountsIndicationFragment():
            NavDirections =
            ActionOnlyNavDirections(R.id.action_fragment_liquidation_fgts_step1_to_fgtsAccountsIndicationFragment)
    }
}
