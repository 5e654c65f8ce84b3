/*
 * Shows the masked ID of the contract held by the activity-scoped SummaryLayoutViewModel. Each
 * time contractLiveData emits while the view exists, the stored contract is replaced and the label
 * is rewritten. The binding exists only between onCreateView and onDestroyView.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.FragmentContractSettledServicesBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.SummaryLayoutViewModel

class ContractSettledServiceFragment : Fragment() {
    /**
     * activityViewModels returns the instance owned by the host activity, so this fragment sees
     * the contract the activity stored there.
     */
    private val layoutViewModel by activityViewModels<SummaryLayoutViewModel>()
    private var _binding: FragmentContractSettledServicesBinding? = null
    /**
     * Throws if used while _binding is null, which is before onCreateView and after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Latest value delivered by contractLiveData; null until the first emission, or when the
     * emitted value is null.
     */
    private var contract: ContractDetailsResponse.Details? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentContractSettledServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery at onDestroyView, so initLayout never
        // runs against a null binding; LiveData delivers the current value again to each new view.
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner){
            contract = it
            initLayout()
        }

    }

    private fun initLayout(){
        binding.apply {
            // If the contract or its data is null, nothing is written and the label text stays as
            // it was.
            contract?.data?.let {
                txtContrato.text = getString(R.string.label_contract_id,
                    MaskHelper.maskContractId(it.contract?.id))
            }
        }

    }

}
