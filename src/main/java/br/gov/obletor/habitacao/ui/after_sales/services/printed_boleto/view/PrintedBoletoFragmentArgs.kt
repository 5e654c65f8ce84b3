/*
 * Holds the three navigation arguments of the printed-boleto screen and converts them to and from
 * a Bundle or a SavedStateHandle under the same three keys. Writers and readers depend on those
 * key strings matching exactly. A key missing on read falls back to the constructor defaults:
 * false for the flag, and the four-letter text "null" (not a null reference) for both strings.
 * Reading from a Bundle never throws, while reading from a SavedStateHandle throws when the flag
 * key is present but holds null.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.printed_boleto.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PrintedBoletoFragmentArgs(
  val printedBoletoActive: Boolean = false,
  val contractId: String? = "null",
  val referenceDate: String? = "null"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("printed_boleto_active", this.printedBoletoActive)
    result.putString("contract_id", this.contractId)
    result.putString("reference_date", this.referenceDate)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["printed_boleto_active"] = this.printedBoletoActive
    result["contract_id"] = this.contractId
    result["reference_date"] = this.referenceDate
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PrintedBoletoFragmentArgs {
      // Sets the class loader before any read so that parcelled values in the Bundle unparcel with
      // this app's loader.
      bundle.classLoader = PrintedBoletoFragmentArgs::class.java.classLoader
      val __printedBoletoActive : Boolean
      if (bundle.containsKey("printed_boleto_active")) {
        __printedBoletoActive = bundle.getBoolean("printed_boleto_active")
      } else {
        __printedBoletoActive = false
      }
      val __contractId : String?
      if (bundle.containsKey("contract_id")) {
        // A key that is present but mapped to null yields a real null here, while a missing key
        // yields the text "null", so callers can receive either.
        __contractId = bundle.getString("contract_id")
      } else {
        __contractId = "null"
      }
      val __referenceDate : String?
      if (bundle.containsKey("reference_date")) {
        __referenceDate = bundle.getString("reference_date")
      } else {
        __referenceDate = "null"
      }
      return PrintedBoletoFragmentArgs(__printedBoletoActive, __contractId, __referenceDate)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrintedBoletoFragmentArgs {
      val __printedBoletoActive : Boolean?
      if (savedStateHandle.contains("printed_boleto_active")) {
        __printedBoletoActive = savedStateHandle["printed_boleto_active"]
        // A Kotlin Boolean cannot hold null, so a handle whose flag key is explicitly set to null
        // fails here instead of falling back to false.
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
        __contractId = "null"
      }
      val __referenceDate : String?
      if (savedStateHandle.contains("reference_date")) {
        __referenceDate = savedStateHandle["reference_date"]
      } else {
        __referenceDate = "null"
      }
      return PrintedBoletoFragmentArgs(__printedBoletoActive, __contractId, __referenceDate)
    }
  }
}
