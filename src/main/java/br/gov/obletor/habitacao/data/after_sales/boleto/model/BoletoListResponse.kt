package br.gov.obletor.habitacao.data.after_sales.boleto.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.b_2

object BoletoListResponse {
    /**
     * A missing list stays null rather than empty, so check for both.
     */
    @Parcelize
    data class Main(
        @b_2("prestacoesEmitidas")
        val list: List<BoletoItemResponse>? = null
    ) : Parcelable
}
