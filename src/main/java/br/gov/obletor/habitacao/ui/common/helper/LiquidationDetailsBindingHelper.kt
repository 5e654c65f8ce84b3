/*
 * Copies four monetary amounts from a liquidation simulation response into the simulation details
 * layout, formatting each with NumberHelper.formatMonetary. It holds no state, so one instance can
 * fill any binding.
 */
package br.gov.obletor.habitacao.ui.common.helper

import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationResponse
import br.gov.obletor.habitacao.databinding.LayoutLiquidationSimulationDetailsBinding
import br.gov.obletor.habitacao.helper.NumberHelper

class LiquidationDetailsBindingHelper {

    /**
     * Each call overwrites all four fields, and the assignments are independent of each other.
     */
    fun updateSimulationValues(
        simulation: LiquidationResponse,
        simulationDetailsBinding: LayoutLiquidationSimulationDetailsBinding
    ) {
        simulationDetailsBinding.debitAmount.text = NumberHelper.formatMonetary(simulation.valorSaldoDevedor)
        simulationDetailsBinding.dailyFees.text = NumberHelper.formatMonetary(simulation.valorJurosDiarios)
        simulationDetailsBinding.lateCharge.text = NumberHelper.formatMonetary(simulation.valorEncargoMora)
        simulationDetailsBinding.installmentDifference.text =
            NumberHelper.formatMonetary(simulation.valorDiferencaPrestacao)
    }

}
