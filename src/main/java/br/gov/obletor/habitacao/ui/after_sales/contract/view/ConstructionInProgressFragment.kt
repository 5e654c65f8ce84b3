/*
 * Shows the screen for a contract whose construction is in progress. It inflates a view binding,
 * fills a label with the masked contract id, and wires two buttons. One pops this destination off
 * the navigation back stack. The other starts ConstructionActivity with the contract details. Both
 * values come from navigation arguments read through args. The binding exists only between
 * onCreateView and onDestroyView, so all view setup happens in onViewCreated.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentConstructionInProgressBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.construction.view.ConstructionActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConstructionInProgressFragment : Hilt_ConstructionInProgressFragment() {

    private var _binding: FragmentConstructionInProgressBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding!!

    /**
     * Built on first access from the fragment's arguments bundle through fromBundle, so that first
     * read throws if contract_details was not supplied.
     */
    private val args: ConstructionInProgressFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root to
        // container itself.
        _binding = FragmentConstructionInProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared only here, in onDestroyView. From then on, any read of binding
        // throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener { findNavController().navigateUp() }

        binding.labelContractId.text = getString(
            R.string.label_contract_id,
            MaskHelper.maskContractId(args.contractId)
        )

        // The listener reads args.contractDetails only when tapped, using the fragment's current
        // context.
        binding.includedLayout.btnAction.setOnClickListener {
            startActivity(
                ConstructionActivity.create(context, args.contractDetails)
            )
        }
    }
}
