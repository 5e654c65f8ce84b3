/*
 * Groups under one object the body for a printed boleto request: three Gson-named fields, sent as
 * a BaseBody. The body can also cross a Parcel, with a flag and value for the int and plain
 * strings for the rest.
 */
package br.gov.obletor.habitacao.data.after_sales.debit.model

import android.os.Parcel
import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.remote.BaseBody
import com.google.gson.annotations.SerializedName

object PrintedBoletoRequest {

    class Body(
        @SerializedName("canalSolicitante") val requestingChannel: Int? = null,
        @SerializedName("dataReferencia") val referenceDate: String? = null,
        @SerializedName("inibirEnvioCarne") val cancelSubscription: String? = null
    ) : BaseBody(), Parcelable {
        /**
         * requestingChannel is read as a flag then its value. The two strings follow in the same
         * order writeToParcel puts them.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (requestingChannel != null) {
                parcel.writeInt(1)
                parcel.writeInt(requestingChannel)
            } else parcel.writeInt(0)
            parcel.writeString(referenceDate)
            parcel.writeString(cancelSubscription)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Body> {
            override fun createFromParcel(parcel: Parcel): Body {
                return Body(parcel)
            }

            override fun newArray(size: Int): Array<Body?> {
                return arrayOfNulls(size)
            }
        }
    }
}
