/*
 * Shows the settled-payments screen for one contract, filling its masked id label and wiring the
 * back and extract buttons. The contract comes from a summary view model shared with the host
 * activity. Every emission replaces the cached details and redoes the label and click setup, so no
 * click handlers are set here until the first emission. A second shared view model's contract list
 * controls the app bar, hiding the start button when there is exactly one contract. The binding
 * lives only between onCreateView and onDestroyView.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.FragmentContractSettledPaymentsBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.SummaryLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.payments.center.view_model.PaymentsCenterLayoutViewModel
import br.gov.obletor.habitacao.ui.common.view.CxAppBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContractSettledPaymentFragment : Hilt_ContractSettledPaymentFragment() {

    private var _binding: FragmentContractSettledPaymentsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so it must
     * only be used while the view exists.
     */
    private val binding get() = _binding!!
    private val layoutViewModel: SummaryLayoutViewModel by activityViewModels()
    private val paymentsLayoutViewModel: PaymentsCenterLayoutViewModel by activityViewModels()
    private var contract: ContractDetailsResponse.Details? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContractSettledPaymentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view. A recreated view replaces the binding in onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeServices()
    }

    private fun initLayout() {
        with(binding) {
            // If no details have arrived or their data is null, the label keeps whatever text the
            // layout gives it.
            contract?.let { details ->
                details.data?.let { data ->
                    txtContrato.text = getString(
                        R.string.label_contract_id,
                        MaskHelper.maskContractId(data.contract?.id)
                    )
                }
            }
        }
    }

    private fun observeServices() {
        layoutViewModel.contractLiveData.observe(
            viewLifecycleOwner,
            Observer {
                contract = it
                initLayout()
                setupClicks()
            }
        )
        paymentsLayoutViewModel.contractListLiveData.observe(viewLifecycleOwner, Observer {
            // A single contract leaves no list to go back to
            if (it?.size == 1) binding.appBar.setStartButtonType(CxAppBar.ButtonType.NONE)
        })
    }

    private fun setupClicks() {
        with(binding) {
            appBar.setStartButtonOnClickListener {
                findNavController().navigateUp()
            }
            btnExtract.setOnClickListener {
                // Passes the details held at click time, which are the latest emission and are
                // null if that emission was null.
                startActivity(ExtractActivity.create(context, contract))
            }
        }
    }
}
