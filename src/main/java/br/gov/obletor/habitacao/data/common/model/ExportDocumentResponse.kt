/*
 * Holds the single string that Gson reads from the "arquivo" JSON key. It parcels that string
 * alone, so a null value comes back as null after a round trip.
 */
package br.gov.obletor.habitacao.data.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExportDocumentResponse(
    @SerializedName("arquivo")
    val file: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExportDocumentResponse> {
            // Reads exactly one string, to match the single writeString in writeToParcel.
            override fun createFromParcel(parcel: Parcel) = ExportDocumentResponse(
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ExportDocumentResponse>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(file)
    }
}
