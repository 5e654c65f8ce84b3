/*
 * Holds the one required navigation argument, contract_details, and converts it to and from a
 * Bundle or a SavedStateHandle. When writing, it checks the Details class at runtime and picks
 * Parcelable first, then Serializable. When reading, the key must be present and its value
 * non-null, otherwise an IllegalArgumentException is thrown. If Details implements neither
 * interface, every method throws UnsupportedOperationException.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse.Details

import java.io.Serializable

data class PPPStep2FragmentArgs(
  val contractDetails: Details
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared Details class, not on the runtime instance. If the class
    // implements both interfaces, the Parcelable branch wins.
    if (Parcelable::class.java.isAssignableFrom(Details::class.java)) {
      result.putParcelable("contract_details", this.contractDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Details::class.java)) {
      result.putSerializable("contract_details", this.contractDetails as Serializable)
    } else {
      throw UnsupportedOperationException(Details::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Details::class.java)) {
      result.set("contract_details", this.contractDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Details::class.java)) {
      result.set("contract_details", this.contractDetails as Serializable)
    } else {
      throw UnsupportedOperationException(Details::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PPPStep2FragmentArgs {
      // Sets the class loader so the bundle can unmarshal a Parcelable Details that belongs to the
      // app's own classes.
      bundle.classLoader = PPPStep2FragmentArgs::class.java.classLoader
      val __contractDetails : Details?
      if (bundle.containsKey("contract_details")) {
        if (Parcelable::class.java.isAssignableFrom(Details::class.java) ||
            Serializable::class.java.isAssignableFrom(Details::class.java)) {
          // The cast is to a nullable type, so a stored null gets through here and is rejected by
          // the check below.
          __contractDetails = bundle.get("contract_details") as Details?
        } else {
          throw UnsupportedOperationException(Details::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__contractDetails == null) {
          throw IllegalArgumentException("Argument \"contract_details\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key gets a different message from a key that is present but null, because no
        // default value exists to fall back on.
        throw IllegalArgumentException("Required argument \"contract_details\" is missing and does not have an android:defaultValue")
      }
      return PPPStep2FragmentArgs(__contractDetails)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PPPStep2FragmentArgs {
      val __contractDetails : Details?
      if (savedStateHandle.contains("contract_details")) {
        if (Parcelable::class.java.isAssignableFrom(Details::class.java) ||
            Serializable::class.java.isAssignableFrom(Details::class.java)) {
          // A SavedStateHandle holds the values directly, so no class loader is set on this path,
          // unlike fromBundle.
          __contractDetails = savedStateHandle.get<Details?>("contract_details")
        } else {
          throw UnsupportedOperationException(Details::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__contractDetails == null) {
          throw IllegalArgumentException("Argument \"contract_details\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contract_details\" is missing and does not have an android:defaultValue")
      }
      return PPPStep2FragmentArgs(__contractDetails)
    }
  }
}
