/*
 * Wraps a single marital-status name, which Gson maps from the JSON key "name". It is made
 * Parcelable by writing and reading that one string. Unlike CityModel it is not a data class, so
 * equality compares instances.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MaritalStatusModel (
    @field:SerializedName(value = "name")
    var name: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaritalStatusModel> = Creator()
    }

    class Creator : Parcelable.Creator<MaritalStatusModel> {
        override fun createFromParcel(parcel: Parcel) = MaritalStatusModel(
            parcel.readString()
        )
        override fun newArray(size: Int): Array<MaritalStatusModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
