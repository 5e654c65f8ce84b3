/*
 * Parcelable, Gson-mapped subsidy record; both fields are mutable nullable strings, and the date
 * stays unparsed text.
 */
package br.gov.obletor.habitacao.data.origination.property.caixa.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Subsidy(
    @field:SerializedName("beneficiadoSubsidio")
    var beneficiarySubsidy: String? = null,
    @field:SerializedName("dataSubsidio")
    var subsidyDate: String? = null
) : Parcelable
