/*
 * Holds three JSON response models for incorporation: Eligibility figures, a Simulation result,
 * and a Boleto with due date, amount and bar-code fields. Each class maps JSON keys to properties
 * through SerializedName and implements Parcelable by hand, so it can be put in an Android Bundle
 * or Intent. For each class, writeToParcel and the Parcel constructor form a pair that must use
 * the same field order. Nullable numbers are written as a 0/1 marker int followed by the value,
 * strings use Parcel's own null handling, and the installment list is written as marker, size and
 * then each element. Each CREATOR companion sends createFromParcel to the matching Parcel
 * constructor.
 */
package br.gov.obletor.habitacao.data.after_sales.incorporation.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

/**
 * Serves only as a namespace for the three response classes and holds no state of its own.
 */
object IncorporationResponse {

    /**
     * Its properties are var, so callers can change the parsed values in place, unlike Simulation
     * and Boleto, whose properties are val.
     */
    data class Eligibility(
        @SerializedName("qtdeEncargosEmAtraso")
        var overdueChargesQuantity: Int? = null,

        @SerializedName("valorTotalEmAtraso")
        var totalAmount: Double? = null,

        @SerializedName("valorDiferencasDePrestacao")
        var differenceAmount: Double? = null,

        @SerializedName("saldoDevedor")
        var debitBalance: Double? = null,

        @SerializedName("dividaTotal")
        var totalDebt: Double? = null,

        @SerializedName("valorMinimoEntrada")
        var minimumInputAmount: Double? = null,

        @SerializedName("valorGarantia")
        var guaranteeAmount: Double? = null,

        @SerializedName("valorTotalEncargosEmAtraso")
        var overdueAmount: Double? = null,

        @SerializedName("prestacoesEmAtraso")
        var overdueInstallments: List<IncorporationInstallmentResponse>? = null
    ) : Parcelable {

        // Each nullable value is preceded by a marker int: 0 for null, 1 when the value follows.
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) {
                // A 0 marker for the list gives a null list, not an empty one, so null and empty
                // lists stay distinct through a parcel round trip.
                null
            } else {
                // The size is read only after a 1 marker, mirroring writeToParcel, which writes
                // the size right after that marker.
                val size = parcel.readInt()
                val list = ArrayList<IncorporationInstallmentResponse>(size)
                repeat(size) {
                    // parcelableCreator finds the Parcelable.Creator of
                    // IncorporationInstallmentResponse, and each element is read straight from
                    // this parcel with no per-element marker or class name, so that class's read
                    // and write must consume exactly the same data.
                    list.add(parcelableCreator<IncorporationInstallmentResponse>().createFromParcel(parcel))
                }
                list
            }
        )

        /**
         * Writes must follow the constructor's read order: one Int, seven Doubles, then the list.
         * For example, overdueChargesQuantity = 3 with totalAmount null writes the ints 1, 3, 0
         * and then continues with differenceAmount. Reordering a block, or adding a field on only
         * one side, shifts every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            overdueChargesQuantity.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
            totalAmount.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            differenceAmount.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            debitBalance.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            totalDebt.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            minimumInputAmount.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            guaranteeAmount.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            overdueAmount.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            // This is the last block, matching the last constructor argument, so the installment
            // list is always the final data in an Eligibility parcel.
            overdueInstallments.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    // Each element is written inline by its own writeToParcel, with the same flags
                    // passed on. A list of two installments therefore appears as 1, 2, then both
                    // installments' data back to back.
                    for (installment in it) {
                        installment.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        /**
         * Returns 0 because none of these fields holds a file descriptor; the same applies to the
         * other two classes.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds this creator through the static field named CREATOR, so the companion's
         * name must stay as it is.
         */
        companion object CREATOR : Parcelable.Creator<Eligibility> {
            override fun createFromParcel(parcel: Parcel): Eligibility {
                return Eligibility(parcel)
            }

            /**
             * Returns an array of the requested length filled with nulls; the caller fills it
             * afterwards.
             */
            override fun newArray(size: Int): Array<Eligibility?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Simulation(
        @SerializedName("valorTotalEmAtraso")
        val totalOverdueAmount: Double? = null,

        @SerializedName("valorEntrada")
        val inputAmount: Double? = null,

        @SerializedName("valorIncorporado")
        val incorporatedAmount: Double? = null,

        @SerializedName("novoSaldoDevedor")
        val newDebitBalance: Double? = null,

        @SerializedName("valorEncargoPrevisto")
        val expectedChargeAmount: Double? = null,

        @SerializedName("dataIncorporacaoDe")
        val incorporatedAt: String? = null,

        @SerializedName("dataIncorporacaoAte")
        val incorporatedUntil: String? = null,

        @SerializedName("prazoRemanescente")
        val remainingTerm: Int? = null
    ) : Parcelable {

        /**
         * Reads five marked Doubles, then two strings with readString, then a marked Int.
         * readString returns null when a null string was written, so the strings need no marker of
         * their own.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            totalOverdueAmount.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            inputAmount.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            incorporatedAmount.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            newDebitBalance.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            expectedChargeAmount.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            // incorporatedAt and incorporatedUntil are stored as plain strings, in whatever form
            // the JSON gave. Nothing here parses or checks them as dates.
            parcel.writeString(incorporatedAt)
            parcel.writeString(incorporatedUntil)
            // remainingTerm is written last with an Int marker, matching the final readInt pair in
            // the constructor.
            remainingTerm.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Simulation> {
            override fun createFromParcel(parcel: Parcel): Simulation {
                return Simulation(parcel)
            }

            override fun newArray(size: Int): Array<Simulation?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Boleto(
        @SerializedName("dataVencimento")
        val dueDate: String? = null,

        @SerializedName("valorDocumento")
        val documentAmount: Double? = null,

        @SerializedName("linhaDigitavel")
        val barCodeText: String? = null,

        @SerializedName("codigoBarras")
        val barCode: String? = null,

        @SerializedName("arquivo")
        val file: String? = null
    ) : Parcelable {

        /**
         * The read order is dueDate, a marked documentAmount, then barCodeText, barCode and file.
         * Only the Double carries a 0/1 marker.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * This mirrors the constructor. Moving documentAmount before dueDate, for example, would
         * make readString consume the marker int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(dueDate)
            documentAmount.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            parcel.writeString(barCodeText)
            parcel.writeString(barCode)
            // file is written with writeString like the other strings, so its whole content goes
            // into the parcel along with this object.
            parcel.writeString(file)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Boleto> {
            override fun createFromParcel(parcel: Parcel): Boleto {
                return Boleto(parcel)
            }

            override fun newArray(size: Int): Array<Boleto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
