/*
 * Describes one housing contract from the server, with Gson names mapping the JSON keys, plus the
 * derived addressText and id. The id property joins number and vd on read and splits them on
 * write. Parcelable support writes and reads every field in one fixed order, putting 0/1 flags
 * before nullable longs and nested objects. The address and positive identification use their own
 * writeToParcel and CREATOR, so their formats must stay in step with this class.
 */
package br.gov.obletor.habitacao.data.after_sales.contract.model

import android.os.Parcel
import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.helper.AddressHelper
import com.google.gson.annotations.SerializedName

class Contract(
    @SerializedName("numero") var number: String? = null,
    @SerializedName("dv") var vd: String? = null,
    @SerializedName("cpf") var cpf: String? = null,
    @SerializedName("nome") var name: String? = null,
    @SerializedName("datareferencia") var referenceDate: String? = null,
    @SerializedName("unidadeOperacionalOrigem") var operatingUnitOrigin: Long? = null,
    @SerializedName("endereco") var address: CommonAddress? = null,
    @SerializedName("identificacaopositiva") var positiveIdentification: PositiveIdentification? = null,
    @SerializedName("mensagem") var message: String? = null,
    @SerializedName("origem") var origin: String? = null,
    @SerializedName("credor") var creditor: Long? = null
) : Parcelable {

    /**
     * This is recomputed on each read, so it follows later changes to address.
     */
    val addressText get() = AddressHelper.formatContractAddress(address)

    // The id is the 12-character number followed by the 1-character verifier digit
    var id: String?
        get() = when {
            // The getter returns null if either part is null. Empty strings left by the setter
            // give an empty or shortened id instead of null.
            number != null && vd != null -> "${number}${vd}"
            else -> null
        }
        set(value) {
            // A null value counts as length zero.
            val count = value?.length ?: 0
            number = when {
                // For example, "1234567890123" sets number to "123456789012" and vd to "3". A
                // 12-character value keeps its number but sets vd to "". Anything shorter sets
                // both parts to "". Characters after the 13th are dropped.
                count >= 12 -> value?.substring(0, 12)
                else -> ""
            }
            vd = when {
                count >= 13 -> value?.substring(12, 13)
                else -> ""
            }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(vd)
        parcel.writeString(cpf)
        parcel.writeString(name)
        parcel.writeString(referenceDate)
        val operatingUnitOrigin = this.operatingUnitOrigin
        // A nullable Long is written as a 0 flag alone, or as a 1 flag followed by the value.
        // createFromParcel reads the flag first to decide which case applies.
        if (operatingUnitOrigin == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(operatingUnitOrigin)
        }
        if (address == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            address?.writeToParcel(parcel, flags)
        }
        if (positiveIdentification == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            positiveIdentification?.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        parcel.writeString(origin)
        val creditor = this.creditor
        if (creditor == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(creditor)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Contract> {
        /**
         * Reads must follow writeToParcel exactly: five strings, a flagged origin unit, a flagged
         * address, a flagged positive identification, two strings, then a flagged creditor. Any
         * mismatch shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = Contract(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else CommonAddress.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PositiveIdentification.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<Contract?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contract> = Creator()
    }

}
