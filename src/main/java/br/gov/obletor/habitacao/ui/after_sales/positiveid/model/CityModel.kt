package br.gov.obletor.habitacao.ui.after_sales.positiveid.model

import android.os.Parcel
import android.os.Parcelable

import ua.b_2

data class CityModel (
    @field:b_2(value = "codigo")
    var codigo: Int?,
    @field:b_2(value = "nome")
    var nome: String?,
    @field:b_2(value = "sigla-uf")
    var sigla: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityModel> = Creator()
    }

    class Creator : Parcelable.Creator<CityModel> {
        /**
         * Reads in writeToParcel's order. Arguments evaluate left to right, so the flag is read
         * first and a 0 flag skips the codigo read.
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
