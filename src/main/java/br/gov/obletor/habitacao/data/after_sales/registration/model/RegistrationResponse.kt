/*
 * Holds a registration record mapped from JSON by Gson and makes it Parcelable so it can travel
 * between Android components. Each @SerializedName key fills one nullable property. writeToParcel
 * writes the properties in declaration order, and the nested Creator reads them back in that same
 * order, rebuilding nested address and phone objects through their own CREATOR. Adding, removing
 * or reordering a field on only one side shifts every later read.
 */
package br.gov.obletor.habitacao.data.after_sales.registration.model

import android.os.Parcel
import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor.
 */
data class RegistrationResponse(
	@field:SerializedName("email")
	var email: String? = null,

	@field:SerializedName("enderecoCorrespondencia")
	var deliverAddress: CommonAddress? = null,

	@field:SerializedName("enderecoImovel")
	var houseAddress: CommonAddress? = null,

	@field:SerializedName("celular")
	var cellphone: Cellphone? = null,

	@field:SerializedName("telefoneComercial")
	var commercialPhone: CommercialPhone? = null,

	@field:SerializedName("telefoneResidencial")
	var homePhone: HomePhone? = null,

	@field:SerializedName("flagEndereco")
	var flagAddress: Int? = null,

	@field:SerializedName("flagTelefoneIot")
	var flagPhoneIot: Int? = null,

	@field:SerializedName("flagEmailIot")
	var flagEmailIot: Int? = null,

	@field:SerializedName("flagEnderecoIot")
	var flagAddressIot: Int? = null,

	@field:SerializedName("flagParticipante")
	var flagParticipant: Int? = null,

	@field:SerializedName("numPis")
	var pisNo: Long? = null,
): Parcelable {

    // Each nullable value is preceded by a presence marker: 0 for null, 1 for present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    	// writeString encodes null itself and readString returns it, so email needs no presence
    	// marker.
    	parcel.writeString(email)
    	parcel.writeInt(deliverAddress?.let { 1 } ?: 0)
    	// Nested objects write their fields inline after the marker, and the matching CREATOR must
    	// consume exactly those bytes.
    	deliverAddress?.writeToParcel(parcel, flags)
    	parcel.writeInt(houseAddress?.let { 1 } ?: 0)
    	houseAddress?.writeToParcel(parcel, flags)
    	parcel.writeInt(cellphone?.let { 1 } ?: 0)
    	cellphone?.writeToParcel(parcel, flags)
    	parcel.writeInt(commercialPhone?.let { 1 } ?: 0)
    	commercialPhone?.writeToParcel(parcel, flags)
    	parcel.writeInt(homePhone?.let { 1 } ?: 0)
    	homePhone?.writeToParcel(parcel, flags)
    	parcel.writeInt(flagAddress?.let { 1 } ?: 0)
    	// For example, flagAddress = 3 writes 1 then 3, while null writes only 0, so the reader
    	// must skip the value read.
    	flagAddress?.let { parcel.writeInt(it) }
    	parcel.writeInt(flagPhoneIot?.let { 1 } ?: 0)
    	flagPhoneIot?.let { parcel.writeInt(it) }
    	parcel.writeInt(flagEmailIot?.let { 1 } ?: 0)
    	flagEmailIot?.let { parcel.writeInt(it) }
    	parcel.writeInt(flagAddressIot?.let { 1 } ?: 0)
    	flagAddressIot?.let { parcel.writeInt(it) }
    	parcel.writeInt(flagParticipant?.let { 1 } ?: 0)
    	flagParticipant?.let { parcel.writeInt(it) }
    	parcel.writeInt(pisNo?.let { 1 } ?: 0)
    	// pisNo is written as a long, so the reader must use readLong, not readInt.
    	pisNo?.let { parcel.writeLong(it) }
    }

    /**
     * Returning 0 declares that no special contents such as file descriptors are included.
     */
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<RegistrationResponse> {

        /**
         * Arguments are read in constructor-parameter order, which mirrors the write order.
         */
        override fun createFromParcel(parcel: Parcel) = RegistrationResponse(
            parcel.readString(),
            parcel.readInt().let {
                // Any nonzero marker counts as present, although the writer only ever emits 1.
                if (it == 0) null else CommonAddress.CREATOR.createFromParcel(parcel)
            },
            parcel.readInt().let {
                if (it == 0) null else CommonAddress.CREATOR.createFromParcel(parcel)
            },
            parcel.readInt().let {
                if (it == 0) null else Cellphone.CREATOR.createFromParcel(parcel)
            },
            parcel.readInt().let {
                if (it == 0) null else CommercialPhone.CREATOR.createFromParcel(parcel)
            },
            parcel.readInt().let {
                if (it == 0) null else HomePhone.CREATOR.createFromParcel(parcel)
            },
            parcel.readInt().let {
                if (it == 0) null else parcel.readInt()
            },
            parcel.readInt().let {
                if (it == 0) null else parcel.readInt()
            },
            parcel.readInt().let {
                if (it == 0) null else parcel.readInt()
            },
            parcel.readInt().let {
                if (it == 0) null else parcel.readInt()
            },
            parcel.readInt().let {
                if (it == 0) null else parcel.readInt()
            },
            parcel.readInt().let {
                if (it == 0) null else parcel.readLong()
            },
        )

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int) = arrayOfNulls<RegistrationResponse>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationResponse> = Creator()
    }
}
