/*
 * Holds the contact payload sent for a discharged-term request. Gson maps its three fields to the
 * JSON names given, and Android parcelling writes and rebuilds them as three strings in a fixed
 * order.
 */
package br.gov.obletor.habitacao.data.after_sales.discharged_term.model

import android.os.Parcel
import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.remote.BaseBody
import com.google.gson.annotations.SerializedName

object DischargedTermRequest {

    data class Body(
        @SerializedName("numeroDDD")
        val ddd: String? = null,
        @SerializedName("numeroCelular")
        val cellphoneNumber: String? = null,
        @SerializedName("email")
        val email: String? = null
    ) : BaseBody() {

        override fun describeContents(): Int = 0

        /**
         * The field order here is the contract with Creator: DDD, cellphone, email. Reordering
         * either side would swap values silently, since all three are strings.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(ddd)
                writeString(cellphoneNumber)
                writeString(email)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Body> = Creator()
        }

        class Creator : Parcelable.Creator<Body> {
            /**
             * Reads the three strings back by position, and a null written for any field comes
             * back as null.
             */
            override fun createFromParcel(parcel: Parcel): Body {
                return parcel.run {
                    Body(
                        readString(),
                        readString(),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<Body?> = arrayOfNulls(size)
        }
    }
}
