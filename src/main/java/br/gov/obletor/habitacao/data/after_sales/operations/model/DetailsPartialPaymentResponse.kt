/*
 * Describes a partial payment event, with the requested term, an interruption date and an
 * installment value, filled by Gson from the annotated JSON keys and copied through an Android
 * Parcel. The two strings are written directly, while the three nullable numbers each carry a 0/1
 * flag first. writeToParcel and CREATOR must agree on this order.
 */
package br.gov.obletor.habitacao.data.after_sales.operations.model

import android.os.Parcel
import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.model.StatementItemDetailsModel
import com.google.gson.annotations.SerializedName

class DetailsPartialPaymentResponse constructor(
    @SerializedName("tipoPedido") val requestType: Int? = null,
    @SerializedName("dataEvento") val eventDate: String? = null,
    @SerializedName("prazoSolicitado") val requestedTerm: Int? = null,
    @SerializedName("dataInterrupcao") val interruptionDate: String? = null,
    @SerializedName("prestacao") val installment: Double? = null,
) : StatementItemDetailsModel {

    /**
     * The strings are interleaved with the flagged numbers: requestType, eventDate, requestedTerm,
     * interruptionDate, installment; swapping a string with a number here would put the reader out
     * of step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (requestType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requestType)
        }
        dest.writeString(eventDate)
        if (requestedTerm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requestedTerm)
        }
        dest.writeString(interruptionDate)
        if (installment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(installment)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailsPartialPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): DetailsPartialPaymentResponse {
            // Reads follow the written order above; a requestedTerm of 12 arrives as the ints 1
            // then 12.
            return DetailsPartialPaymentResponse(
                requestType = if (parcel.readInt() == 0) null else parcel.readInt(),
                eventDate = parcel.readString(),
                requestedTerm = if (parcel.readInt() == 0) null else parcel.readInt(),
                interruptionDate = parcel.readString(),
                installment = if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<DetailsPartialPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
