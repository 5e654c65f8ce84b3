package br.gov.obletor.habitacao.data.after_sales.fgts.model

import br.gov.obletor.habitacao.data.common.remote.BaseBody
import json.JsonFieldName
import kotlinx.parcelize.Parcelize

object FgtsAuthorizationRequest {

    /**
     * With no arguments, Body() sends tipo 1, periodo 90 and a Linked holding the fixed inscricao
     * with type CNPJ.
     */
    @Parcelize
    class Body(

        @JsonFieldName("tipo") val type: Int? = 1,
        @JsonFieldName("periodo") val period: Int? = 90,
        @JsonFieldName("vinculado") val linked: Linked? = Linked()

    ) : BaseBody()


    @Parcelize
    class Linked(

        @JsonFieldName("inscricao") val subscription: String? = "00360305000104",
        @JsonFieldName("tipoInscricao") val typeInscription: String? = "CNPJ"

    ) : BaseBody()

}
