/*
 * Builds the navigation action from the printed-boleto screen to its receipt screen. It pairs a
 * fixed action id with a Bundle holding the two arguments that the receipt screen reads back.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.printed_boleto.view

import android.os.Bundle
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

/**
 * The private constructor leaves this class only as a namespace for the nested action and its
 * companion factory.
 */
class PrintedBoletoFragmentDirections private constructor() {
  data class ActionPrintedBoletoFragmentToPrintedBoletoReceiptFragment(
    val printedBoletoActive: Boolean = false,
    val contractId: String? = "null"
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_printed_boleto_fragment_to_printed_boleto_receipt_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("printed_boleto_active", this.printedBoletoActive)
        result.putString("contract_id", this.contractId)
        return result
      }
  }

  companion object {
    @JvmStatic
    fun actionPrintedBoletoFragmentToPrintedBoletoReceiptFragment(printedBoletoActive: Boolean =
        false, contractId: String? = "null"): NavDirections =
        ActionPrintedBoletoFragmentToPrintedBoletoReceiptFragment(printedBoletoActive, contractId)
  }
}
