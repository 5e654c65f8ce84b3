/*
 * Summary screen for a settled contract. It shows the masked contract ID taken from the shared
 * SummaryLayoutViewModel and wires four buttons. Two buttons open DocumentsActivity, one with an
 * extra true argument. One opens ExtractActivity, and one navigates inside the graph to the
 * services screen. The handlers read the contract field when clicked, so they use whatever value
 * the LiveData last delivered, which is null before the first emission.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.FragmentContractSettledSummaryBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.SummaryLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.documents.menu.view.DocumentsActivity

class ContractSettledSummaryFragment : Fragment() {
    private val layoutViewModel by activityViewModels<SummaryLayoutViewModel>()
    private var _binding: FragmentContractSettledSummaryBinding? = null
    /**
     * Throws if used while _binding is null, which is before onCreateView and after onDestroyView.
     */
    private val binding get() = _binding!!

    private var contract: ContractDetailsResponse.Details? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentContractSettledSummaryBinding.inflate(inflater, container, false)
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

        // A new value replaces contract and refreshes the label; the click handlers pick it up on
        // their next click.
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner) {
            contract = it
            initLayout()
        }
        setupClicks()
    }

    private fun initLayout() {
        binding.apply {
            contract?.data?.let {
                txtContrato.text = getString(
                    R.string.label_contract_id,
                    MaskHelper.maskContractId(it.contract?.id)
                )
            }
        }

    }

    private fun setupClicks() {
        // startActivity returns without waiting for the new screen, so the button is enabled again
        // within this same click.
        binding.btnDischargedTerm.setOnClickListener { view ->
            view.isEnabled = false
            startActivity(
                DocumentsActivity.create(context, contract,true)
            )
            view.isEnabled = true
        }

        binding.btnExtract.setOnClickListener { view ->
            view.isEnabled = false
            startActivity(
                ExtractActivity.create(context, contract)
            )
            view.isEnabled = true
        }

        // This handler does not re-enable the button; navigating away destroys this view, and a
        // fresh binding with enabled buttons is inflated on return.
        binding.btnService.setOnClickListener { view ->
            view.isEnabled = false
            // Moving to the services destination fires the activity's listener, which sets the app
            // bar title to the services label.
            findNavController().navigate(
                R.id.action_contract_settled_summary_to_fragmentc_contract_settled_service
            )
        }

        binding.btnDocuments.setOnClickListener { view ->
            view.isEnabled = false
            startActivity(
                DocumentsActivity.create(context, contract)
            )
            view.isEnabled = true
        }
    }

}
