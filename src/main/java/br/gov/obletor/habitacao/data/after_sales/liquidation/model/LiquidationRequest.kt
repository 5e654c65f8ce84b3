/*
 * Wraps the liquidation date, sent under the JSON key dataLiquidacao, as a parcelable BaseQuery.
 * The date travels through a Parcel as one nullable string, written and read back in the same
 * position.
 */
package br.gov.obletor.habitacao.data.after_sales.liquidation.model

import android.os.Parcel
import android.os.Parcelable

import br.gov.obletor.habitacao.data.common.remote.BaseQuery

import com.google.gson.annotations.SerializedName

class LiquidationRequest {
    data class Query(@SerializedName("dataLiquidacao") var date: String?) : BaseQuery() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(date)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Query> {
            override fun createFromParcel(parcel: Parcel): Query {
                // Only one value is read, which mirrors the single writeString in writeToParcel.
                return Query(parcel.readString())
            }

            override fun newArray(size: Int): Array<Query?> {
                return arrayOfNulls(size)
            }
        }
    }
}
