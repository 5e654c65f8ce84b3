/*
 * Shows up to five entries of the simulation list kept in the activity-scoped
 * AmortizationLayoutViewModel as a clickable list, and moves to the next step when one is tapped.
 * Because the view model is shared through activityViewModels, the list is read from it here and
 * the tapped item is written back to it before navigating.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentAmortizationStep2Binding
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.adapter.AmortizationSimulationAdapter
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.model.AmortizationModel
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel.AmortizationLayoutViewModel
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener
import br.gov.obletor.habitacao.ui.common.view.VModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmortizationSimulationListFragment : Hilt_AmortizationSimulationListFragment(), ItemClickListener {

    private val layoutViewModel: AmortizationLayoutViewModel by activityViewModels()
    private lateinit var binding: FragmentAmortizationStep2Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAmortizationStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // maxRows is the last index to show, capped at 4: 8 items give 4 (five rows), 3 items give
        // 2, and an empty list gives -1, so the range below is empty and no rows appear.
        val maxRows = (if (layoutViewModel.lastSimulatedList.size >= 5) 5 else layoutViewModel.lastSimulatedList.size) - 1
        val lastSimulationSubList = this.layoutViewModel.lastSimulatedList.slice(IntRange(0, maxRows))
        binding.recyclerView.adapter = AmortizationSimulationAdapter(
            lastSimulationSubList,
            this
        )
    }

    override fun onItemClicked(item: VModel) {
        // Only simulation items react; any other VModel type is ignored.
        when (item) {
            is AmortizationModel.SimulationItem -> {
                // The choice is stored before navigating, so it is already in the shared view
                // model when the destination opens.
                layoutViewModel.selectedAmortization = item
                findNavController().navigate(R.id.action_amortizationStep2_to_amortizationStep3)
            }
        }
    }

}
