/*
 * Models one pending request read from JSON, where Gson maps each Portuguese key to a nullable
 * field, and makes it Parcelable by hand. writeToParcel and CREATOR.createFromParcel must walk the
 * fields in the same order. Nullable Int and Boolean fields are stored as a presence flag followed
 * by the value, while the strings go through writeString and readString, which keep null as null.
 * Adding a field means changing both sides in the same position.
 */
package br.gov.obletor.habitacao.data.after_sales.pending.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PendingResponse(
    @SerializedName("codigoPedido")
    val requestCode: Int? = null,
    @SerializedName("numeroPedido")
    val requestNumber: Int? = null,
    @SerializedName("descricaoPedido")
    val description: String? = null,
    @SerializedName("dataPedido")
    val date: String? = null,
    @SerializedName("permiteExclusao")
    val canDelete: Boolean? = null,
    @SerializedName("descricaoCanalSolicitante")
    val descriptionRequestingChannel: String? = null,

    @SerializedName("valorEvento")
    val eventValue: String? = null,

    @SerializedName("dataPrestacao")
    val installmentDate: String? = null,

    @SerializedName("dataVencimento")
    val expirationDate: String? = null,

    @SerializedName("frequencia")
    val frequency: String? = null,

    @SerializedName("dataFimPausa")
    val endDateBreak: String? = null,

    @SerializedName("valorPrestacao")
    val installmentValue: String? = null,

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingResponse> =
            object : Parcelable.Creator<PendingResponse> {
                override fun createFromParcel(parcel: Parcel): PendingResponse {
                    // Named arguments are evaluated in the order they are written, so this order
                    // is the read order and must match writeToParcel. For requestCode, a flag of 0
                    // means null; a flag of 1 followed by 7 yields 7.
                    return PendingResponse(
                        requestCode = if (parcel.readInt() == 0) null else parcel.readInt(),
                        requestNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                        description = parcel.readString(),
                        date = parcel.readString(),
                        canDelete = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        descriptionRequestingChannel = parcel.readString(),
                        eventValue = parcel.readString(),
                        installmentDate = parcel.readString(),
                        expirationDate = parcel.readString(),
                        frequency = parcel.readString(),
                        endDateBreak = parcel.readString(),
                        installmentValue = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<PendingResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        // No file descriptors are written to the parcel, so no content flags are set.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // let returns Unit from writeInt, which is never null, so the elvis branch runs only when
        // requestCode is null. A present value is written as 1 then the value, and an absent one
        // as a single 0.
        requestCode?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        requestNumber?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(description)
        parcel.writeString(date)
        // A present flag is written as 1 and then 1 or 0. For example, false is written as 1, 0
        // and read back as false, and null is written as a single 0.
        canDelete?.let { parcel.writeInt(1); parcel.writeInt(if (canDelete) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(descriptionRequestingChannel)
        parcel.writeString(eventValue)
        parcel.writeString(installmentDate)
        parcel.writeString(expirationDate)
        parcel.writeString(frequency)
        parcel.writeString(endDateBreak)
        parcel.writeString(installmentValue)
    }
}
