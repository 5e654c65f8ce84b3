/*
 * Maps a numeric insurer code to the drawable resource used as that insurer's logo, with a generic
 * image as the fallback.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary

import androidx.annotation.DrawableRes
import br.gov.obletor.habitacao.R

object InsurerCompanyHelper {

    @DrawableRes
    fun getInsurerIconByCode(code: Int?): Int = when (code) {
        1 -> R.drawable.caixa_seguradora_logo
        2 -> R.drawable.sulamerica_seguros
        4 -> R.drawable.tokio_seguradora_logo
        5 -> R.drawable.logo_seguradora_too
        7 -> R.drawable.logo_seguradora_american_life
        12 -> R.drawable.caixa_segurador_mais
        13 -> R.drawable.caixa_seguradora_mais_premiavel
        14 -> R.drawable.caixa_residencial_habitacional
        15 -> R.drawable.caixa_residencial_habitacional_mais
        16 -> R.drawable.caixa_residencial_habitacional_especial
        17 -> R.drawable.logo_seguradora_caixa_residencial
        else -> R.drawable.seguradora_sem_img
    }
}
