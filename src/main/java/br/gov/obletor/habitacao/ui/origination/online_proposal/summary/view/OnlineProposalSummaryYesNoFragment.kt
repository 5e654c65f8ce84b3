/*
 * Shows one of three yes/no summary questions, chosen by the questionNumber navigation argument,
 * and stores the picked button in an activity-scoped view model. On questions 1 and 2 the action
 * button only navigates on to the next question. On the last question it builds a
 * SimulationProductsRequest from the stored answers, then loads the proposal's participants, picks
 * the main buyer, loads that buyer's details and opens the modalities screen. Each step shows a
 * loading overlay, and any failure dismisses it and hands the error to ErrorHandler with a retry
 * of that same step.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.constants.YesNoEnum
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsRequest
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalSummaryQuestionsBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.helper.SegmentedButtonHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.SummaryYesNoLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class OnlineProposalSummaryYesNoFragment : Hilt_OnlineProposalSummaryYesNoFragment() {

    private val layoutViewModel: OnlineProposalSummaryLayoutViewModel by activityViewModels()
    /**
     * Activity-scoped, so answers given on earlier question screens, each its own fragment
     * instance, are still there when question 3 builds the request.
     */
    private val yesNoLayoutViewModel: SummaryYesNoLayoutViewModel by activityViewModels()
    private val args by navArgs<OnlineProposalSummaryYesNoFragmentArgs>()

    private var _binding: FragmentOnlineProposalSummaryQuestionsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Fragment-scoped, unlike the two view models above, so its LiveData and results belong to
     * this fragment only.
     */
    private val buyerViewModel by viewModels<BuyerViewModel>()

    /**
     * Null until proposalModel delivers a value, and passed to the participant requests as it is
     * at that moment.
     */
    private var proposalNumber: String? = null
    /**
     * Set from the participants result, and null when no participant is marked as main buyer.
     */
    private var mainBuyerCode: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalSummaryQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered against viewLifecycleOwner, so they stop when the view is
        // destroyed and are registered again for each new view.
        observeProposalModel()
        observeParticipants()
        configActionButton()
        startLayouts()
        setupValidators()
    }

    private fun observeProposalModel() {
        layoutViewModel.proposalModel.observe(
            viewLifecycleOwner,
            Observer { proposalModel -> proposalNumber = proposalModel?.number })
    }

    private fun observeParticipants() {
        // Both observers set a result back to null once read, so LiveData does not redeliver it to a
        // new view lifecycle and repeat the navigation or the error dialog. Clearing the null again
        // would dispatch without end.
        buyerViewModel.participantsLiveData.observe(
            viewLifecycleOwner,
            Observer { state ->
                if (state != null) buyerViewModel.participantsLiveData.value = null

                when (state) {
                    is DataState.Error -> handleError(state) { getAllBuyers() }
                    is DataState.Success -> {
                        DSLoading.dismiss()
                        layoutViewModel.allBuyers =
                            state.data.items?.toMutableList()
                        // The first participant whose mainBuyer equals YES wins. If items is null
                        // or none match, also still runs and resets mainBuyerCode to null, and the
                        // details request is still sent.
                        state.data.items?.find {
                            it.participant?.mainBuyer == YesNoEnum.YES.value
                        }?.participant?.participantCode.also { mainBuyerCode = it }

                        getMainBuyerDetails()
                    }
                    else -> {}
                }
            })

        buyerViewModel.participantsDetailsLiveData.observe(
            viewLifecycleOwner,
            Observer { state ->
                if (state != null) buyerViewModel.participantsDetailsLiveData.value = null

                when (state) {
                    is DataState.Error -> handleError(state) { getMainBuyerDetails() }
                    is DataState.Success -> {
                        DSLoading.dismiss()
                        // Stored in the activity-scoped model before navigating, so it outlives
                        // this fragment.
                        layoutViewModel.mainBuyer =
                            state.data.participant
                        findNavController().navigate(
                            R.id.action_onlineProposalSummaryQuestion3Fragment_to_onlineProposalSummaryModalitiesFragment,
                            null,
                            null
                        )
                    }
                    else -> {}
                }
            })
    }

    private fun configActionButton() {
        binding.btnAction.setOnClickListener {
            // Any value other than 1 or 2, including 3, takes the final branch that submits the
            // answers.
            when (args.questionNumber) {
                1 -> findNavController().navigate(R.id.action_onlineProposalSummaryQuestion1Fragment_to_onlineProposalSummaryQuestion2Fragment, null, null)
                2 -> findNavController().navigate(R.id.action_onlineProposalSummaryQuestion2Fragment_to_onlineProposalSummaryQuestion3Fragment, null, null)
                else -> {
                    layoutViewModel.partialProductFramingRequestModel =
                        SimulationProductsRequest().apply {
                            // Indices 0, 1 and 2 hold the answers to questions 1, 2 and 3 as
                            // written by setAnswer. The list needs at least three entries or this
                            // indexing throws.
                            val yesNoButtons = yesNoLayoutViewModel.questionsSelectedButtons

                            // The two FGTS answers come from layoutViewModel, not from the buttons
                            // on these question screens.
                            workByFgts =
                                getYesNoText(layoutViewModel.fgtsQuestionThreeYears)
                            hasPropertyInCity =
                                getYesNoText(layoutViewModel.fgtsQuestionPropertyInCity)

                            caixaRelationship =
                                getYesNoText(yesNoButtons[0])
                            publicEmployer =
                                getYesNoText(yesNoButtons[1])
                            salaryAccount =
                                getYesNoText(yesNoButtons[2])
                        }

                    // Starts the chain getParticipants, then participantsLiveData, then
                    // getMainBuyerDetails, then participantsDetailsLiveData, then navigation.
                    getAllBuyers()
                }
            }
        }
    }

    /**
     * Shows the overlay that the observers dismiss on success, or that handleError dismisses on
     * failure.
     */
    fun getAllBuyers() {
        DSLoading.show(context)
        buyerViewModel.getParticipants(proposalNumber)
    }

    private fun getMainBuyerDetails() {
        DSLoading.show(context)
        buyerViewModel.getParticipantDetail(
            proposalNumber,
            mainBuyerCode
        )
    }

    // The start button stands for "yes" ("S"), anything else for "no" ("N")
    private fun getYesNoText(selected: Int) = if (selected == R.id.btn_start) "S" else "N"

    /**
     * retryAction re-runs only the step that failed. The last lambda finishes the hosting
     * activity, and activity may be null if the fragment is detached.
     */
    private fun handleError(
        error: DataState.Error,
        retryAction: () -> Unit
    ) {
        DSLoading.dismiss()
        ErrorHandler.handleOriginationError(
            context,
            error,
            retryAction,
            { activity?.finish() }
        )
    }

    private fun startLayouts() {
        binding.layoutContent.apply {
            stepTitle.text = getString(R.string.label_proposal_summary)
            description.isVisible = false
            // A questionNumber outside 1 to 3 leaves subtitle and descriptionList with whatever
            // the layout inflated.
            when (args.questionNumber) {
                1 -> {
                    subtitle.text = getString(R.string.yes_no_question_simulation_1)
                    descriptionList.text =
                        getString(R.string.yes_no_question_simulation_1_description)
                }
                2 -> {
                    subtitle.text = getString(R.string.yes_no_question_simulation_2)
                    descriptionList.text =
                        getString(R.string.yes_no_question_simulation_2_description)
                }
                3 -> {
                    subtitle.text = getString(R.string.yes_no_question_simulation_3)
                    descriptionList.text =
                        getString(R.string.yes_no_question_simulation_3_description)
                }
            }
        }
    }

    private fun setupValidators() {
        binding.apply {
            // The helper's callbacks cover checking either button and unchecking both. Each path
            // re-checks whether the action button may be enabled.
            sgYesNoQuestion.root.addOnButtonCheckedListener(
                SegmentedButtonHelper.getListener(
                    startButtonChecked = {
                        setAnswer(R.id.btn_start)
                        validateButton()
                    }, endButtonChecked = {
                        setAnswer(R.id.btn_end)
                        validateButton()
                    }, uncheckedAllCallback = { validateButton() }
                ))
        }
    }

    // Question numbers are 1-based; the selected buttons list is 0-based
    private fun setAnswer(buttonId: Int) {
        // For example, question 3 maps to index 2, while 0 or a negative number maps to -1 and the
        // answer is not stored.
        val position = when {
            args.questionNumber > 0 -> args.questionNumber - 1
            else -> -1
        }

        if (position != -1) {
            yesNoLayoutViewModel.questionsSelectedButtons[position] = buttonId
        }
    }

    private fun validateButton() {
        binding.apply {
            val buttonId = sgYesNoQuestion.root.checkedButtonId

            // checkedButtonId is View.NO_ID when nothing is checked, so the button is enabled only
            // while one of the two answers is selected.
            btnAction.isEnabled = (buttonId == R.id.btn_start || buttonId == R.id.btn_end)
        }
    }
}
