/*
 * Asks whether an additional buyer will use FGTS and sends them to the balance screen or an alert.
 * When the view is created, it starts observing participant details, wires the buttons, then
 * requests the details behind a loading overlay. The segmented buttons store the choice in
 * layoutViewModel.situation and enable the action button. A successful result is saved into the
 * inherited fgtsLayoutViewModel. An error lets the user retry the same request or close the
 * activity.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.fgts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalBuyerFgtsStartBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.helper.SegmentedButtonHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view.BuyerFgtsBaseFragment
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view_model.YesNoLayoutViewModel

class AdditionalBuyerFgtsYesNoFragment : BuyerFgtsBaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentOnlineProposalBuyerFgtsStartBinding? = null
    /**
     * Both view models are scoped to this fragment by viewModels().
     */
    private val buyerViewModel: BuyerViewModel by viewModels()
    private val layoutViewModel: YesNoLayoutViewModel by viewModels()

    private fun startLayout() {
        binding.run {
            // situation: 1 = uses FGTS, 2 = does not, 0 = nothing selected
            val listener = SegmentedButtonHelper.getListener(startButtonChecked = {
                layoutViewModel.situation = 1
                btnAction.isEnabled = true
            }, endButtonChecked = {
                layoutViewModel.situation = 2
                btnAction.isEnabled = true
            }, uncheckedAllCallback = {
                layoutViewModel.situation = 0
                btnAction.isEnabled = false
            })

            sgUseFgts.root.addOnButtonCheckedListener(listener)
        }
    }

    private fun configActionButton() {
        binding.btnAction.setOnClickListener { onActionButtonClicked(it) }
    }

    private fun getBuyerDetails() {
        // The overlay is dismissed only when a Success or Error reaches
        // onParticipantDetailsChanged.
        DSLoading.show(context)
        this.buyerViewModel.getParticipantDetail(
            this.fgtsLayoutViewModel.proposalModel?.number,
            this.fgtsLayoutViewModel.participantCode
        )
    }

    private fun observeParticipantDetails() {
        this.buyerViewModel.participantsDetailsLiveData.observe(viewLifecycleOwner) { onParticipantDetailsChanged(it) }
    }

    companion object {
        /**
         * Declared as an extension inside the companion so it can still reach the fragment's
         * private members.
         */
        private fun AdditionalBuyerFgtsYesNoFragment.onParticipantDetailsChanged(dataState: DataState<Any>?) {
            // Clear the stored result so it is handled only once. Only a result is cleared: posting
            // null for the null that then reaches this handler would go on without end.
            if (dataState != null) this.buyerViewModel.participantsDetailsLiveData.postValue(null)
            if (dataState is DataState.Success) {
                DSLoading.dismiss()
                // Assumes a Success carries a ParticipantItem; any other payload throws
                // ClassCastException here.
                val dataResult = dataState.data as ParticipantsResponse.ParticipantItem
                this.fgtsLayoutViewModel.participant = dataResult
                this.buyerViewModel.participantsDetailsLiveData.postValue(null)
            }
            if (dataState is DataState.Error) {
                DSLoading.dismiss()
                // The first lambda retries by calling getBuyerDetails again, which shows the
                // overlay once more. The second lambda closes the activity.
                ErrorHandler.handleError(context, dataState, { getBuyerDetails() }) { finishActivity() }
            }
        }

        private fun AdditionalBuyerFgtsYesNoFragment.onActionButtonClicked(view: View) {
            // Only situation 1 ("uses FGTS") navigates; 2, or an unset 0, shows the alert.
            if (this.layoutViewModel.situation == 1) {
                findNavController().navigate(R.id.action_additionalBuyerFgtsYesNoFragment_to_additionalBuyerFgtsBalanceFragment)
            } else {
                showFgtsNotIncludedAlert()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalBuyerFgtsStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so it is removed together with the view.
        observeParticipantDetails()
        configActionButton()
        startLayout()
        getBuyerDetails()
    }
}
