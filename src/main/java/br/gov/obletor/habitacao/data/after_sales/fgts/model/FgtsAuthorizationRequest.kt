/*
 * Builds the FGTS authorization request body, whose defaults ask for type 1 over period 90 with a
 * Linked holding a fixed CNPJ inscription, so Body() alone is complete.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts.model

import br.gov.obletor.habitacao.data.common.remote.BaseBody
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

object FgtsAuthorizationRequest {

    /**
     * Defaults apply only to omitted arguments; passing null explicitly keeps null.
     */
    @Parcelize
    class Body(

        @SerializedName("tipo") val type: Int? = 1,
        @SerializedName("periodo") val period: Int? = 90,
        @SerializedName("vinculado") val linked: Linked? = Linked()

    ) : BaseBody()


    @Parcelize
    class Linked(

        @SerializedName("inscricao") val subscription: String? = "00360305000104",
        @SerializedName("tipoInscricao") val typeInscription: String? = "CNPJ"

    ) : BaseBody()

}
