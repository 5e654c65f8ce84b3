package br.gov.obletor.habitacao.data.origination.simulation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.b_2

/**
 * Every field is nullable and defaults to null, so callers must handle a missing product list or
 * missing item fields.
 */
object SimulationProductsResponse {

    @Parcelize
    data class Body(
        @b_2("produtosSimulacao") var products: SimulationProducts? = null,
    ) : Parcelable

    @Parcelize
    data class SimulationProducts(
        @b_2("produto") var list: List<SimulationProductItem>? = null,
    ) : Parcelable

    /**
     * Nothing here sorts the list by order; callers must do it.
     */
    @Parcelize
    data class SimulationProductItem(
        @b_2("codigo") var code: Long? = null,
        @b_2("versao") var version: Int? = null,
        @b_2("descricao") var description: String? = null,
        @b_2("nome") var name: String? = null,
        @b_2("ordemDeApresentacao") var order: Int? = null,
        @b_2("linkComoContratar") var howToContractLink: String? = null,
        @b_2("linkDocumentacao") var documentsLink: String? = null,
    ) : Parcelable
}
