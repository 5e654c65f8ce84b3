/*
 * Holds the registry lookup query, a state code and a city, which Gson sends as "uf" and "cidade".
 * It can be put in a Parcel and rebuilt by hand. writeToParcel and CREATOR must read and write the
 * two nullable strings in the same order, or the values come back swapped.
 */
package br.gov.obletor.habitacao.data.origination.registry.model

import android.os.Parcel
import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import com.google.gson.annotations.SerializedName

object RegistryRequest {

    data class Query(
        @SerializedName(value = "uf") var uf: String?,
        @SerializedName(value = "cidade") var city: String?
    ): BaseQuery() {

        /**
         * uf is written before city, and createFromParcel reads them back in that order.
         */
        override fun writeToParcel(writeTo: Parcel, flags: Int) {
            writeTo.writeString(uf)
            writeTo.writeString(city)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Query> = object : Parcelable.Creator<Query> {
                override fun createFromParcel(source: Parcel): Query {
                    // Both fields are nullable, so a null written by writeString comes back as
                    // null without failing.
                    return Query(
                        source.readString(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<Query?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
