/*
 * Describes one negotiation: installment value, type code, start and end dates, and a description.
 * It is built by Gson from JSON and can also be passed through a Parcel. The two nullable numbers
 * carry a presence flag before their value, while the three strings are written as they are.
 */
package br.gov.obletor.habitacao.data.after_sales.negotiation.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class NegotiationResponse(
   @SerializedName("valorPrestacao") val valueInstallment: Double? = null,
   @SerializedName("tipoNegociacao") val typeNegotiation: Int? = null,
   @SerializedName("dataFimNegociacao") val tradeEndDate: String? = null,
   @SerializedName("dataInicioNegociacao") val tradingStartDate: String? = null,
   @SerializedName("descricaoNegociacao") val descriptionTrading: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A value of 850.0 is stored as 1 then 850.0, and null as a lone 0.
        valueInstallment.let { if(it == null) parcel.writeInt(0) else {parcel.writeInt(1) ;parcel.writeDouble(it)} }
        // A present type code is written as 1 and then the code, because the let body writes the
        // flag before the outer writeInt. Null becomes just 0.
        parcel.writeInt(typeNegotiation.let { if(it == null) 0 else {parcel.writeInt(1) ;it} })
        parcel.writeString(tradeEndDate)
        parcel.writeString(tradingStartDate)
        parcel.writeString(descriptionTrading)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NegotiationResponse> {
        override fun createFromParcel(parcel: Parcel): NegotiationResponse {
            // Reads in write order: the flagged double, the flagged int, then the end date, start
            // date and description.
            return NegotiationResponse(
                parcel.readInt().let { if(it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if(it == 0) null else parcel.readInt()},
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NegotiationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
