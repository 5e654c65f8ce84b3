/*
 * Describes the two navigation actions that lead away from the contract summary screen, for
 * callers to pass to a NavController. One action carries the contract details and an optional
 * contract id, packed into a Bundle each time its arguments are read. The other carries no
 * arguments. The outer class has a private constructor, so callers reach both actions through the
 * companion factories.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import java.io.Serializable

class ContractSummaryFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when both contractDetails and contractId match.
   */
  public data class ActionSummaryFragmentToConstructionInProgress(
    public val contractDetails: ContractDetailsResponse.Details,
    public val contractId: String? = "null",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_summary_fragment_to_construction_in_progress

    /**
     * Builds a new Bundle on every read, under the keys contract_id and contract_details, which
     * the destination must read back.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("contract_id", this.contractId)
        // Parcelable is checked first, so a Details type implementing both interfaces is stored as
        // Parcelable. A type implementing neither throws only when arguments is read, not when the
        // action is built.
        if (Parcelable::class.java.isAssignableFrom(ContractDetailsResponse.Details::class.java)) {
          result.putParcelable("contract_details", this.contractDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContractDetailsResponse.Details::class.java)) {
          result.putSerializable("contract_details", this.contractDetails as Serializable)
        } else {
          throw UnsupportedOperationException(ContractDetailsResponse.Details::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }}

  public companion object {
    public fun actionSummaryFragmentToConstructionInProgress(
      contractDetails: ContractDetailsResponse.Details,
      contractId: String? = "null",
    ): NavDirections =
        ActionSummaryFragmentToConstructionInProgress(contractDetails, contractId)

    public fun actionSummaryFragmentToPaymentsCenterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_summary_fragment_to_payments_center_fragment)
  }
}
