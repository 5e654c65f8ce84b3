/*
 * Holds a mobile phone as a nullable area code and a nullable number, named for JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * share one layout: for each field in declaration order, an Int flag, then the value only when the
 * flag is 1.
 */
package br.gov.obletor.habitacao.data.after_sales.registration.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Cellphone(

    @SerializedName("dddTelefoneCelular")
    var ddd: Int?,

    @SerializedName("telefoneCelular")
    var number: Long?

) : Parcelable {

    class Creator : Parcelable.Creator<Cellphone> {

        override fun createFromParcel(source: Parcel): Cellphone {
            // Kotlin evaluates arguments left to right, so each flag is read before its value; a
            // Cellphone(11, null) is written as 1, 11, 0 and read back with number null.
            return Cellphone(
                ddd = if (source.readInt() == 0) null else source.readInt(),
                number = if (source.readInt() == 0) null else source.readLong(),
            )
        }

        override fun newArray(size: Int): Array<Cellphone?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cellphone> = Creator()
    }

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
