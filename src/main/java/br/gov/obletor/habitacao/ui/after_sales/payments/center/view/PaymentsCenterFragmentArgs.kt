/*
 * Carries the two arguments of the payments center screen, a contract id and a from-summary flag,
 * between navigation and the screen. The instance methods write both values into a Bundle or a
 * SavedStateHandle under the keys "contract_id" and "from_summary". The companion factories read
 * them back from the same keys, so the key strings must stay identical on both sides. A missing
 * key falls back to the constructor default.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.center.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** Holds extra data that can be passed across the destinations of the same action-link. */
public data class PaymentsCenterFragmentArgs(
    public val contractId: String? = "null",
    public val fromSummary: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("contract_id", this.contractId)
    result.putBoolean("from_summary", this.fromSummary)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("contract_id", this.contractId)
    result.set("from_summary", this.fromSummary)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentsCenterFragmentArgs {
      // Points the bundle at this class's own class loader before any read, so values of app
      // classes can be unmarshalled.
      bundle.classLoader = PaymentsCenterFragmentArgs::class.java.classLoader
      val __contractId : String?
      if (bundle.containsKey("contract_id")) {
        __contractId = bundle.getString("contract_id")
      } else {
        // A missing key gives the four-character text "null", as the constructor default does, not
        // a null reference; a key that is present but holds null still yields null.
        __contractId = "null"
      }
      val __fromSummary : Boolean
      if (bundle.containsKey("from_summary")) {
        __fromSummary = bundle.getBoolean("from_summary")
      } else {
        __fromSummary = false
      }
      return PaymentsCenterFragmentArgs(__contractId, __fromSummary)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PaymentsCenterFragmentArgs {
      val __contractId : String?
      if (savedStateHandle.contains("contract_id")) {
        __contractId = savedStateHandle["contract_id"]
      } else {
        __contractId = "null"
      }
      val __fromSummary : Boolean?
      if (savedStateHandle.contains("from_summary")) {
        __fromSummary = savedStateHandle["from_summary"]
        // Unlike the Bundle path, which reads a primitive, the handle can hold a stored null here,
        // and that null is rejected rather than mapped to false.
        if (__fromSummary == null) {
          throw IllegalArgumentException("Argument \"from_summary\" of type boolean does not support null values")
        }
      } else {
        __fromSummary = false
      }
      return PaymentsCenterFragmentArgs(__contractId, __fromSummary)
    }
  }
}
