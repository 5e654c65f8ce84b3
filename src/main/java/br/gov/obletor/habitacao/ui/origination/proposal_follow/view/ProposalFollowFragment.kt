/*
 * Shows the follow-up steps of a housing proposal as a numbered list. The proposal comes from a
 * view model scoped to the activity. Each proposal it emits starts a request, under a loading
 * overlay, on this fragment's own view model. A successful response is filtered into step rows for
 * a RecyclerView. An error is handed to ErrorHandler, with callbacks to retry or close the
 * activity.
 */
package br.gov.obletor.habitacao.ui.origination.proposal_follow.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.constants.ProposalSiopiSituationEnum
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFollowResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.FragmentProposalFollowBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.view.BaseActivity
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.proposal_follow.adapter.ProposalFollowAdapter
import br.gov.obletor.habitacao.ui.origination.proposal_follow.model.ProposalFollowModel
import br.gov.obletor.habitacao.ui.origination.proposal_follow.model.ProposalFollowStatusEnum
import br.gov.obletor.habitacao.ui.origination.proposal_follow.view_model.ProposalFollowUpViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProposalFollowFragment : Hilt_ProposalFollowFragment() {

    /**
     * Backing field for binding. It is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentProposalFollowBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentProposalFollowBinding get() = _binding!!

    private val viewModel: ProposalFollowUpViewModel by viewModels()
    /**
     * Scoped to the activity, so the proposal it holds is shared with other fragments of that
     * activity.
     */
    private val layoutViewModel: ProposalLayoutViewModel by activityViewModels()
    /**
     * The latest proposal received from layoutViewModel. followUpProposal reads it again on each
     * call, including retries.
     */
    private var proposalModel: ProposalModel? = null

    /**
     * Rebuilds the whole step list from the response. A null data or any null link in the chain
     * yields an empty list.
     */
    private fun applyChanges(data: ProposalFollowResponse.Data?) {
        val steps = mutableListOf<ProposalFollowModel>()
        var counter = 0

        data?.followup?.messages?.message?.forEachIndexed { index, message ->
            // Only these message groups are shown as steps
            if (message.groupCode !in arrayOf("01", "02", "03", "04", "06", "07", "11", "13", "14", "15", "17", "18"))
                return@forEachIndexed
            // counter advances only for kept messages, so steps are numbered without gaps. For
            // example, group codes "01", "05", "02" give "1- name" and "2- name", and "05" is
            // skipped.
            steps.add(
                ProposalFollowModel(
                    ++counter,
                    "$counter- ${message.groupName}",
                    ProposalFollowStatusEnum.from(message.messageType),
                    message.messageDescription
                )
            )
        }

        binding.listSteps.run {
            layoutManager = LinearLayoutManager(context)
            // Each successful response installs a new adapter and layout manager, replacing any
            // earlier list.
            adapter = ProposalFollowAdapter().apply { submitList(steps) }
        }
    }

    internal fun followUpProposal() {
        val number = proposalModel?.number
        // The SIOPI route is chosen when getEnumByValue returns non-null for the proposal's
        // situationSIOPI. Otherwise the proposal's own number is used.
        val situationFound =
            ProposalSiopiSituationEnum.getEnumByValue(proposalModel?.situationSIOPI) != null
        // The overlay is dismissed by the followUpProposalLiveData observer when the next state
        // arrives.
        DSLoading.show(context)
        if (situationFound) {
            viewModel.followUpProposalSiopi(proposalModel?.numberSIOPI)
        } else {
            viewModel.followUpProposal(number)
        }
    }

    private fun observeCallBacks() {
        /**
         * Observando o modelo da Proposta
         */
        layoutViewModel.proposalModel.observe(viewLifecycleOwner) { data ->
            proposalModel = data
            // LiveData delivers the latest value to a new observer, so a recreated view sends the
            // request again.
            followUpProposal()
        }

        // DSLoading.dismiss runs for every emitted state, even one that is neither Success nor
        // Error.
        viewModel.followUpProposalLiveData.observe(viewLifecycleOwner) { state ->
            DSLoading.dismiss()
            if (state is DataState.Success)
                applyChanges(state.data)
            if (state is DataState.Error) {
                // The first lambda retries with the current proposalModel. The second finishes the
                // host activity.
                ErrorHandler.handleOriginationError(
                    context,
                    state,
                    { followUpProposal() },
                    { activity?.finish() })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (activity as? BaseActivity)?.closeActivityOnBackPressed()
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = FragmentProposalFollowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. Any later read of binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they are removed with the view and
        // registered again when it is recreated.
        observeCallBacks()
    }
}
