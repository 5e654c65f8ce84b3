/*
 * Holds a postal address that Gson fills from JSON by the serialized names and that Android passes
 * between components as a Parcelable. writeToParcel writes the eight nullable strings in
 * constructor order, and Creator.createFromParcel reads them back positionally, so the two lists
 * must change together.
 */
package br.gov.obletor.habitacao.data.after_sales.boleto.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BoletoAddressDetails(
    @field:SerializedName("nomeLogradouro")
    val nomeLogradouro: String?,

    @field:SerializedName("tipoLogradouro")
    val tipoLogradouro: String?,

    @field:SerializedName("numero")
    val numero: String?,

    @field:SerializedName("complemento")
    val complemento: String?,

    @field:SerializedName("bairro")
    val bairro: String?,

    @field:SerializedName("cidade")
    val cidade: String?,

    @field:SerializedName("uf")
    val uf: String?,

    @field:SerializedName("cep")
    val cep: String?
) : Parcelable {

    /**
     * This write order is the parcel layout, and createFromParcel assigns values purely by
     * position, so swapping two writes silently swaps those fields on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nomeLogradouro)
        parcel.writeString(tipoLogradouro)
        parcel.writeString(numero)
        parcel.writeString(complemento)
        parcel.writeString(bairro)
        parcel.writeString(cidade)
        parcel.writeString(uf)
        parcel.writeString(cep)
    }

    /**
     * Zero, because the address holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BoletoAddressDetails> {
        override fun createFromParcel(parcel: Parcel): BoletoAddressDetails {
            return BoletoAddressDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BoletoAddressDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which Parcelable unmarshalling needs in
         * order to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BoletoAddressDetails> = Creator()
    }
}
