/*
 * Holds a postal address that Gson fills from JSON and that Android components pass to each other
 * as a Parcelable. Several properties come in pairs whose JSON keys differ, such as
 * "tipologradouro" and "tipoLogradouro", which differ only in letter case, so each key fills its
 * own property. writeToParcel writes all thirteen strings in constructor order, and CREATOR reads
 * them back in that same order, so both lists must change together.
 */
package br.gov.obletor.habitacao.data.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommonAddress(
    @SerializedName("tipologradouro")
    var streetType: String? = null,
    @SerializedName("tipoLogradouro")
    var streetTypeAlt: String? = null,
    @SerializedName("logradouro")
    var street: String? = null,
    @SerializedName("nomeLogradouro")
    var streetAlt: String? = null,
    @SerializedName("numero")
    var number: String? = null,
    @SerializedName("complemento")
    var complement: String? = null,
    @SerializedName("bairro")
    var district: String? = null,
    @SerializedName("cep")
    var zipCode: String? = null,
    @SerializedName("cidade")
    var city: String? = null,
    @SerializedName("municipio")
    var cityAlt: String? = null,
    @SerializedName("uf")
    var state: String? = null,
    @SerializedName("codigoMunicipioIBGE")
    var cityIbgeCode: String? = null,
    @SerializedName("localizacao")
    var localityDescription: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonAddress> {
            // Reads by position: each readString fills the next constructor parameter and must
            // match the writeString at the same position, and a null that was written comes back
            // as null.
            override fun createFromParcel(parcel: Parcel) = CommonAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CommonAddress>(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel format that createFromParcel reads, so a field added
     * here must be read at the same position there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(streetType)
        out.writeString(streetTypeAlt)
        out.writeString(street)
        out.writeString(streetAlt)
        out.writeString(number)
        out.writeString(complement)
        out.writeString(district)
        out.writeString(zipCode)
        out.writeString(city)
        out.writeString(cityAlt)
        out.writeString(state)
        out.writeString(cityIbgeCode)
        out.writeString(localityDescription)
    }
}
