/*
 * Reads the bundled states asset and parses it with Gson into a list of StateModel. The result is
 * an empty list when getFromAssets returns null or the JSON parses to null.
 */
package br.gov.obletor.habitacao.ui.common.view

import android.content.Context
import br.gov.obletor.habitacao.data.common.siico.model.StateModel
import br.gov.obletor.habitacao.helper.IntentHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun getStates(context: Context?): List<StateModel> {
    return IntentHelper
        .getFromAssets(context, "identificacao-positiva-estados.json")
        ?.let { Gson()
            .fromJson<List<StateModel>?>(it, object : TypeToken<List<StateModel>?>() {}.type) } ?: emptyList()
}
