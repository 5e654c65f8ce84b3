/*
 * Holds the account and automatic-debit settings returned for a debit query, parsed by Gson from
 * the keys in @SerializedName, plus display strings built from the account fields. It is
 * Parcelable. The Parcel constructor reads back exactly the sequence writeToParcel writes: five
 * numeric fields, then three nullable booleans, then four date strings.
 */
package br.gov.obletor.habitacao.data.after_sales.debit.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DebitResponse(
    @SerializedName("codigoAgencia") val agency: Int? = null,
    @SerializedName("digitoAgencia") val agencyDigit: Int? = null,
    @SerializedName("operacaoProduto") val operation: Int? = null,
    @SerializedName("numeroConta") val account: Long? = null,
    @SerializedName("digitoConta") val accountDigit: Int? = null,

    @SerializedName("indicadorRedutorTaxaJuros") val hasReducer: Boolean? = null,
    @SerializedName("indicadorDebitoConta") val usesAutomaticDebit: Boolean? = null,
    @SerializedName("indicadorCROT") val usesOverdraft: Boolean? = null,

    @SerializedName("dataInicioVigenciaDebitoConta") val debitStartDate: String? = null,
    @SerializedName("dataFimVigenciaDebitoConta") val debitEndDate: String? = null,
    @SerializedName("dataInicioVigenciaCROT") val overdraftUseStartDate: String? = null,
    @SerializedName("dataFimVigenciaCROT") val overdraftUseEndDate: String? = null
) : Parcelable {
    /**
     * Booleans use a flag followed by 1 or 0, so three states survive the round trip: null, true
     * and false. The four dates are read with readString, which returns null for a string written
     * as null, so they need no flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    val operationText: String
        get() = operation.toString()

    /**
     * Pads the agency to four digits before adding the digit. For example, agency 12 with digit 3
     * gives "0012-3".
     */
    val agencyText: String
        get() = "${agency.toString().padStart(4, '0')}-$agencyDigit"

    /**
     * Joins account and digit with a dash. For example, account 123456 with digit 7 gives
     * "123456-7".
     */
    val accountText: String
        get() = "$account-$accountDigit"

    override fun describeContents(): Int {
        return 0
    }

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

        if (account != null) {
            parcel.writeInt(1)
            parcel.writeLong(account)
        } else parcel.writeInt(0)

        if (accountDigit != null) {
            parcel.writeInt(1)
            parcel.writeInt(accountDigit)
        } else parcel.writeInt(0)

        // Keeps null distinct from false: null writes just 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (hasReducer != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasReducer) 1 else 0)
        } else parcel.writeInt(0)

        if (usesAutomaticDebit != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (usesAutomaticDebit) 1 else 0)
        } else parcel.writeInt(0)

        if (usesOverdraft != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (usesOverdraft) 1 else 0)
        } else parcel.writeInt(0)

        // writeString records null on its own, so these strings carry no flag. They must stay last
        // and in this order to match the constructor.
        parcel.writeString(debitStartDate)
        parcel.writeString(debitEndDate)
        parcel.writeString(overdraftUseStartDate)
        parcel.writeString(overdraftUseEndDate)
    }


    companion object CREATOR : Parcelable.Creator<DebitResponse> {
        override fun createFromParcel(parcel: Parcel): DebitResponse {
            return DebitResponse(parcel)
        }

        override fun newArray(size: Int): Array<DebitResponse?> {
            return arrayOfNulls(size)
        }
    }
}
