/*
 * Holds a city's code, name and state abbreviation, read from JSON through Gson field names and
 * passed between Android components as a Parcelable. The nullable Int codigo is written behind a
 * presence flag because a Parcel has no nullable int.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CityModel (
    @field:SerializedName(value = "codigo")
    var codigo: Int?,
    @field:SerializedName(value = "nome")
    var nome: String?,
    @field:SerializedName(value = "sigla-uf")
    var sigla: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityModel> = Creator()
    }

    class Creator : Parcelable.Creator<CityModel> {
        /**
         * Reads must mirror writeToParcel: the flag, then the value only when the flag is nonzero,
         * then nome and sigla. For codigo = 42 the stream is 1, 42, nome, sigla.
         */
        override fun createFromParcel(parcel: Parcel) = CityModel(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<CityModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, followed by the value when codigo is set
        val codigo = codigo
        if (codigo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(codigo)
        }
        parcel.writeString(nome)
        parcel.writeString(sigla)
    }
}
