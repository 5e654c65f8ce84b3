package br.gov.obletor.habitacao.data.origination.property.caixa.model

import android.os.Parcel
import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import com.google.gson.annotations.SerializedName

/**
 * Object reference for [ServiceOrderRequest].
 *
 */
object ServiceOrderRequest {

    /**
     * Object of request for queries.
     *
     * @property [cpfCnpj] the CPF (Brazilian personal tax) or CNPJ (enterprise tax).
     */
    data class Query(
        @SerializedName("cpf-cnpj")
        val cpfCnpj: String?
    ) : BaseQuery() {

        override fun describeContents() = 0

        /**
         * A single nullable string is written. createFromParcel reads it back with readString, so
         * a null cpfCnpj stays null after the round trip.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(cpfCnpj)
        }

        companion object CREATOR : Parcelable.Creator<Query> {

            override fun createFromParcel(parcel: Parcel) = Query(
                cpfCnpj = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Query?>(size)

        }

    }

}
