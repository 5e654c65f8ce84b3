/*
 * Request body for changing the due day, pairing the current and new day numbers. Both default to
 * null and are written under the JSON keys named in SerializedName.
 */
package br.gov.obletor.habitacao.data.after_sales.due_date.model

import br.gov.obletor.habitacao.data.common.remote.BaseBody
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object ChangeDueDateRequest {
    @Parcelize
    data class Body(
            @SerializedName("diaVencimentoAtual")
            val dueDateActual: Int? = null,
            @SerializedName("diaVencimentoNovo")
            val dueDateNew: Int? = null
    ) : BaseBody()
}
