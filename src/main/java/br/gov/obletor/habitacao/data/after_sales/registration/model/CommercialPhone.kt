/*
 * Holds a business phone with a nullable area code, number and branch, named for JSON by Gson and
 * written to Android Parcels by hand. writeToParcel writes each field in declaration order as an
 * Int flag (0 for null, 1 for present), then the value when present. Creator.createFromParcel
 * reads the same sequence, so adding or reordering a field needs the same change in both methods.
 */
package br.gov.obletor.habitacao.data.after_sales.registration.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommercialPhone(

    @SerializedName("dddTelefoneComercial")
    var ddd: Int?,

    @SerializedName("telefoneComercial")
    var number: Long?,

    @SerializedName("ramalTelefoneComercial")
    var branch: Long?,

) : Parcelable {

    class Creator : Parcelable.Creator<CommercialPhone> {

        override fun createFromParcel(source: Parcel): CommercialPhone {
            // A null field writes only its 0 flag, so the read skips its value;
            // CommercialPhone(11, 5L, null) is written as 1, 11, 1, 5, 0, and branch reads back as
            // null.
            return CommercialPhone(
                ddd = if (source.readInt() == 0) null else source.readInt(),
                number = if (source.readInt() == 0) null else source.readLong(),
                branch = if (source.readInt() == 0) null else source.readLong(),
            )
        }

        override fun newArray(size: Int): Array<CommercialPhone?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommercialPhone> = Creator()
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
                // The elvis fallback only gives the type checker a non-null Int, because a mutable
                // property is not smart-cast after its null check.
                writeInt(ddd ?: 0)
            }
            if (number == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(number ?: 0)
            }
            if (branch == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(branch ?: 0)
            }
        }
    }
}
