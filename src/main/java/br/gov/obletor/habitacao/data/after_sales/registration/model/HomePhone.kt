/*
 * Holds a home phone as a nullable area code and number for Gson and for Parcel transfer. It uses
 * the same layout as Cellphone: for each field an Int presence flag, then an Int area code or a
 * Long number only when that field is present.
 */
package br.gov.obletor.habitacao.data.after_sales.registration.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomePhone(

    @SerializedName("dddTelefoneResidencial")
    var ddd: Int?,

    @SerializedName("telefoneResidencial")
    var number: Long?

) : Parcelable {

    class Creator : Parcelable.Creator<HomePhone> {

        override fun createFromParcel(source: Parcel): HomePhone {
            return HomePhone(
                ddd = if (source.readInt() == 0) null else source.readInt(),
                number = if (source.readInt() == 0) null else source.readLong(),
            )
        }

        override fun newArray(size: Int): Array<HomePhone?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePhone> = Creator()
    }

    /**
     * Returning 0 marks that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Each nullable value is preceded by a flag: 0 for null, 1 for present
            if (ddd == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The elvis fallback only gives the type checker a non-null value, because a
                // mutable property is not smart-cast after its null check.
                writeInt(ddd ?: 0)
            }
            if (number == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(number ?: 0)
            }
        }
    }
}
