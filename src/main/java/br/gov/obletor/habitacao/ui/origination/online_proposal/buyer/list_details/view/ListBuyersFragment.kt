/*
 * Shows the buyers on an online housing proposal and routes to the add-buyer and buyer-detail
 * screens. Each proposal emitted by the activity-scoped layout view model is stored and triggers a
 * participants fetch. The result comes back through a LiveData observer, is reordered so spouses
 * sit together, and is kept in the shared view models that the next screens read. Click handlers
 * and observers are registered in onViewCreated, and the binding is valid only between
 * onCreateView and onDestroyView.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.participants.model.CommonParticipant
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.FragmentBuyersListBinding
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.getStates
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.view_model.AdditionalBuyerLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view.adapter.BuyersAdapter
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model.OnlineProposalLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ListBuyersFragment : Hilt_ListBuyersFragment() {
    private var _binding: FragmentBuyersListBinding? = null
    /**
     * Throws if read outside the view lifecycle, because onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!
    private var proposalModel: ProposalModel? = null
    private val viewModel: BuyerViewModel by activityViewModels()
    private val layoutViewModel: BuyerLayoutViewModel by activityViewModels()
    private val onlineProposalLayoutViewModel: OnlineProposalLayoutViewModel by activityViewModels()

    private val additionalBuyerLayoutViewModel: AdditionalBuyerLayoutViewModel by activityViewModels()

    private fun configClicks() = with(binding) {
        btnAddBuyer.setOnClickListener {
            // The button stays disabled while shared state is reset and navigation is requested,
            // and is enabled again afterwards.
            it.isEnabled = false
            onlineProposalLayoutViewModel.apply {
                userModel = UserFacade.instance.userAuthData
                statesList = getStates(context)
                // Resets the address-picking state held in the activity-scoped view model so the
                // add form does not inherit selections from an earlier buyer.
                nationalitySelectedStateIndex = 0
                nationalitySelectedCityIndex = 0
                lastCheckedZipCode = ""
            }

            additionalBuyerLayoutViewModel.apply {
                this.proposalModel = this@ListBuyersFragment.proposalModel
                // A new empty participant makes the add flow start blank rather than editing a
                // previous one.
                saveParticipantModel.participant = CommonParticipant()
                // After sortBuyers, the first entry is the participant flagged as main buyer when
                // one exists, so its code is passed on as the main buyer's; an empty list gives
                // null.
                mainBuyerCode = if (layoutViewModel.buyersList.isNotEmpty())
                    layoutViewModel.buyersList[0].participant?.participantCode
                else null
            }
            findNavController().navigate(R.id.action_listBuyersFragment_to_additionalBuyerPersonalAddFragment)
            it.isEnabled = true
        }

        btnAction.setOnClickListener {
            layoutViewModel.showAlertLiveData.value = true
        }

        btnLinkShareApp.setOnClickListener {
            // The proposal number is formatted into the message and is null if no proposal has
            // been received yet.
            IntentHelper.shareText(context, getString(R.string.share_app_message_proposal, proposalModel?.number))
        }
    }

    fun getBuyers() {
        DSLoading.show(context)
        // The result arrives asynchronously through the participantsLiveData observer in
        // observeCallbacks, which also dismisses the loading dialog.
        viewModel.getParticipants(proposalModel?.number)
    }

    private fun initLayoutsBuyersList() = with(binding) {
        listBuyers.run {
            layoutManager = LinearLayoutManager(listBuyers.context)
            // The tapped participant is stored in the shared view model before navigating because
            // the details screen reads it from there.
            adapter = BuyersAdapter { item ->
                layoutViewModel.participant = item.participant
                findNavController().navigate(R.id.action_listBuyersFragment_to_buyersDetailsFragment)
            }.apply {
                submitList(
                    layoutViewModel.buyersList
                )
            }
        }

        // The share link and the authorization section appear only when the proposal has at least
        // two buyers.
        val visibility = if(layoutViewModel.buyersList.size > 1) View.VISIBLE else View.GONE
        btnLinkShareApp.visibility = visibility
        authorizationSendProposal.visibility = visibility
    }

    private fun observeCallbacks() {
        viewModel.run {
            participantsLiveData.observe(viewLifecycleOwner) { state ->
                if (state != null) participantsLiveData.value = null
                if (state is DataState.Success) {
                    DSLoading.dismiss()
                    // A missing items list is treated as empty.
                    layoutViewModel.buyersList = sortBuyers(state.data.items ?: listOf())
                    initLayoutsBuyersList()
                }
                if (state is DataState.Error) {
                    DSLoading.dismiss()
                    // The first lambda retries the same fetch and the second closes the hosting
                    // activity.
                    ErrorHandler.handleOriginationError(
                        context,
                        state,
                        {
                            getBuyers()
                        }, {
                            activity?.finish()
                        })
                }
            }
        }
    }

    /**
     * Orders buyers by name, placing the main buyer and their spouse first,
     * then the other buyers paired with their spouses, then the rest.
     */
    private fun sortBuyers(originalList: List<ParticipantsResponse.ParticipantItem>): MutableList<ParticipantsResponse.ParticipantItem> {
        // Sorting by the uppercased full name ignores case. Entries with a null name sort first.
        val fullList = originalList.sortedBy { it.participant?.fullName?.uppercase() }.toMutableList()
        val mainBuyerList = mutableListOf<ParticipantsResponse.ParticipantItem>()
        val spouseBuyersList = mutableListOf<ParticipantsResponse.ParticipantItem>()
        val sortedList = mutableListOf<ParticipantsResponse.ParticipantItem>()

        // Only the first participant flagged "S" is treated as the main buyer. It is removed from
        // the working list, but its spouse stays there.
        val mainBuyers = fullList.filter { (it.participant?.mainBuyer ?: "") == "S" }
        if (mainBuyers.isNotEmpty()) {
            val mainBuyer = mainBuyers.first()
            fullList.remove(mainBuyer)
            mainBuyerList.add(mainBuyer)

            val mainSpouseList = mutableListOf<ParticipantsResponse.ParticipantItem>()
            fullList.filter { it.participant?.cpfCnpj == mainBuyer.participant?.spouseCpf }
                .run {
                    mainSpouseList.addAll(this)
                }
            mainBuyerList.addAll(mainSpouseList.toList())
        }

        val sortedSpouseTemporaryList = mutableListOf<ParticipantsResponse.ParticipantItem>()
        fullList.forEach {
            val item = it
            // Collects each remaining participant whose spouseCpf matches the cpfCnpj of another
            // remaining participant, in name order.
            if (fullList.isNotEmpty() && fullList.any { it.participant?.cpfCnpj == item.participant?.spouseCpf }) {
                sortedSpouseTemporaryList.add(it)
            }
        }

        sortedSpouseTemporaryList.forEach { item ->
            if (spouseBuyersList.none { it.participant?.cpfCnpj == item.participant?.cpfCnpj }) {
                spouseBuyersList.add(item)

                val spouseBuyerList = mutableListOf<ParticipantsResponse.ParticipantItem>()
                fullList.filter { it.participant?.cpfCnpj == item.participant?.spouseCpf }
                    .run {
                        spouseBuyerList.addAll(this)
                    }
                spouseBuyersList.addAll(spouseBuyerList.toList())
            }
        }

        sortedList.addAll(mainBuyerList)
        sortedList.addAll(spouseBuyersList)

        // Drops from the working list every participant already placed, matching by cpfCnpj, so
        // the leftovers can be appended without repeats.
        val removedAlreadySortedList = mutableListOf<ParticipantsResponse.ParticipantItem>()
        sortedList.forEach { sortedItem ->
            if (fullList.any { it.participant?.cpfCnpj == sortedItem.participant?.cpfCnpj }) {
                removedAlreadySortedList.add(sortedItem)
            }
        }
        fullList.removeAll(removedAlreadySortedList)

        // Participants with no spouse among the buyers end up last, still in name order.
        sortedList.addAll(fullList)
        return sortedList
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBuyersListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configClicks()
        observeCallbacks()

        // The observer runs on each emission, including redelivery when the view is recreated, so
        // buyers are refetched every time the screen returns.
        layoutViewModel.proposalLiveData.observe(viewLifecycleOwner) {
            proposalModel = it
            getBuyers()
        }
    }
}
