/*
 * Carries three strings that Gson fills from JSON and that are parcelled so they can pass between
 * Android components. The values are stored as received, with no parsing. The class is open, but
 * CREATOR always builds a base CommonBoletoDetails, so anything a subclass adds is not restored
 * through it.
 */
package br.gov.obletor.habitacao.data.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class CommonBoletoDetails(
    @SerializedName("dataVencimento")
    val dataVencimento: String? = null,
    @SerializedName("valorCobrado")
    val valorCobrado: String? = null,
    @SerializedName("linhaDigitavel")
    val linhaDigitavel: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonBoletoDetails> {
            // Reads the three strings in the same order that writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel): CommonBoletoDetails {
                return CommonBoletoDetails(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CommonBoletoDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dataVencimento)
        out.writeString(valorCobrado)
        out.writeString(linhaDigitavel)
    }
}
