package br.gov.obletor.habitacao.data.common.siico.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.b_2

/**
 * Data class equality compares both fields, so entries that differ only in abbreviation are not
 * equal.
 */
@Parcelize
data class StreetType(
    @b_2("tipo")
    var type: String? = null,
    @b_2("sigla")
    var abbreviation: String? = null
) : Parcelable
