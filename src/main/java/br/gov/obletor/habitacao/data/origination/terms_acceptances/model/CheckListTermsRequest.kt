/*
 * Groups the path and query inputs of a checklist-terms request, with the query extending the
 * shared BaseQuery.
 */
package br.gov.obletor.habitacao.data.origination.terms_acceptances.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

object CheckListTermsRequest {
    class Path(val cpfClient: String? = null)

    /**
     * Gson writes moment under the name momento, and it defaults to "6" when not given.
     */
    @Parcelize
    class Query(@SerializedName("momento") val moment: String? = "6"): BaseQuery()
}
