/*
 * Carries the result of putting a pause into effect: the simulated, current and post-pause
 * installment amounts, the post-pause balance, the total debt, the effective date and the month
 * counts. Gson fills it from the JSON keys, and it travels as a Parcelable. writeToParcel and
 * createFromParcel share one protocol: each nullable number is preceded by an int flag, where 0
 * means absent with nothing after it and 1 means the value follows. The string is written
 * directly. Both methods must visit the eight fields in constructor order, because the Parcel
 * stores no field names.
 */
package br.gov.obletor.habitacao.data.after_sales.negotiation.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class EffectivePauseResponse(
    @SerializedName("valorPrestacaoSimulada")
    val simulatedInstallmentAmount: Double? = null,

    @SerializedName("dataEfetivacao")
    val effectiveDate: String? = null,

    @SerializedName("qtdMinMesesConcedidos")
    val minMonths: Int? = null,

    @SerializedName("valorSaldoDevedorPosPausa")
    val postPauseDebitBalanceAmount: Double? = null,

    @SerializedName("valorPrestacaoPosPausa")
    val postPauseInstallmentAmount: Double? = null,

    @SerializedName("valorDividaTotal")
    val totalAmount: Double? = null,

    @SerializedName("valorPrestacaoAtual")
    val currentInstallmentAmount: Double? = null,

    @SerializedName("prazoRemanescente")
    val remainingTerm: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        simulatedInstallmentAmount.let {
            // For example, 1234.5 writes 1 and then 1234.5, while null writes only 0, so the
            // reader skips its readDouble.
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        parcel.writeString(effectiveDate)
        // The let body runs while the outer argument is evaluated, so for minMonths = 6 the flag 1
        // is written first and the outer writeInt then writes 6. For null, the outer call writes
        // the lone 0 flag.
        parcel.writeInt(minMonths.let {
            if (it == null) 0 else {
                parcel.writeInt(1)
                it
            }
        })
        postPauseDebitBalanceAmount.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        postPauseInstallmentAmount.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        totalAmount.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        currentInstallmentAmount.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        // This uses the same flag-then-value pattern as minMonths. It is the last field, so
        // createFromParcel must read it last.
        parcel.writeInt(remainingTerm.let {
            if (it == null) 0 else {
                parcel.writeInt(1)
                it
            }
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EffectivePauseResponse> {
        override fun createFromParcel(parcel: Parcel): EffectivePauseResponse {
            // Kotlin evaluates these arguments left to right, which matches the write order. If a
            // write or a constructor parameter moves, every later read is shifted and picks up the
            // wrong bytes.
            return EffectivePauseResponse(
                parcel.readInt().let {
                    // A 0 flag means the writer put nothing else for this field, so no double is
                    // consumed.
                    if (it == 0) null else parcel.readDouble()
                },
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                },
                parcel.readInt().let {
                    if (it == 0) null else parcel.readDouble()
                },
                parcel.readInt().let {
                    if (it == 0) null else parcel.readDouble()
                },
                parcel.readInt().let {
                    if (it == 0) null else parcel.readDouble()
                },
                parcel.readInt().let {
                    if (it == 0) null else parcel.readDouble()
                },
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<EffectivePauseResponse?> {
            return arrayOfNulls(size)
        }
    }
}
