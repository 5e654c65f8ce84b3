/*
 * Carries the inputs for generating a boleto between Android components by writing them to a
 * Parcel and rebuilding them through CREATOR. Each nullable body is framed by an int flag: 1
 * followed by the body's own parcel data, or 0 alone. The contract id, the multiple flag and the
 * boleto type sit between those bodies. Reading must consume exactly the order that writing
 * produced, or every later field is misread.
 */
package br.gov.obletor.habitacao.data.after_sales.boleto.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationRequest
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationBoletoRequest

data class GenerateBoletoParams(
    val request: BoletoRequest.Body? = null,
    val contractId: String? = null,
    val multiple: Boolean = false,
    val boletoType: String? = null,
    val liquidationBoletoBody: LiquidationBoletoRequest.Body? = null,
    val amortizationBoletoBody: AmortizationRequest.Body? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GenerateBoletoParams> {
            override fun createFromParcel(parcel: Parcel): GenerateBoletoParams {
                // Kotlin evaluates these arguments left to right, so their order must mirror
                // writeToParcel field by field. The last flag test is written inverted but gives
                // the same result: any non-zero value means a body follows.
                return GenerateBoletoParams(
                    if(parcel.readInt() == 0) null else parcelableCreator<BoletoRequest.Body>().createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcelableCreator<LiquidationBoletoRequest.Body>().createFromParcel(parcel),
                    if(parcel.readInt() != 0) parcelableCreator<AmortizationRequest.Body>().createFromParcel(parcel) else null,
                )
            }

            override fun newArray(size: Int): Array<GenerateBoletoParams?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if(request != null) {
            out.writeInt(1)
            request.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        out.writeString(contractId)
        // The boolean travels as an int, 1 for true and 0 for false, and reading treats any
        // non-zero value as true.
        out.writeInt(if(multiple) 1 else 0)
        out.writeString(boletoType)
        if(liquidationBoletoBody != null) {
            out.writeInt(1)
            liquidationBoletoBody.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if(amortizationBoletoBody != null) {
            out.writeInt(1)
            amortizationBoletoBody.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }
}
