/*
 * Holds the strings Gson reads from the "anterior" and "proximo" keys and parcels them as two
 * strings in a row. CommonPagination reads this class directly after its own flag, so the parcel
 * format must stay exactly these two strings.
 */
package br.gov.obletor.habitacao.data.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaginationResponse(
    @SerializedName("anterior")
    var previous: String? = null,
    @SerializedName("proximo")
    var next: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaginationResponse> {
            // Reads previous before next, in the same order as writeToParcel; swapping the order
            // on only one side would swap the two values.
            override fun createFromParcel(parcel: Parcel) = PaginationResponse(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PaginationResponse>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(previous)
        out.writeString(next)
    }
}
