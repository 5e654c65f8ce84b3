/*
 * Holds the details of a liquidation event, with its date, amount and used amount, mapped by Gson
 * from the annotated keys and parcelled by hand. writeToParcel and CREATOR share one field order,
 * and every nullable number is preceded by a 0/1 presence flag.
 */
package br.gov.obletor.habitacao.data.after_sales.operations.model

import android.os.Parcel
import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.model.StatementItemDetailsModel
import com.google.gson.annotations.SerializedName

class DetailsLiquidationResponse constructor(
    @SerializedName("tipoPedido") val requestType: Int? = null,
    @SerializedName("dataEvento") val eventDate: String? = null,
    @SerializedName("valorEvento") val eventAmount: Double? = null,
    @SerializedName("valorUtilizado") val fgtsUsedAmount: Double? = null,
) : StatementItemDetailsModel {

    /**
     * Writes requestType, eventDate, eventAmount and fgtsUsedAmount in that order; a record with
     * only eventDate set produces int 0, the string, int 0, int 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (requestType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requestType)
        }
        dest.writeString(eventDate)
        if (eventAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(eventAmount)
        }
        if (fgtsUsedAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(fgtsUsedAmount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailsLiquidationResponse> {
        override fun createFromParcel(parcel: Parcel): DetailsLiquidationResponse {
            // Each flag read decides whether the following value read happens, so the reads here
            // must stay in write order.
            return DetailsLiquidationResponse(
                requestType = if (parcel.readInt() == 0) null else parcel.readInt(),
                eventDate = parcel.readString(),
                eventAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                fgtsUsedAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<DetailsLiquidationResponse?> {
            return arrayOfNulls(size)
        }
    }

}
