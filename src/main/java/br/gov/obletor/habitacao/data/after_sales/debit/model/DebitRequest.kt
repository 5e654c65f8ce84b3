/*
 * Carries the account data sent in a debit request. Gson names each field by its @SerializedName
 * key, and the class can also move between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must keep the same field order and the same null-flag scheme, or reads
 * shift onto the wrong values. Android rebuilds instances through CREATOR.
 */
package br.gov.obletor.habitacao.data.after_sales.debit.model

import android.os.Parcel
import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.remote.BaseBody
import com.google.gson.annotations.SerializedName

class DebitRequest(
    @SerializedName("codigoAgencia") val agency: Int? = null,
    @SerializedName("digitoAgencia") val agencyDigit: Int? = null,
    @SerializedName("operacaoProduto") val operation: Int? = null,
    @SerializedName("numeroConta") val accountNumber: Long? = null,
    @SerializedName("digitoConta") val accountVd: Int? = null,
    @SerializedName("indicadorCrot") val useOverdraft: Boolean = false
) : BaseBody(), Parcelable {
    /**
     * Each nullable field is read as a flag int, then its value only when the flag is nonzero. For
     * example, a null agency leaves just 0, while agency 123 leaves 1 then 123. accountNumber is
     * read with readLong to match writeLong.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (agency != null) {
            parcel.writeInt(1)
            parcel.writeInt(agency)
        } else parcel.writeInt(0)

        if (agencyDigit != null) {
            parcel.writeInt(1)
            parcel.writeInt(agencyDigit)
        } else parcel.writeInt(0)

        if (operation != null) {
            parcel.writeInt(1)
            parcel.writeInt(operation)
        } else parcel.writeInt(0)

        if (accountNumber != null) {
            parcel.writeInt(1)
            parcel.writeLong(accountNumber)
        } else parcel.writeInt(0)

        if (accountVd != null) {
            parcel.writeInt(1)
            parcel.writeInt(accountVd)
        } else parcel.writeInt(0)

        // useOverdraft is not nullable, so it takes a single int with no flag: 1 for true, 0 for
        // false.
        parcel.writeInt(if (useOverdraft) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DebitRequest> {
        override fun createFromParcel(parcel: Parcel): DebitRequest {
            return DebitRequest(parcel)
        }

        override fun newArray(size: Int): Array<DebitRequest?> {
            return arrayOfNulls(size)
        }
    }

}
