/*
 * Supplies the argument-free navigation action from the settled contract summary to the settled
 * service destination; the private constructor leaves only the companion factory.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view

import br.gov.obletor.habitacao.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ContractSettledSummaryFragmentDirections private constructor() {
    companion object {
        fun actionContractSettledSummaryToFragmentcContractSettledService(): NavDirections = ActionOnlyNavDirections(
            R.id.action_contract_settled_summary_to_fragmentc_contract_settled_service)
    }
}
