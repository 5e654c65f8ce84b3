/*
 * Shows the user's proposals in a list backed by the activity-scoped HomeLayoutViewModel. The raw
 * proposal list arrives through proposalList, is kept in the fragment and handed back to the view
 * model's create, while layoutProposal emissions are pushed into the adapter as row models. A
 * tapped row is matched against the kept raw list to find its proposal, and the details screen is
 * opened through a launcher that closes the host activity when it returns RESULT_OK.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.list.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFieldResponse
import br.gov.obletor.habitacao.databinding.FragmentProposalListBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeLayoutViewModel
import br.gov.obletor.habitacao.ui.common.helper.ProposalNavigatorHelper
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener
import br.gov.obletor.habitacao.ui.common.view.VModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view.OnlineProposalActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.list.view.adapter.ProposedAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProposalListFragment : Hilt_ProposalListFragment(), ItemClickListener {
    private val layoutViewModel: HomeLayoutViewModel by activityViewModels()
    private lateinit var binding: FragmentProposalListBinding
    private lateinit var adapter: ProposedAdapter
    /**
     * Stays null until the first proposalList emission, so a click before then resolves to a null
     * proposal.
     */
    private var proposalList: List<ProposalFieldResponse.ProposalItem>? = null

    /**
     * Kept as a property initializer because registerForActivityResult must be called before the
     * fragment reaches the created state.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                activity?.finish() // encerra o fluxo
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProposalListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onItemClicked(item: VModel) {
        // ListProposalsModel rows match on proposalNumber and IndividualProposalModel rows on the
        // unformatted SIOPI number, and the first match wins. No match, or any other VModel type,
        // gives null, which is still passed to the navigator helper.
        val proposal = when (item) {
            is HomeModel.ListProposalsModel -> {
                proposalList?.firstOrNull {
                    it.proposal?.proposalNumber == item.number
                }?.proposal
            }
            is HomeModel.IndividualProposalModel -> {
                proposalList?.firstOrNull {
                    it.proposal?.siopiProposalNumberUnformatted == item.siopiNumber
                }?.proposal
            }
            else -> null
        }
        ProposalNavigatorHelper.goToProposalDetails(context, proposal, resultLauncher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built on each view creation, together with the new binding.
        adapter = ProposedAdapter().apply { listener = this@ProposalListFragment }
        binding.recyclerViewProposalList.adapter = adapter
        binding.appBar.setStartButtonOnClickListener {
            // popBackStack returns false when this fragment is the last destination, so the
            // activity itself is closed instead.
            if (!findNavController().popBackStack()) activity?.finish()
        }

        binding.btnCreateProposal.setOnClickListener {
            startActivity(OnlineProposalActivity.create(requireContext()))
        }

        // Observers use viewLifecycleOwner so they stop when the view is destroyed and are not
        // duplicated when it is recreated.
        layoutViewModel.layoutProposal.observe(viewLifecycleOwner) {
            adapter.update(it)
        }
        layoutViewModel.proposalList.observe(viewLifecycleOwner) { list ->
            proposalList = list
            layoutViewModel.create(list)
        }
    }

}
