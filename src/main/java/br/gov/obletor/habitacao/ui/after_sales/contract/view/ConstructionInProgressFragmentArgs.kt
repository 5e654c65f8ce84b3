/*
 * Carries the navigation arguments for the construction-in-progress screen, a required Details
 * object and an optional contract id. It converts them to and from a Bundle or a SavedStateHandle
 * under the keys contract_id and contract_details. Each pair of methods writes and reads the same
 * keys, so a value written by one can be read back by its partner. Details must be Parcelable or
 * Serializable; otherwise every conversion throws UnsupportedOperationException.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse.Details
import java.io.Serializable

data class ConstructionInProgressFragmentArgs(
    val contractDetails: Details,
    val contractId: String? = "null"
) : androidx.navigation.NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contract_id", this.contractId)
        // The declared class of Details is checked at run time to choose the bundle method.
        // Parcelable is tried first, so a type that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Details::class.java)) {
            result.putParcelable("contract_details", this.contractDetails as Parcelable)
        } else {
            // Throwing here means the caller never receives a Bundle with the contract id but
            // without the details.
            if (!Serializable::class.java.isAssignableFrom(Details::class.java)) {
                throw UnsupportedOperationException(
                    Details::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putSerializable("contract_details", this.contractDetails as Serializable)
        }
        return result
    }

    /**
     * Follows the same key and type rules as toBundle, but writes into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("contract_id", this.contractId)
        if (Parcelable::class.java.isAssignableFrom(Details::class.java)) {
            result.set("contract_details", this.contractDetails as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Details::class.java)) {
                throw UnsupportedOperationException(
                    Details::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.set("contract_details", this.contractDetails as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConstructionInProgressFragmentArgs {

            // The class loader must be set before any value is read, so that unparcelling Details
            // can find the app's classes; otherwise loading the type can fail.
            bundle.setClassLoader(ConstructionInProgressFragmentArgs::class.java.classLoader)
            val contractId: String? =
                if (bundle.containsKey("contract_id")) {
                    bundle.getString("contract_id")
                } else {
                    "null"
                }
            // Presence is checked before type support, so a missing key is reported even when
            // Details would be unsupported.
            if (!bundle.containsKey("contract_details")) {
                throw IllegalArgumentException("Required argument \"contract_details\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(Details::class.java) &&
                !Serializable::class.java.isAssignableFrom(Details::class.java)
            ) {
                throw UnsupportedOperationException(
                    Details::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Indexing returns the stored value whichever put method wrote it. A key that is
            // present but holds null reaches the elvis operator and throws. A value of another
            // type fails the cast instead.
            val contractDetails = bundle["contract_details"] as Details?
                ?: throw IllegalArgumentException("Argument \"contract_details\" is marked as non-null but was passed a null value.")
            return ConstructionInProgressFragmentArgs(
                contractDetails,
                contractId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConstructionInProgressFragmentArgs {

            // Same default rule as fromBundle: a missing key gives the text "null", and a stored
            // null stays null.
            val contractId: String? = if (savedStateHandle.contains("contract_id")) {
                savedStateHandle["contract_id"]
            } else {
                "null"
            }
            if (!savedStateHandle.contains("contract_details")) {
                throw IllegalArgumentException("Required argument \"contract_details\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(Details::class.java) &&
                !Serializable::class.java.isAssignableFrom(Details::class.java)
            ) {
                throw UnsupportedOperationException(
                    Details::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The handle's get returns whatever was set under the key, so this accepts both the
            // Parcelable and the Serializable forms written by toSavedStateHandle.
            val contractDetails = savedStateHandle.get<Details?>("contract_details")
                ?: throw IllegalArgumentException("Argument \"contract_details\" is marked as non-null but was passed a null value")
            return ConstructionInProgressFragmentArgs(
                contractDetails,
                contractId
            )
        }
    }
}
