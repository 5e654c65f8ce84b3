/*
 * Builds the NavDirections that go from the simulation step to its result screen, with the
 * contract details as the only argument. The arguments Bundle is rebuilt on every read, and a
 * runtime check on the Details class chooses how the value is stored.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import java.io.Serializable

class PPPStep1FragmentDirections private constructor() {
  companion object {
    fun actionSimulacaoPPPFragmentToResultadoSimulacaoPPPFragment(contractDetails: ContractDetailsResponse.Details):
        NavDirections = ActionSimulacaoPPPFragmentToResultadoSimulacaoPPPFragment(contractDetails)
  }

  data class ActionSimulacaoPPPFragmentToResultadoSimulacaoPPPFragment(
    val contractDetails: ContractDetailsResponse.Details
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_simulacaoPPPFragment_to_resultadoSimulacaoPPPFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored with
        // putParcelable under contract_details. A class that implements neither throws
        // UnsupportedOperationException when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(ContractDetailsResponse.Details::class.java)) {
          result.putParcelable("contract_details", this.contractDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContractDetailsResponse.Details::class.java)) {
          result.putSerializable("contract_details", this.contractDetails as Serializable)
        } else {
          throw UnsupportedOperationException(ContractDetailsResponse.Details::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
