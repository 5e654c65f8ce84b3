package br.gov.obletor.habitacao.data.after_sales.boleto.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.b_2

/**
 * Wraps the boleto under the JSON key "boletoBancario"; it may be null.
 */
@Parcelize
data class BoletoDetailsResponse(
    @b_2("boletoBancario") val boletoBancario: BoletoDetails? = null
) : Parcelable
