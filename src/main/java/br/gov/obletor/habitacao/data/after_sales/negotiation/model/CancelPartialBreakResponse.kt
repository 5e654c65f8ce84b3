/*
 * Holds the next due date returned after a partial break is cancelled. Gson fills it through the
 * serialized JSON key, and the Parcelable methods let it be passed as a single nullable string.
 */
package br.gov.obletor.habitacao.data.after_sales.negotiation.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CancelPartialBreakResponse(
    @SerializedName("dataProximoVencimento")
    val nextExpirationDate: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The only field goes in as a nullable string, so one readString in createFromParcel
        // restores it, including null.
        parcel.writeString(nextExpirationDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelPartialBreakResponse> {
        override fun createFromParcel(parcel: Parcel): CancelPartialBreakResponse {
            return CancelPartialBreakResponse(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CancelPartialBreakResponse?> {
            return arrayOfNulls(size)
        }
    }
}
