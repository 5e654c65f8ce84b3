package br.gov.obletor.habitacao.data.origination.terms_acceptances.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery

import kotlinx.parcelize.Parcelize

import ua.b_2

object CheckListTermsRequest {
    class Path(val cpfClient: String? = null)

    @Parcelize
    class Query(@b_2("momento") val moment: String? = "6"): BaseQuery()
}
