/*
 * Holds nullable identity fields (birth day, month and year, payment method, contract due day,
 * marital status, an Account and a participant) that Gson fills from the annotated keys and that
 * Android passes between components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must walk the fields in the same order, using the same flag-then-value layout for nullable Ints
 * and the Account, or every later field is read from the wrong offset.
 */
package br.gov.obletor.habitacao.data.after_sales.contract.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName is the field's key on the wire. The constructor parameter order must match the
 * read order in createFromParcel, because the values are passed by position.
 */
class PositiveIdentification(

    @SerializedName("dianascimento")
    var dayOfBirth: Int? = null,

    @SerializedName("mesnascimento")
    var monthOfBirth: Int? = null,

    @SerializedName("anonascimento")
    var yearOfBirth: Int? = null,

    @SerializedName("formapagamento")
    var paymentMethod: String? = null,

    @SerializedName("diavencimentocontrato")
    var contractExpirationDay: Int? = null,

    @SerializedName("estadocivil")
    var maritalStatus: String? = null,

    @SerializedName("conta")
    var account: Account? = null,

    @SerializedName("participante")
    var participant: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written with a leading presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (dayOfBirth == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(dayOfBirth!!)
        }
        if (monthOfBirth == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(monthOfBirth!!)
        }
        if (yearOfBirth == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(yearOfBirth!!)
        }
        // Strings carry no presence flag because writeString records null itself and readString
        // returns it.
        out.writeString(paymentMethod)
        if (contractExpirationDay == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(contractExpirationDay!!)
        }
        out.writeString(maritalStatus)
        if (account == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The Account's fields are written inline right after its flag, so Account.CREATOR
            // must read back exactly what Account.writeToParcel writes here.
            account!!.writeToParcel(out, flags)
        }
        out.writeString(participant)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PositiveIdentification> {
        /**
         * Each flag read decides whether a value read follows. With dayOfBirth = null only a 0 was
         * written, so the next readInt is monthOfBirth's flag. With dayOfBirth = 5 the stream
         * holds 1 then 5.
         */
        override fun createFromParcel(parcel: Parcel): PositiveIdentification {
            return PositiveIdentification(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Account.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PositiveIdentification?> {
            return arrayOfNulls(size)
        }
    }
}
