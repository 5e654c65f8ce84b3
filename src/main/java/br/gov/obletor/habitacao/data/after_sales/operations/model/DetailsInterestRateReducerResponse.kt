/*
 * Carries the details of an interest rate reduction event, mapped by Gson from the annotated JSON
 * keys. It parcels itself with the same scheme as the other statement detail responses: a 0/1 flag
 * before each nullable number and a plain writeString for the date. The write method and CREATOR
 * must list the fields in one order.
 */
package br.gov.obletor.habitacao.data.after_sales.operations.model

import android.os.Parcel
import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.model.StatementItemDetailsModel
import com.google.gson.annotations.SerializedName

class DetailsInterestRateReducerResponse constructor(
    @SerializedName("tipoPedido") val requestType: Int? = null,
    @SerializedName("dataEvento") val eventDate: String? = null,
    @SerializedName("taxaInicial") val initialInterest: Double? = null,
    @SerializedName("taxaConcessao") val concessionRate: Double? = null,
    @SerializedName("jurosComRelacionamento") val relationshipInterest: Double? = null,
) : StatementItemDetailsModel {

    /**
     * Layout: the requestType flag and value, eventDate, then the three rates; when all rates are
     * null the tail is just three 0 ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (requestType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requestType)
        }
        dest.writeString(eventDate)
        if (initialInterest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(initialInterest)
        }
        if (concessionRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(concessionRate)
        }
        if (relationshipInterest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(relationshipInterest)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailsInterestRateReducerResponse> {
        override fun createFromParcel(parcel: Parcel): DetailsInterestRateReducerResponse {
            // Named arguments are evaluated top to bottom, so this order must match writeToParcel
            // exactly.
            return DetailsInterestRateReducerResponse(
                requestType = if (parcel.readInt() == 0) null else parcel.readInt(),
                eventDate = parcel.readString(),
                initialInterest = if (parcel.readInt() == 0) null else parcel.readDouble(),
                concessionRate = if (parcel.readInt() == 0) null else parcel.readDouble(),
                relationshipInterest = if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
        }

        /**
         * Supplies an empty, null-filled array of the requested size for Parcelable array
         * handling.
         */
        override fun newArray(size: Int): Array<DetailsInterestRateReducerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
