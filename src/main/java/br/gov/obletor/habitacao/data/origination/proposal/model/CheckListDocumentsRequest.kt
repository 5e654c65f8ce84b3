package br.gov.obletor.habitacao.data.origination.proposal.model

import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import ua.b_2

object CheckListDocumentsRequest {

    /**
     * moment defaults to "5" but stays nullable, so callers can clear it.
     */
    @Parcelize
    data class Query(
        @b_2("momento")
        var moment: String? = "5"
    ): BaseQuery(), Parcelable

}
