package br.gov.obletor.habitacao.data.origination.simulation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.b_2

/**
 * JSON keys are the Portuguese names in the annotations. Every field is an optional string
 * defaulting to null.
 */
@Parcelize
data class AmortizationSystemItem(
    @b_2("codigo")
    val code: String? = null,
    @b_2("descricao")
    val description: String? = null,
    @b_2("utilizadoNesteCalculo")
    val usedInThisCalculation: String? = null
) : Parcelable
