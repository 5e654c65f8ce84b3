/*
 * Maps a simulation-products JSON reply through Gson into parcelable models: Body holds
 * SimulationProducts, which holds the list of SimulationProductItem.
 */
package br.gov.obletor.habitacao.data.origination.simulation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Serves only as a namespace; it holds no state.
 */
object SimulationProductsResponse {

    /**
     * Every field defaults to null, so a missing JSON key leaves it null rather than failing.
     */
    @Parcelize
    data class Body(
        @SerializedName("produtosSimulacao") var products: SimulationProducts? = null,
    ) : Parcelable

    @Parcelize
    data class SimulationProducts(
        @SerializedName("produto") var list: List<SimulationProductItem>? = null,
    ) : Parcelable

    /**
     * Each item's fields come from Portuguese JSON keys named in SerializedName.
     */
    @Parcelize
    data class SimulationProductItem(
        @SerializedName("codigo") var code: Long? = null,
        @SerializedName("versao") var version: Int? = null,
        @SerializedName("descricao") var description: String? = null,
        @SerializedName("nome") var name: String? = null,
        @SerializedName("ordemDeApresentacao") var order: Int? = null,
        @SerializedName("linkComoContratar") var howToContractLink: String? = null,
        @SerializedName("linkDocumentacao") var documentsLink: String? = null,
    ) : Parcelable
}
