/*
 * Immutable entry keyed by an integer id, with nullable title, subtitle and product item.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model

import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsResponse

data class ModalityItem(
    val id: Int,
    val title: String?,
    val subtitle: String?,
    val productItem: SimulationProductsResponse.SimulationProductItem?,
)
