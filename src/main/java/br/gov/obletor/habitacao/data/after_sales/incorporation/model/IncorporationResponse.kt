package br.gov.obletor.habitacao.data.after_sales.incorporation.model

import android.os.Parcel
import android.os.Parcelable
import ua.b_2

object IncorporationResponse {

    data class Eligibility(
        @b_2("qtdeEncargosEmAtraso")
        var overdueChargesQuantity: Int? = null,

        @b_2("valorTotalEmAtraso")
        var totalAmount: Double? = null,

        @b_2("valorDiferencasDePrestacao")
        var differenceAmount: Double? = null,

        @b_2("saldoDevedor")
        var debitBalance: Double? = null,

        @b_2("dividaTotal")
        var totalDebt: Double? = null,

        @b_2("valorMinimoEntrada")
        var minimumInputAmount: Double? = null,

        @b_2("valorGarantia")
        var guaranteeAmount: Double? = null,

        @b_2("valorTotalEncargosEmAtraso")
        var overdueAmount: Double? = null,

        @b_2("prestacoesEmAtraso")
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
                null
            } else {
                // The size is read only after a marker of 1, so an empty list comes back empty
                // rather than null, and null stays distinct from empty.
                val size = parcel.readInt()
                val list = ArrayList<IncorporationInstallmentResponse>(size)
                repeat(size) {
                    // Each installment is read with that class's own creator, so its fields must
                    // be read in the same order as its writeToParcel writes them, or every later
                    // field here shifts.
                    list.add(IncorporationInstallmentResponse.CREATOR.createFromParcel(parcel))
                }
                list
            }
        )

        /**
         * Parcel data is positional. Fields must be written in exactly the order the parcel
         * constructor reads them, and each marker int must match the branch taken there. For
         * example, with only totalAmount set to 10.0, this writes 0, 1, 10.0, then seven more 0s:
         * nine 4-byte ints plus one 8-byte double.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Binding the mutable property to `it` lets the null check smart-cast; a var property
            // can't be smart-cast directly.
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
            overdueInstallments.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // A list write is a marker of 1, the count, then each element in turn. For
                    // example, two installments give 1, 2, then two installment records.
                    parcel.writeInt(it.size)
                    for (installment in it) {
                        installment.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        /**
         * Returns 0 because no field here holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Eligibility> {
            override fun createFromParcel(parcel: Parcel): Eligibility {
                return Eligibility(parcel)
            }

            /**
             * The slots start as null and are filled by the caller.
             */
            override fun newArray(size: Int): Array<Eligibility?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Simulation(
        @b_2("valorTotalEmAtraso")
        val totalOverdueAmount: Double? = null,

        @b_2("valorEntrada")
        val inputAmount: Double? = null,

        @b_2("valorIncorporado")
        val incorporatedAmount: Double? = null,

        @b_2("novoSaldoDevedor")
        val newDebitBalance: Double? = null,

        @b_2("valorEncargoPrevisto")
        val expectedChargeAmount: Double? = null,

        @b_2("dataIncorporacaoDe")
        val incorporatedAt: String? = null,

        @b_2("dataIncorporacaoAte")
        val incorporatedUntil: String? = null,

        @b_2("prazoRemanescente")
        val remainingTerm: Int? = null
    ) : Parcelable {

        /**
         * The two dates have no marker int because readString already returns null for a string
         * written as null. The int marker for remainingTerm comes after both strings.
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
            // Strings go in without a marker because writeString encodes null itself. Their
            // position between expectedChargeAmount and remainingTerm must match the constructor.
            parcel.writeString(incorporatedAt)
            parcel.writeString(incorporatedUntil)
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
        @b_2("dataVencimento")
        val dueDate: String? = null,

        @b_2("valorDocumento")
        val documentAmount: Double? = null,

        @b_2("linhaDigitavel")
        val barCodeText: String? = null,

        @b_2("codigoBarras")
        val barCode: String? = null,

        @b_2("arquivo")
        val file: String? = null
    ) : Parcelable {

        /**
         * The reading order here is dueDate, a marker and double for documentAmount, then the
         * three strings. It has to match writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(dueDate)
            // A missing documentAmount writes only the 0 marker, with no double after it. The
            // reader must therefore check the marker before reading a double.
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
