package br.gov.obletor.habitacao.ui.common.view

import android.content.Context
import br.gov.obletor.habitacao.data.common.siico.model.StateModel
import br.gov.obletor.habitacao.helper.IntentHelper
import ta.i_2
import za.a_2

/**
 * A missing asset or a null parse result gives an empty list, never null.
 */
fun getStates(context: Context?): List<StateModel> {
    return IntentHelper
        .getFromAssets(context, "identificacao-positiva-estados.json")
        ?.let { i_2()
            .c<List<StateModel>?>(it, object : a_2<List<StateModel>?>() {}.type) } ?: emptyList()
}
