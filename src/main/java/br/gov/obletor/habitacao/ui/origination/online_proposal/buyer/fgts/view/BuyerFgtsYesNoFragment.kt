/*
 * Asks the buyer whether to use FGTS through a yes/no segmented control and routes the flow based
 * on the answer. The choice is kept as situation in a fragment-scoped view model. Once the view
 * exists, it attaches observers to two activity-scoped live data sources, wires the control and
 * the action button, and requests the main buyer's participant details. A "yes" answer fetches the
 * authorization list, and the result decides between the success screen and terms onboarding. A
 * loading indicator is shown before each request and dismissed on Success or Error.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsAuthorizationResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalBuyerFgtsStartBinding
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel.FgtsAuthorizationViewModel
import br.gov.obletor.habitacao.ui.common.helper.SegmentedButtonHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view.BuyerFgtsBaseFragment
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view_model.YesNoLayoutViewModel

class BuyerFgtsYesNoFragment : BuyerFgtsBaseFragment() {

    /**
     * Scoped to this fragment, so situation is reset whenever the fragment instance is recreated.
     */
    internal val layoutViewModel: YesNoLayoutViewModel by viewModels()
    /**
     * Activity-scoped, so its live data can still hold a result from an earlier view or another
     * fragment.
     */
    private val fgtsViewModel: FgtsAuthorizationViewModel by activityViewModels()
    private val buyerViewModel: BuyerViewModel by activityViewModels()
    private var _binding: FragmentOnlineProposalBuyerFgtsStartBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentOnlineProposalBuyerFgtsStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep destroyed views alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they detach automatically in onDestroyView.
        observers()
        startLayout()
        configActionButton()
        getMainBuyerDetails()
    }


    private fun goToAuthorizationSuccessFgtsScreen() {
        findNavController().navigate(
            R.id.action_buyerFgtsYesNoFragment_to_buyerAutorizationSuccessFgtsFragment, null, null
        )
    }

    private fun goToTermsOnBoardingScreen() {
        findNavController().navigate(
            R.id.action_buyerFgtsYesNoFragment_to_buyerTermsFgtsOnBoardingTermsFragment, null, null
        )
    }

    private fun startLayout(){
        binding.run {
            // Start button sets situation 1, end button sets 2, and clearing both sets 0 and
            // disables the action button.
            sgUseFgts.root.addOnButtonCheckedListener(
                SegmentedButtonHelper.getListener(
                    startButtonChecked = {
                        btnAction.isEnabled = true
                        layoutViewModel.situation = 1
                    },
                    endButtonChecked = {
                        layoutViewModel.situation = 2
                        btnAction.isEnabled = true
                    },
                    uncheckedAllCallback = {
                        layoutViewModel.situation = 0
                        btnAction.isEnabled = false
                    })
            )
        }
    }

    private fun configActionButton(){
        binding.btnAction.setOnClickListener {
            // Only situation 1 requests authorization. Any other value, including 2, shows the
            // not-included alert.
            if (layoutViewModel.situation == 1) {
                getAuthorization()
            } else {
                showFgtsNotIncludedAlert()
            }
        }
    }

    private fun getAuthorization(){
        DSLoading.show(context)
        fgtsViewModel.getAuthorizationList()
    }


    private fun getMainBuyerDetails(){
        DSLoading.show(context)
        // proposal may be null, in which case a null number is passed to getParticipantDetail.
        val proposal = fgtsLayoutViewModel.proposalModel
        buyerViewModel.getParticipantDetail(proposal?.number, fgtsLayoutViewModel.participantCode)
    }

    private fun observers() {
        fgtsViewModel.authorizationLiveData.observe(viewLifecycleOwner, this::onAuthorizationResult)
        buyerViewModel.participantsDetailsLiveData.observe(viewLifecycleOwner, this::onParticipantResult)
    }

    private fun onAuthorizationResult(state: DataState<*>?) {
        // Clears the value after consuming it so a stale Success or Error is not replayed on
        // re-observation. Setting null calls this method again with null, which falls through to
        // the empty else branch.
        if (state != null) fgtsViewModel.authorizationLiveData.setValue(null)
        when (state) {
            is DataState.Success -> {
                DSLoading.dismiss()
                // A non-null result is stored and leads to the success screen. A null result leads
                // to terms onboarding.
                val result = state.data as FgtsAuthorizationResponse.Main?
                result?.let {
                    fgtsLayoutViewModel.fgtsAuthorization = it
                    goToAuthorizationSuccessFgtsScreen()
                } ?: goToTermsOnBoardingScreen()
            }
            is DataState.Error -> {
                DSLoading.dismiss()
                handleFgtsError(state)
            }
            else -> {}
        }
    }

    private fun onParticipantResult(state: DataState<*>?) {
        if (state != null) buyerViewModel.participantsDetailsLiveData.setValue(null)
        when (state) {
            is DataState.Success -> {
                DSLoading.dismiss()
                // The cast allows null, so participant may be set to null when the response
                // carries no data.
                val result = state.data as ParticipantsResponse.ParticipantItem?
                fgtsLayoutViewModel.participant = result
            }
            is DataState.Error -> {
                DSLoading.dismiss()
                handleFgtsError(state)
            }
            else -> {}
        }
    }

}
