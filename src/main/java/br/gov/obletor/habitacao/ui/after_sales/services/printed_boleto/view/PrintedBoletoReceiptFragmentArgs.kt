/*
 * Holds the two arguments of the receipt screen and converts them to and from a Bundle or a
 * SavedStateHandle under shared keys. When a key is absent, the flag defaults to false and the
 * contract id defaults to the text "null".
 */
package br.gov.obletor.habitacao.ui.after_sales.services.printed_boleto.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PrintedBoletoReceiptFragmentArgs(
  val printedBoletoActive: Boolean = false,
  val contractId: String? = "null"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("printed_boleto_active", this.printedBoletoActive)
    result.putString("contract_id", this.contractId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["printed_boleto_active"] = this.printedBoletoActive
    result["contract_id"] = this.contractId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PrintedBoletoReceiptFragmentArgs {
      // Sets the class loader before reading so that any parcelled values unparcel with this app's
      // loader.
      bundle.classLoader = PrintedBoletoReceiptFragmentArgs::class.java.classLoader
      val __printedBoletoActive : Boolean
      if (bundle.containsKey("printed_boleto_active")) {
        __printedBoletoActive = bundle.getBoolean("printed_boleto_active")
      } else {
        __printedBoletoActive = false
      }
      val __contractId : String?
      if (bundle.containsKey("contract_id")) {
        // If the key is present with a null value the result is null, unlike the "null" text used
        // when the key is absent.
        __contractId = bundle.getString("contract_id")
      } else {
        __contractId = "null"
      }
      return PrintedBoletoReceiptFragmentArgs(__printedBoletoActive, __contractId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrintedBoletoReceiptFragmentArgs {
      val __printedBoletoActive : Boolean?
      if (savedStateHandle.contains("printed_boleto_active")) {
        __printedBoletoActive = savedStateHandle["printed_boleto_active"]
        // Rejects an explicit null for the flag because a Boolean field cannot hold null, whereas
        // a missing key quietly becomes false.
        if (__printedBoletoActive == null) {
          throw IllegalArgumentException("Argument \"printed_boleto_active\" of type boolean does not support null values")
        }
      } else {
        __printedBoletoActive = false
      }
      val __contractId : String?
      if (savedStateHandle.contains("contract_id")) {
        __contractId = savedStateHandle["contract_id"]
      } else {
        // The same fallback as in fromBundle keeps both readers returning equal results for an
        // empty source.
        __contractId = "null"
      }
      return PrintedBoletoReceiptFragmentArgs(__printedBoletoActive, __contractId)
    }
  }
}
