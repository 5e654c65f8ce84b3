/*
 * Builds the navigation action from the services menu to the printed boleto screen, carrying an
 * active flag, a contract id and a reference date as bundle arguments.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.menu.view

import android.os.Bundle
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class ServicesMenuFragmentDirections private constructor() {
  public companion object {
    /**
     * Omitted string arguments default to the literal text "null", not to a null reference.
     */
    public fun actionServicesMenuFragmentToPrintedBoletoFragment(printedBoletoActive: Boolean =
        false, contractId: String? = "null", referenceDate: String? = "null"): NavDirections =
        ActionServicesMenuFragmentToPrintedBoletoFragment(printedBoletoActive, contractId,
        referenceDate)
  }

  public data class ActionServicesMenuFragmentToPrintedBoletoFragment(
    public val printedBoletoActive: Boolean = false,
    public val contractId: String? = "null",
    public val referenceDate: String? = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_services_menu_fragment_to_printed_boleto_fragment

    /**
     * A new Bundle is built on each read, with values stored under fixed snake_case keys.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("printed_boleto_active", this.printedBoletoActive)
      result.putString("contract_id", this.contractId)
      result.putString("reference_date", this.referenceDate)
      return result
    }
  }
}
