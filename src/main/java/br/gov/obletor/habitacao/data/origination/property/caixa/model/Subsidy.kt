package br.gov.obletor.habitacao.data.origination.property.caixa.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.b_2

/**
 * Properties are var, so parceling writes whatever values are current.
 */
@Parcelize
data class Subsidy(
    @field:b_2("beneficiadoSubsidio")
    var beneficiarySubsidy: String? = null,
    @field:b_2("dataSubsidio")
    var subsidyDate: String? = null
) : Parcelable
