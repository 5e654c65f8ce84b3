package br.gov.obletor.habitacao.data.common.siico.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.b_2

/**
 * There are no defaults, so every constructor call must pass all three values, even if null.
 */
@Parcelize
data class StateModel(
    @b_2("sigla-uf")
    var abbreviation: String?,
    @b_2("nome-uf")
    var name: String?,
    @b_2("codigo-ibge")
    var ibgeCode: Int?
) : Parcelable
