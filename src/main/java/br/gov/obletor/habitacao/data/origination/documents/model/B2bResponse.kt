/*
 * Holds the api, timeout and apiKey values that Gson fills from JSON fields of the same names, and
 * lets Android pass them between components through a Parcel, written and read back in the same
 * fixed order.
 */
package br.gov.obletor.habitacao.data.origination.documents.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

object B2bResponse {

    data class B2b (

        @field:SerializedName("api")
        var api: String? = null,

        @field:SerializedName("timeout")
        var timeout: Int? = null,

        @field:SerializedName("apiKey")
        var apiKey: String? = null

    ) : Parcelable {
        /**
         * Reads must follow writeToParcel's order; a timeout of 30 arrives as 1 then 30, while
         * null arrives as a single 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(api)
            // A presence flag precedes the timeout value; 0 alone means null
            val timeout = timeout
            if (timeout == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(timeout)
            }
            parcel.writeString(apiKey)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so Android's Parcelable machinery can find it and rebuild
         * B2b instances.
         */
        companion object CREATOR : Parcelable.Creator<B2b> {
            override fun createFromParcel(parcel: Parcel): B2b {
                return B2b(parcel)
            }

            override fun newArray(size: Int): Array<B2b?> {
                return arrayOfNulls(size)
            }
        }
    }

}
