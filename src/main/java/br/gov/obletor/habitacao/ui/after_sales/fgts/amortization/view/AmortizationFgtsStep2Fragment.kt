/*
 * Second FGTS amortization step: it lists at most the first five entries of lastSimulatedList and,
 * when one is tapped, records that choice and moves to step 3. Both view models are scoped to the
 * host activity, so the values written here are shared with other screens of that activity. The
 * fragment acts as the adapter's click listener, which routes taps to onItemClicked.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentAmortizationStep2Binding
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.adapter.AmortizationSimulationAdapter
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.model.AmortizationModel
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel.AmortizationLayoutViewModel
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener
import br.gov.obletor.habitacao.ui.common.view.VModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmortizationFgtsStep2Fragment : Hilt_AmortizationFgtsStep2Fragment(), ItemClickListener {

    private var _binding: FragmentAmortizationStep2Binding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val layoutViewModel: AmortizationLayoutViewModel by activityViewModels()
    private val fgtsLayoutViewModel: FgtsLayoutViewModel by activityViewModels()


    /**
     * Only SimulationItem taps act; any other item is ignored. A null simulatedAmount becomes 0.0
     * for both totalAmount and neededAmount, and selectedAmortization is set before navigating to
     * step 3.
     */
    override fun onItemClicked(item: VModel) {
        when (item) {
            is AmortizationModel.SimulationItem -> {
                fgtsLayoutViewModel.amortizationType = item.type
                fgtsLayoutViewModel.totalAmount = item.simulatedAmount ?: 0.0
                fgtsLayoutViewModel.neededAmount = item.simulatedAmount ?: 0.0
                layoutViewModel.selectedAmortization = item
                findNavController().navigate(R.id.action_amortizationStep2_to_amortizationStep3)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAmortizationStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.stepTitle.visibility = View.VISIBLE
        binding.stepSubtitle.visibility = View.VISIBLE

        // Caps the list at five entries. With 8 entries, size is 5 and slice takes indices 0..4.
        // With 3 entries it takes 0..2. With none, IntRange(0, -1) is empty and the adapter gets
        // an empty list.
        val maxSize = 5
        val last = layoutViewModel.lastSimulatedList.size
        val size = if (last >= maxSize) maxSize else last
        val array =
            layoutViewModel.lastSimulatedList.toList().slice(IntRange(0, size - 1))
        binding.recyclerView.adapter = AmortizationSimulationAdapter(array, this)

    }

}
