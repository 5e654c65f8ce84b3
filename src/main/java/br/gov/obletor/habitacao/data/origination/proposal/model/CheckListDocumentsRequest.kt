/*
 * Holds the query for the checklist-documents request, where Gson writes moment under the key
 * "momento" and it defaults to "5" unless a caller sets it.
 */
package br.gov.obletor.habitacao.data.origination.proposal.model

import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object CheckListDocumentsRequest {

    @Parcelize
    data class Query(
        @SerializedName("momento")
        var moment: String? = "5"
    ): BaseQuery(), Parcelable

}
