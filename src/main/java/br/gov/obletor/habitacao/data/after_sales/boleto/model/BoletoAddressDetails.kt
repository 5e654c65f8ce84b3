package br.gov.obletor.habitacao.data.after_sales.boleto.model

import android.os.Parcel
import android.os.Parcelable
import ua.b_2

data class BoletoAddressDetails(
    @field:b_2("nomeLogradouro")
    val nomeLogradouro: String?,

    @field:b_2("tipoLogradouro")
    val tipoLogradouro: String?,

    @field:b_2("numero")
    val numero: String?,

    @field:b_2("complemento")
    val complemento: String?,

    @field:b_2("bairro")
    val bairro: String?,

    @field:b_2("cidade")
    val cidade: String?,

    @field:b_2("uf")
    val uf: String?,

    @field:b_2("cep")
    val cep: String?
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel. Null fields are written
     * as null and read back as null.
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

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BoletoAddressDetails> {
        /**
         * Values are read in the same order writeToParcel wrote them, so adding or reordering a
         * field means changing both methods.
         */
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
        @JvmField
        val CREATOR: Parcelable.Creator<BoletoAddressDetails> = Creator()
    }
}
