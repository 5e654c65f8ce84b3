/*
 * Builds the navigation actions that leave the payments center screen. The settled-payments action
 * carries no arguments. The construction-in-progress action packs a contract details object and a
 * contract id into a new Bundle each time its arguments are read, under keys the destination must
 * read back.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.center.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import java.io.Serializable

public class PaymentsCenterFragmentDirections private constructor() {
  public data class ActionHomePaymentsCenterFragmentToConstructionInProgress(
    public val contractDetails: ContractDetailsResponse.Details,
    public val contractId: String? = "null",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_home_payments_center_fragment_to_construction_in_progress

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("contract_id", this.contractId)
        // The storage form is chosen at runtime, trying Parcelable first and then Serializable. If
        // the details type implements neither, reading the arguments throws
        // UnsupportedOperationException and navigation does not happen.
        if (Parcelable::class.java.isAssignableFrom(ContractDetailsResponse.Details::class.java)) {
          result.putParcelable("contract_details", this.contractDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContractDetailsResponse.Details::class.java)) {
          result.putSerializable("contract_details", this.contractDetails as
              Serializable)
        } else {
          throw UnsupportedOperationException(ContractDetailsResponse.Details::class.java.getName()
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionHomePaymentsCenterFragmentToContractSettledPayments(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_payments_center_fragment_to_contract_settled_payments)

    public
        /**
         * The contract id defaults to the text "null", the same default as the data class it
         * builds.
         */
        fun actionHomePaymentsCenterFragmentToConstructionInProgress(contractDetails: ContractDetailsResponse.Details, contractId: String? = "null"): NavDirections =
        ActionHomePaymentsCenterFragmentToConstructionInProgress(contractDetails, contractId)
  }
}
