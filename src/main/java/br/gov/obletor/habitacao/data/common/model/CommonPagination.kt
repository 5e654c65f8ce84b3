/*
 * Wraps an optional PaginationResponse found under the JSON key "paginacao" and parcels it behind
 * an int flag that marks whether it is present.
 */
package br.gov.obletor.habitacao.data.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class CommonPagination(
    @SerializedName("paginacao")
    var pagination: PaginationResponse? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonPagination> {
            // Reads the flag first: 0 gives a null pagination, and any other value passes the same
            // parcel on to PaginationResponse.CREATOR, which reads the next two strings.
            override fun createFromParcel(parcel: Parcel) = CommonPagination(
                if (parcel.readInt() == 0) null else PaginationResponse.CREATOR.createFromParcel(
                    parcel
                )
            )

            override fun newArray(size: Int) = arrayOfNulls<CommonPagination>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 marks whether the pagination follows
        val pagination = this.pagination
        if (pagination == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pagination.writeToParcel(out, flags)
        }
    }
}
