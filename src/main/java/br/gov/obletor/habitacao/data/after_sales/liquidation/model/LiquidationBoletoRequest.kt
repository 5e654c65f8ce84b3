/*
 * Holds a request body that Gson serializes with one optional string under the key dataLiquidacao,
 * null by default; the body is Parcelable through @Parcelize.
 */
package br.gov.obletor.habitacao.data.after_sales.liquidation.model

import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.remote.BaseBody
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

class LiquidationBoletoRequest {

    @Parcelize
    data class Body(
            @SerializedName("dataLiquidacao") var liquidationDate: String? = null,
    ) : BaseBody(), Parcelable

}
