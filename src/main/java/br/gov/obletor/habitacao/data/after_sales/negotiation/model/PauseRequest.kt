/*
 * Wraps the body sent to request a pause of a given number of months. Gson serializes the body
 * under its JSON key, it extends BaseBody, and it can be carried in a Parcel.
 */
package br.gov.obletor.habitacao.data.after_sales.negotiation.model

import android.os.Parcel
import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.remote.BaseBody
import com.google.gson.annotations.SerializedName

object PauseRequest {

    class Body(
        @SerializedName("qtdMesesPausa")
        val months: Int? = null
    ) : BaseBody(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A months value of 3 is written as 1 then 3, and null as a lone 0.
            months.let {
                if (it == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Body> {
            override fun createFromParcel(parcel: Parcel): Body {
                return Body(
                    parcel.readInt().let {
                        // The flag is read before the value, which reverses writeToParcel. A 0
                        // flag gives null without reading any further.
                        if (it == 0) null else parcel.readInt()
                    }
                )
            }

            override fun newArray(size: Int): Array<Body?> {
                return arrayOfNulls(size)
            }
        }
    }
}
