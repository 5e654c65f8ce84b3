/*
 * Holds the id and protocol string returned by a successful FGTS call, and Gson fills them from
 * the JSON keys id and protocolo.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FgtsSuccessResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("protocolo") val protocol: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FgtsSuccessResponse> {
        override fun createFromParcel(parcel: Parcel): FgtsSuccessResponse {
            return FgtsSuccessResponse(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                protocol = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FgtsSuccessResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The id goes first as a flag, followed by the int when present, and the protocol string comes
     * after. createFromParcel reads the fields back in this same order, so a null id is just a
     * single 0 followed directly by the protocol.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(protocol)
    }
}
