/*
 * Holds a pause-simulation result that Gson fills from JSON through the @SerializedName keys, and
 * lets it travel between Android components as a Parcel. Main carries the totals plus a list of
 * NextCharges. Each class's CREATOR must read fields in the same order its writeToParcel writes
 * them. Main writes each charge inline through the charge's own writeToParcel, so the NextCharges
 * layout sits inside Main's stream and a change to either class's layout shifts every read after
 * it.
 */
package br.gov.obletor.habitacao.data.after_sales.negotiation.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Serves only as a namespace for the two response types.
 */
object SimulatePauseResponse {
    /**
     * Every field is nullable with a null default, which is why each one is preceded by a presence
     * flag when parcelled.
     */
    data class Main(
        @field:SerializedName("valorSimulado")
        val simulatedAmount: Int? = null,
        @field:SerializedName("qtdMesesConcedidos")
        val months: Int? = null,
        @field:SerializedName("valorSaldoDevedorPosPausa")
        val postPauseDebitBalanceAmount: Double? = null,
        @field:SerializedName("valorPrestacaoPosPausa")
        val postPauseInstallmentAmount: Double? = null,
        @field:SerializedName("valorDividaTotal")
        val totalAmount: Double? = null,
        @field:SerializedName("valorPrestacaoAtual")
        val currentInstallmentAmount: Double? = null,
        @field:SerializedName("prazoRemanescente")
        val remainingTerm: Int? = null,
        @field:SerializedName("proximosEncargos")
        val nextCharges: List<NextCharges>? = null,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // Each nullable value is preceded by a presence flag: 0 = null, 1 = value follows
                if (simulatedAmount == null) writeInt(0) else { writeInt(1); writeInt(simulatedAmount) }
                // For example, months = 6 writes the ints 1 and 6, while months = null writes only
                // 0 and the reader then reads nothing more for that field.
                if (months == null) writeInt(0) else { writeInt(1); writeInt(months) }
                if (postPauseDebitBalanceAmount == null) writeInt(0) else { writeInt(1); writeDouble(postPauseDebitBalanceAmount) }
                if (postPauseInstallmentAmount == null) writeInt(0) else { writeInt(1); writeDouble(postPauseInstallmentAmount) }
                if (totalAmount == null) writeInt(0) else { writeInt(1); writeDouble(totalAmount) }
                if (currentInstallmentAmount == null) writeInt(0) else { writeInt(1); writeDouble(currentInstallmentAmount) }
                if (remainingTerm == null) writeInt(0) else { writeInt(1); writeInt(remainingTerm) }
                // The list uses the same flag, then its size, then each element's fields back to
                // back. An empty list writes 1 and 0 and comes back as an empty list, not null.
                if (nextCharges == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(nextCharges.size)
                    for (charge in nextCharges) {
                        // Writes into the same Parcel so the charge's fields follow directly,
                        // matching the NextCharges.CREATOR call in createFromParcel.
                        charge.writeToParcel(this, flags)
                    }
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Main> {
            /**
             * Constructor arguments are evaluated left to right, so the reads run in the same
             * order as the writes.
             */
            override fun createFromParcel(parcel: Parcel) = Main(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let {
                    if (it == 0) null
                    else {
                        val size = parcel.readInt()
                        val list = ArrayList<NextCharges>(size)
                        // For a size of 0, repeat runs no times and the empty list is returned.
                        repeat(size) { list.add(NextCharges.CREATOR.createFromParcel(parcel)) }
                        list
                    }
                },
            )

            override fun newArray(size: Int) = arrayOfNulls<Main>(size)
        }
    }

    /**
     * Holds one upcoming charge. Its parcel data is nested inside Main's list section.
     */
    data class NextCharges(
        @field:SerializedName("dataVencimentoEncargo")
        val chargeDueDate: String? = null,
        @field:SerializedName("valorEncargoTotal")
        val chargeTotalAmount: Double? = null,
        @field:SerializedName("valorPago")
        val paidAmount: Double? = null,
        @field:SerializedName("valorIncorporado")
        val incorporatedAmount: Double? = null,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // writeString encodes null by itself, so this field needs no presence flag, and
                // readString returns that null.
                writeString(chargeDueDate)
                // Each nullable value is preceded by a presence flag: 0 = null, 1 = value follows
                if (chargeTotalAmount == null) writeInt(0) else { writeInt(1); writeDouble(chargeTotalAmount) }
                if (paidAmount == null) writeInt(0) else { writeInt(1); writeDouble(paidAmount) }
                if (incorporatedAmount == null) writeInt(0) else { writeInt(1); writeDouble(incorporatedAmount) }
            }
        }

        companion object CREATOR : Parcelable.Creator<NextCharges> {
            /**
             * Reads the string first and then the three flagged Doubles, in writeToParcel's order.
             */
            override fun createFromParcel(parcel: Parcel) = NextCharges(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            )

            override fun newArray(size: Int) = arrayOfNulls<NextCharges>(size)
        }
    }
}
