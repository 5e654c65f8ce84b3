/*
 * Binds the simulation card, whose action button both reports the tap to the listener and opens
 * the web-view simulation screen.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.view_holder

import br.gov.obletor.habitacao.databinding.CardSimulateHereBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.app.web_view_simulation.WebViewSimulationActivity
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener

class SimulationViewHolder(private val binding: CardSimulateHereBinding) :
    BaseViewHolder<HomeModel.Simulation>(binding.root) {
    override fun bind(item: HomeModel.Simulation, listener: ItemClickListener?) {
        binding.btnAction.setOnClickListener {
            // The listener is told first, then the activity is started from the view's own
            // context, so the screen still opens when the listener is null.
            listener?.onItemClicked(item)
            binding.root.context?.let {
                it.startActivity(WebViewSimulationActivity.create(it))
            }
        }
    }
}
