/*
 * Carries the limits for pause eligibility: the minimum and maximum months that may be granted,
 * the total debt, and the allowed installment range next to the current installment. Gson
 * deserializes it from the JSON keys. For Parcel transport, every field is nullable and is encoded
 * with a leading int flag (0 for absent, 1 for a value that follows). The writer and the reader
 * use the same field order.
 */
package br.gov.obletor.habitacao.data.after_sales.negotiation.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class EligibilityPauseResponse(
    @SerializedName("qtdMaxMesesConcedidos")
    val maxMonths: Int? = null,

    @SerializedName("qtdMinMesesConcedidos")
    val minMonths: Int? = null,

    @SerializedName("valorDividaTotal")
    val totalAmount: Double? = null,

    @SerializedName("valorMaximoPrestacao")
    val installmentMaxAmount: Double? = null,

    @SerializedName("valorMinimoPrestacao")
    val installmentMinAmount: Double? = null,

    @SerializedName("valorPrestacaoAtual")
    val currentInstallmentAmount: Double? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The inner writeInt(1) runs while the argument is computed, so a value of 12 is stored as
        // 1 then 12, and null as a single 0.
        parcel.writeInt(maxMonths.let {
            if (it == null) 0 else {
                parcel.writeInt(1)
                it
            }
        })
        parcel.writeInt(minMonths.let {
            if (it == null) 0 else {
                parcel.writeInt(1)
                it
            }
        })
        // The doubles use the same flag rule, but they write their value inside the let instead of
        // through an outer writeInt.
        totalAmount.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        installmentMaxAmount.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        installmentMinAmount.let {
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
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EligibilityPauseResponse> {
        override fun createFromParcel(parcel: Parcel): EligibilityPauseResponse {
            // This reads six flag-guarded values exactly as writeToParcel produced them: two ints,
            // then four doubles. Because constructor arguments are positional, this order must
            // also match the parameter list.
            return EligibilityPauseResponse(
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                },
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
                }
            )
        }

        override fun newArray(size: Int): Array<EligibilityPauseResponse?> {
            return arrayOfNulls(size)
        }
    }
}
