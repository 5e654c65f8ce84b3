/*
 * Shows the five steps of an online housing proposal as tappable cards and keeps their states in
 * step with server data. A change in the shared proposal model starts a chain of calls: proposal
 * details, then the documents checklist, then the pendencies when the proposal is in the pending
 * situation, and finally validation. Each observer clears its LiveData value and then starts the
 * next call. Only a successful validation sets the step statuses, the pending messages and the
 * Continue button, and hides the spinner. Tapping a step opens its activity, or the pendency
 * screen first when the step is pending, and any non-OK result reloads everything from the details
 * call.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.constants.OnlineProposalStepEnum
import br.gov.obletor.habitacao.data.origination.constants.ProposalSituationEnum
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.PendencyResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalDetailsResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalValidateResponse
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view.OnlineProposalAttendanceActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view.OnlineProposalBuyerActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model.DocumentUploadViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.PendingMessage
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.PendingProposalModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.ProposalPendencyModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.ProposalStep
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.ProposalStepStatus
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.PendingStepLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalMainViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalValidationViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.PropertyViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.view.OnlineProposalPropertyActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.TermsAcceptancesOnlineProposalViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment through the generated base class, which lets the view model delegates
 * below get their instances from Hilt.
 */
@AndroidEntryPoint
class MainScreenMyProposalFragment : Hilt_MainScreenMyProposalFragment() {

    /**
     * Delegates using viewModels() are scoped to this fragment, so their data is lost with it;
     * those using activityViewModels() are shared with other fragments of the same host activity.
     */
    private val viewModel: ProposalMainViewModel by viewModels()
    private val propertyViewModel: PropertyViewModel by viewModels()
    /**
     * The checklist LiveData on this shared instance is read by this fragment's observer and is
     * cleared after each delivery.
     */
    private val documentsViewModel: DocumentUploadViewModel by activityViewModels()
    private val validationViewModel: ProposalValidationViewModel by activityViewModels()
    private val termsViewModel: TermsAcceptancesOnlineProposalViewModel by viewModels()
    /**
     * Holds the proposal model that starts every reload and the latest proposal details, which the
     * step activities and configureProposalStepsStates read.
     */
    private val layoutViewModel: ProposalLayoutViewModel by activityViewModels()
    /**
     * The pendency screen reads the message list and the stored step intent from this shared
     * instance, so both must be filled before navigating there.
     */
    private val pendingStepLayoutViewModel: PendingStepLayoutViewModel by activityViewModels()

    /**
     * The order matters: configureProposalStepsStates reads indices 1 to 3 as PROPERTY, ATTENDANCE
     * and SUMMARY, and StepButton draws the cards in this order.
     */
    private val stepButtons = mutableStateOf(
        listOf(
            ProposalStep(OnlineProposalStepEnum.BUYER),
            ProposalStep(OnlineProposalStepEnum.PROPERTY),
            ProposalStep(OnlineProposalStepEnum.ATTENDANCE),
            ProposalStep(OnlineProposalStepEnum.SUMMARY),
            ProposalStep(OnlineProposalStepEnum.DOCUMENTS)
        )
    )

    /**
     * Latest successful validation result; configureValidationMessages reads it, and the Continue
     * button passes it to the terms activity.
     */
    private var validationResponse: ProposalValidateResponse.Validation? = null
    /**
     * Starts true, so the spinner shows until the first validation succeeds for a proposal that is
     * not pending; getProposalDetails sets it back to true.
     */
    private val loadingState = mutableStateOf(true)
    /**
     * Stays false until every step is SUCCESS or PENDING after a validation.
     */
    private val actionButtonEnabled = mutableStateOf(false)
    /**
     * Set from the shared layout model; its situation is then replaced with the one from each
     * details response.
     */
    private val proposalModel = mutableStateOf<ProposalModel?>(null)
    /**
     * Rebuilt from scratch on each validation by configurePendency; each entry belongs to one
     * step, and entries with the validation flag come from the validation response.
     */
    private val allPendingProposalMessages = arrayListOf<PendingProposalModel>()
    /**
     * True when the last checklist reported no pending responsible document; it gates the
     * DOCUMENTS step and its pendency messages.
     */
    private var documentsStepFilled = false
    /**
     * Replaced only on the pending path of the checklist observer, so other paths keep the
     * previous list.
     */
    private var pendencyListResponse = arrayListOf<PendencyResponse.Pendency>()
    /**
     * A single instance is passed to every step activity; configurePendency rewrites its flags on
     * each validation.
     */
    private val pendencyModel = ProposalPendencyModel()

    /**
     * Writes sample values into the fragment's own state and then draws ScreenContent with them.
     */
    @Composable
    private fun Preview() {
        proposalModel.value = ProposalModel("Teste", "123456")
        stepButtons.value[0].status = ProposalStepStatus.SUCCESS
        stepButtons.value[1].status = ProposalStepStatus.IN_FILLING
        stepButtons.value[2].status = ProposalStepStatus.DISABLED
        stepButtons.value[3].status = ProposalStepStatus.DISABLED
        stepButtons.value[4].status = ProposalStepStatus.PENDING
        ScreenContent()
    }

    /**
     * Shows a full-height spinner while loading; otherwise it shows one card per step and the
     * Continue button below them.
     */
    @Composable
    fun ScreenContent() {
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.background_porcelana))
        ) {
            if (loadingState.value) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(
                        color = colorResource(id = R.color.azul_cx_darker_5),
                    )
                }
            } else {
                // Takes the remaining height with weight, so the button column stays pinned below
                // the list.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    item {

                    }
                    stepButtons.value.forEach {
                        item {
                            StepButton(it)
                        }
                    }
                }
                Column(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                ) {
                    // Opens the terms activity with the proposal, the validation result and
                    // whether any pending message exists; its result is handled by resultLauncher.
                    Button(
                        onClick = {
                            actionButtonEnabled.value = false
                            resultLauncher.launch(
                                TermsAcceptancesOnlineProposalActivity.create(
                                    requireContext(),
                                    proposalModel.value,
                                    validationResponse,
                                    allPendingProposalMessages.isNotEmpty()
                                )
                            )
                            actionButtonEnabled.value = true
                        },
                        modifier = ButtonStyles.Standard.modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        enabled = actionButtonEnabled.value,
                        shape = ButtonStyles.Primary.shape,
                        colors = ButtonStyles.Primary.buttonColors(),
                        elevation = ButtonStyles.Primary.elevation(),
                        contentPadding = ButtonStyles.padding
                    ) {
                        Text(text = "Continuar")
                    }
                }
            }
        }
    }

    /**
     * Picks the number and label from the step, and the icon and colours from its status. For
     * example, SUMMARY in IN_FILLING shows "4" in a light blue circle, while a SUCCESS step shows
     * a check icon instead of its number.
     */
    @Composable
    private fun StepButton(step: ProposalStep) {
        val (number, label) = when (step.step) {
            OnlineProposalStepEnum.BUYER -> 1 to R.string.label_buyer
            OnlineProposalStepEnum.PROPERTY -> 2 to R.string.label_property
            OnlineProposalStepEnum.ATTENDANCE -> 3 to R.string.label_attendance
            OnlineProposalStepEnum.SUMMARY -> 4 to R.string.label_proposal_summary
            OnlineProposalStepEnum.DOCUMENTS -> 5 to R.string.label_sending_documents
        }
        // Only SUCCESS and PENDING provide an icon; the other statuses have null and fall back to
        // the step number.
        val (iconRes, iconColor, textColor) = when (step.status) {
            ProposalStepStatus.IN_FILLING -> Triple(
                null,
                R.color.azul_cx_lighter_4,
                R.color.azul_cx_darker_1
            )

            ProposalStepStatus.SUCCESS -> Triple(
                R.drawable.baseline_check_small_24,
                R.color.success_lighter_4,
                R.color.success_darker_4
            )

            ProposalStepStatus.DISABLED -> Triple(
                null,
                R.color.cinza_lighter_1,
                R.color.cinza_darker_1
            )

            ProposalStepStatus.PENDING -> Triple(
                R.drawable.baseline_priority_high_small_24,
                R.color.laranja_cx_lighter_4,
                R.color.laranja_cx_darker_1
            )
        }
        // Label and chevron are grey only for DISABLED steps; every other status uses the same
        // dark text colour.
        val itemTextColor =
            if (step.status != ProposalStepStatus.DISABLED) R.color.grafite_lighter_1 else R.color.cinza_darker_1
        val shape = RoundedCornerShape(8.dp)
        // A DISABLED step ignores taps, so the user can only open steps that are reached, done or
        // pending.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .padding(horizontal = 16.dp)
                .shadow(elevation = 3.dp, shape = shape)
                .clickable(
                    enabled = step.status != ProposalStepStatus.DISABLED
                ) {
                    actionButton(step)
                }
                .background(colorResource(id = R.color.cinza_lighter_2), shape)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Numbered circle, or a status icon once the step is done or pending
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(colorResource(id = iconColor), RoundedCornerShape(50)),
                contentAlignment = Alignment.Center
            ) {
                iconRes?.let {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier.padding(8.dp),
                        tint = colorResource(id = textColor)
                    )
                } ?: Text(
                    text = "$number",
                    style = TextStyles.boldSt.copy(color = colorResource(id = textColor)),
                )
            }
            Text(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                text = stringResource(id = label),
                style = TextStyles.bookSt.copy(color = colorResource(id = itemTextColor))
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right_small),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = colorResource(id = itemTextColor)
            )
        }
    }

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment reaches the started state.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // RESULT_OK from any launched screen closes the host activity; any other result, including
        // back, reloads the details and runs the whole chain again.
        if (it.resultCode == Activity.RESULT_OK) {
            activity?.finish()
        } else getProposalDetails()
    }

    /**
     * Builds the intent for the tapped step, passing the shared pendency model and, for the middle
     * steps, the stored proposal details.
     */
    private fun actionButton(step: ProposalStep) {
        val intent = when (step.step) {
            OnlineProposalStepEnum.BUYER -> {
                OnlineProposalBuyerActivity.create(
                    requireContext(),
                    proposalModel.value,
                    pendencyModel
                )
            }

            OnlineProposalStepEnum.PROPERTY -> {
                OnlineProposalPropertyActivity.create(
                    requireContext(),
                    proposalModel.value,
                    layoutViewModel.proposalDetails,
                    pendencyModel
                )
            }

            OnlineProposalStepEnum.ATTENDANCE -> {
                OnlineProposalAttendanceActivity.create(
                    requireContext(),
                    proposalModel.value,
                    layoutViewModel.proposalDetails,
                    pendencyModel
                )
            }

            OnlineProposalStepEnum.SUMMARY -> {
                OnlineProposalSummaryActivity.create(
                    context,
                    proposalModel.value,
                    layoutViewModel.proposalDetails,
                    pendencyModel
                )
            }

            OnlineProposalStepEnum.DOCUMENTS -> {
                OnlineProposalDocumentsActivity.create(
                    context,
                    proposalModel.value,
                    pendencyModel
                )
            }
        }
        // A pending step is not opened directly: its intent is stored for the pendency screen,
        // which can open it after showing the messages.
        if (step.status == ProposalStepStatus.PENDING) {
            pendingStepLayoutViewModel.stepToGoIntent = intent
            goToPendencyScreen(step.step)
        } else resultLauncher.launch(intent)
    }

    /**
     * Replaces the shared message list with this step's messages, then navigates with the step
     * value as the "step" argument.
     */
    private fun goToPendencyScreen(step: OnlineProposalStepEnum) {
        // Cleared first so messages from a step shown earlier do not remain in the shared list.
        pendingStepLayoutViewModel.messageList.clear()
        val pendencyList = allPendingProposalMessages.filter { it.step == step }
        for (pendency in pendencyList) {
            pendingStepLayoutViewModel.messageList.add(
                PendingMessage(
                    message = pendency.message
                )
            )
        }
        val bundle = bundleOf("step" to step.value)
        findNavController().navigate(R.id.action_mainScreenMyProposalsFragment_to_pendingStepFragment, bundle)
    }

    /**
     * Recomputes every status from scratch, moving forward one step at a time. For example, with
     * property filled and attendance not: BUYER and PROPERTY become SUCCESS, ATTENDANCE becomes
     * IN_FILLING, and SUMMARY and DOCUMENTS stay DISABLED.
     */
    private fun configureProposalStepsStates() {
        // The buyer step always counts as filled, so PROPERTY is always at least IN_FILLING.
        val buyerFilled = true
        val propertyFilled = layoutViewModel.proposalDetails
            ?.stepFinished(OnlineProposalStepEnum.PROPERTY) == true
        val attendanceFilled = layoutViewModel.proposalDetails
            ?.stepFinished(OnlineProposalStepEnum.ATTENDANCE) == true
        val summaryFilled = layoutViewModel.proposalDetails
            ?.stepFinished(OnlineProposalStepEnum.SUMMARY) == true

        // Reset first because checkStepButton only raises statuses and never lowers them.
        stepButtons.value.forEach {
            it.status = ProposalStepStatus.DISABLED
        }

        checkStepButton(OnlineProposalStepEnum.BUYER, buyerFilled, OnlineProposalStepEnum.PROPERTY)
        // A city in the cached property preference also counts as filled, even when the details do
        // not mark the step as finished.
        checkStepButton(
            OnlineProposalStepEnum.PROPERTY,
            propertyFilled || propertyViewModel.getSharedPreference()?.cityProperty != null,
            OnlineProposalStepEnum.ATTENDANCE
        )
        // Each later step is checked only when the step before it succeeded, so a finished SUMMARY
        // stays DISABLED while ATTENDANCE is unfinished.
        if (stepButtons.value[1].status == ProposalStepStatus.SUCCESS) {
            checkStepButton(
                OnlineProposalStepEnum.ATTENDANCE,
                attendanceFilled,
                OnlineProposalStepEnum.SUMMARY
            )
        }
        if (stepButtons.value[2].status == ProposalStepStatus.SUCCESS) {
            checkStepButton(
                OnlineProposalStepEnum.SUMMARY,
                summaryFilled,
                OnlineProposalStepEnum.DOCUMENTS
            )
        }
        if (stepButtons.value[3].status == ProposalStepStatus.SUCCESS) {
            checkStepButton(
                OnlineProposalStepEnum.DOCUMENTS,
                documentsStepFilled
            )
        }
    }

    /**
     * Marks the current step SUCCESS when filled, then moves the next step to IN_FILLING if the
     * current one is SUCCESS. With no next step, as for DOCUMENTS, the lookup finds nothing.
     */
    private fun checkStepButton(
        currentStep: OnlineProposalStepEnum,
        filled: Boolean,
        nextStep: OnlineProposalStepEnum? = null
    ) {
        val currentStepModel = stepButtons.value.firstOrNull { it.step == currentStep }
        val nextStepModel = stepButtons.value.firstOrNull { it.step == nextStep }
        if (filled && currentStepModel != null)
            currentStepModel.status = ProposalStepStatus.SUCCESS
        // Also uses a SUCCESS status set earlier, so the next step opens even when filled is
        // false.
        if (currentStepModel?.status == ProposalStepStatus.SUCCESS && nextStepModel != null) {
            nextStepModel.status = ProposalStepStatus.IN_FILLING
        }
    }

    /**
     * Must run after configureProposalStepsStates, because setStepPendency only turns SUCCESS
     * steps into PENDING.
     */
    private fun configurePendency() {
        // Cleared first; the messages are rebuilt in full from the pendency list, the validation
        // result and the terms cache.
        allPendingProposalMessages.clear()

        // Document pendencies are added only when the documents step is filled; BUYER and PROPERTY
        // always get theirs.
        configurePendingProposalMessages(OnlineProposalStepEnum.DOCUMENTS, documentsStepFilled)
        configurePendingProposalMessages(OnlineProposalStepEnum.BUYER)
        configurePendingProposalMessages(OnlineProposalStepEnum.PROPERTY)

        configureValidationMessages(OnlineProposalStepEnum.BUYER)
        configureValidationMessages(OnlineProposalStepEnum.ATTENDANCE)
        configureValidationMessages(OnlineProposalStepEnum.SUMMARY)
        configureValidationMessages(OnlineProposalStepEnum.DOCUMENTS)
        configureValidationMessages(OnlineProposalStepEnum.PROPERTY)
        configureParticipantsTermsPendency()

        // Runs after all messages are collected, so every source of messages can mark its step.
        setStepPendency(OnlineProposalStepEnum.BUYER)
        setStepPendency(OnlineProposalStepEnum.PROPERTY)
        setStepPendency(OnlineProposalStepEnum.ATTENDANCE)
        setStepPendency(OnlineProposalStepEnum.SUMMARY)
        setStepPendency(OnlineProposalStepEnum.DOCUMENTS)

        // This local shadows the fragment's proposalModel state and reads its current value, which
        // carries the situation from the latest details load.
        val proposalModel = this.proposalModel.value
        val isProposalPendent =
            proposalModel?.situation == ProposalSituationEnum.PENDING.value

        // These flags are set only for a proposal in the pending situation, and only from entries
        // without the validation flag.
        pendencyModel.stepOnePendent = isProposalPendent && allPendingProposalMessages.any {
            it.step == OnlineProposalStepEnum.BUYER && !it.isValidationError
        }
        pendencyModel.stepTwoPendent = isProposalPendent && allPendingProposalMessages.any {
            it.step == OnlineProposalStepEnum.PROPERTY && !it.isValidationError
        }
        pendencyModel.stepFivePendent =
            isProposalPendent && allPendingProposalMessages.any {
                it.step == OnlineProposalStepEnum.DOCUMENTS && !it.isValidationError
            }

    }

    /**
     * Adds one BUYER message for each participant in the cached pending terms for this proposal
     * number, with the CPF masked; when there is no cache, nothing is added.
     */
    private fun configureParticipantsTermsPendency() {
        val pendingTerms =
            termsViewModel.getPendingTermsCache(proposalModel.value?.number)

        pendingTerms?.participants?.forEach {
            allPendingProposalMessages.add(
                PendingProposalModel(
                    OnlineProposalStepEnum.BUYER,
                    getString(R.string.message_participant_terms_pendency_value, MaskHelper.maskCpf(it))
                )
            )
        }
    }

    /**
     * Adds the pendencies that the view model keeps for this step, using the cached resolutions
     * for the proposal, as step messages. When filled is false, nothing is added.
     */
    private fun configurePendingProposalMessages(
        step: OnlineProposalStepEnum,
        filled: Boolean = true
    ) {
        // Only the DOCUMENTS step can be all solved; a null result, meaning no categorised
        // pendency, counts as not solved.
        val allSolved =
            step == OnlineProposalStepEnum.DOCUMENTS && checkAllIndividualPendencySolved(
                pendencyListResponse
            ) == true
        val pendencyResolutionCache =
            validationViewModel.getPendencyValidationCache(proposalModel.value?.number, step)
        val pendencies = viewModel.filterPendencyByStep(pendencyListResponse, step, pendencyResolutionCache)
        if (filled) {
            // A pendency without a document category is always added; one with a category is added
            // only while not all are solved. For example, with three categorised pendencies all
            // solved and one uncategorised, only the uncategorised one is added.
            pendencies.forEach { pendency ->
                if (!allSolved && pendency.document?.category?.numberCategoryDocument != null || pendency.document?.category?.numberCategoryDocument == null) {
                    // A missing description becomes an empty message.
                    allPendingProposalMessages.add(
                        PendingProposalModel(
                            step,
                            pendency.description ?: ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Each step maps to a fixed list of feature codes. Every message with result "2" in a matching
     * feature of the last validation is added with the validation flag set. Without a validation
     * response, nothing is added.
     */
    private fun configureValidationMessages(step: OnlineProposalStepEnum) {
        for (i in when (step) {
            OnlineProposalStepEnum.BUYER -> arrayListOf(
                2, 3, 4, 99
            )

            OnlineProposalStepEnum.PROPERTY -> arrayListOf(
                1
            )

            OnlineProposalStepEnum.ATTENDANCE -> arrayListOf(
                5, 8
            )

            OnlineProposalStepEnum.SUMMARY -> arrayListOf(
                6
            )

            OnlineProposalStepEnum.DOCUMENTS -> arrayListOf(
                7
            )
        }) {
            validationResponse?.features?.list?.filter { it.code == i }?.forEach {
                it.messages?.list?.filter { it.result == "2" }?.forEach {
                    allPendingProposalMessages.add(
                        PendingProposalModel(
                            step,
                            it.description ?: "",
                            true
                        )
                    )
                }
            }
        }
    }

    /**
     * A step with messages becomes PENDING only if it is SUCCESS; DISABLED or IN_FILLING steps
     * keep their status.
     */
    private fun setStepPendency(step: OnlineProposalStepEnum) {
        if (allPendingProposalMessages.any { it.step == step }) {
            stepButtons.value.firstOrNull { it.step == step }?.let { s ->
                if (s.status == ProposalStepStatus.SUCCESS)
                    s.status = ProposalStepStatus.PENDING
            }
        }
    }

    /**
     * Returns null when no pendency has a document category; otherwise it returns whether each
     * categorised pendency has a cached resolution dated on or after its creation. For example,
     * with two categorised pendencies and one matching resolution, it counts 1 of 2 and returns
     * false.
     */
    private fun checkAllIndividualPendencySolved(pendencyList: List<PendencyResponse.Pendency>): Boolean? {
        val pending = pendencyList.count { it.document?.category?.numberCategoryDocument != null }
        if (pending == 0) {
            return null
        }
        var solved = 0
        pendencyList.forEach { pendency ->
            val pendencyDate = DateHelper.parse(
                pendency.creationDateTime,
                DateHelper.Format.DATE_BR
            )
            // Pendencies without a category get no cache entry, so they never count as solved, and
            // they are also left out of the pending count.
            val documentPendencyResolutionCache = pendency.document?.category?.numberCategoryDocument?.let {
                validationViewModel.getDocumentPendencyValidationCache(
                    proposalModel.value?.number,
                    viewModel.extractCpfDescription(pendency.description),
                    it
                )
            }
            // A missing resolution date counts as not solved.
            val documentValidationDate = documentPendencyResolutionCache?.date?.let {
                DateHelper.afterOrEquals(it, pendencyDate)
            } ?: false

            if (documentValidationDate) {
                solved++
            }
        }
        Log.e("TESTE", "Docs Pending: $pending. Docs Solved: $solved")
        return pending == solved
    }

    /** OBSERVERS **/
    private fun observeDocumentsChecklist() {
        documentsViewModel.checkListDocumentLiveData.observe(
            viewLifecycleOwner
        ) {
            onDocumentsChecklistChanged(it)
        }
    }

    /**
     * On success, decides whether pendencies must be loaded before validation; both paths end in
     * validateProposal.
     */
    private fun onDocumentsChecklistChanged(state: DataState<CheckListResponse.Checklist>?) {
        // The value is cleared the same way as in onProposalDetailsChanged, so a recreated view
        // does not handle the same checklist twice.
        if (state != null) documentsViewModel.checkListDocumentLiveData.value = null
        if (state is DataState.Success) {
            // A missing checklist counts as not filled.
            documentsStepFilled = state.data.checklist?.hasNoResponsibleDocumentPending ?: false
            // This check uses the situation from the stored details; other checks in this class
            // compare the situation string on proposalModel.
            if (layoutViewModel.proposalDetails?.proposalSituationEnum == ProposalSituationEnum.PENDING) {
                getProposalPendency()
            } else validateProposal()
        }
        if (state is DataState.Error) {
            // Gives the handler one callback that restarts the whole chain from the details call
            // and one that closes the host activity.
            ErrorHandler.handleOriginationError(
                context,
                state,
                { getProposalDetails() },
                { requireActivity().finish() }
            )
        }
    }

    private fun observeProposalDetails() {
        viewModel.proposalDetailsLiveData.observe(
            viewLifecycleOwner
        ) {
            onProposalDetailsChanged(it)
        }
    }

    private fun onProposalDetailsChanged(state: DataState<ProposalDetailsResponse.Main>?) {
        // The value is cleared before it is handled. LiveData replays its latest value to a new observer,
        // so without this, a recreated view would process the same response again. Only a result is
        // cleared: clearing the cleared value again would dispatch without end.
        if (state != null) viewModel.proposalDetailsLiveData.value = null
        // Copying the situation onto a null model leaves the model null.
        if (state is DataState.Success) {
            proposalModel.value = proposalModel.value?.copy(situation = state.data.proposal?.proposalSituation)
            // Stored before the checklist call, so the state and pendency code run later in the
            // chain sees these details.
            layoutViewModel.proposalDetails = state.data.proposal
            checkDocuments()
        }
        if (state is DataState.Error) {
            ErrorHandler.handleOriginationError(
                context,
                state,
                { getProposalDetails() },
                { requireActivity().finish() }
            )
        }
    }

    private fun observeProposalValidation() {
        viewModel.proposalValidationLiveData.observe(
            viewLifecycleOwner
        ) {
            onProposalValidationChanged(it)
        }
    }

    private fun observeProposalPendency() {
        viewModel.proposalPendencyLiveData.observe(
            viewLifecycleOwner
        ) {
            onProposalPendencyChanged(it)
        }
    }

    /**
     * Final step of the chain: it sets the statuses and messages, then either shows the pendency
     * dialog or hides the spinner.
     */
    private fun onProposalValidationChanged(state: DataState<ProposalValidateResponse.Validation?>?) {
        // Cleared the same way as the other results, so a recreated view does not apply this
        // validation again.
        if (state != null) viewModel.proposalValidationLiveData.value = null
        if (state is DataState.Success) {
            validationResponse = state.data
            configureProposalStepsStates()
            configurePendency()
            // Enabled only when every step is SUCCESS or PENDING, so any DISABLED or IN_FILLING
            // step keeps Continue off.
            actionButtonEnabled.value = stepButtons.value.all {
                it.status == ProposalStepStatus.SUCCESS || it.status == ProposalStepStatus.PENDING
            }
            // For a pending proposal, the spinner stays on and the only way forward is the dialog
            // button, which closes the host activity.
            if (proposalModel.value?.situation == ProposalSituationEnum.PENDING.value) {
                CxAlertDialogConfigurer.configure(
                    CxAlertDialog.Builder(context),
                    CxAlertDialog.IconType.INFO,
                    R.string.label_pendency_verification,
                    R.string.pendency_alert_text
                ).setAuxiliaryButton(R.string.btn_understood) {
                    requireActivity().finish()
                }.show()
            } else loadingState.value = false
        }
        if (state is DataState.Error) {
            // On error, the retry callback runs validation again without reloading the details.
            ErrorHandler.handleOriginationError(
                context,
                state,
                { validateProposal() },
                { requireActivity().finish() }
            )
        }
    }

    /**
     * On success, it replaces the pendency list and then validates.
     */
    private fun onProposalPendencyChanged(state: DataState<PendencyResponse.Main>?) {
        // Cleared the same way as the other results, so a recreated view does not handle this
        // response again.
        if (state != null) viewModel.proposalPendencyLiveData.value = null
        if (state is DataState.Success) {
            // A missing list becomes empty, so the pendency steps then add no pendency messages.
            pendencyListResponse = state.data.pendencies?.list?.toCollection(java.util.ArrayList()) ?: arrayListOf()
            validateProposal()
        }
        if (state is DataState.Error) {
            ErrorHandler.handleOriginationError(
                context,
                state,
                { getProposalDetails() },
                { requireActivity().finish() }
            )
        }
    }

    /** CALL SERVICES **/
    private fun getProposalPendency() {
        // Each service call passes the current proposal number, which can be null when no model
        // was set.
        viewModel.getPendency(proposalModel.value?.number)
    }

    private fun checkDocuments() {
        documentsViewModel.checkListDocuments(proposalModel.value?.number)
    }

    private fun validateProposal() {
        viewModel.validate(proposalModel.value?.number)
    }

    /**
     * Shows the spinner and disables Continue before the request, so both stay that way through
     * the whole chain.
     */
    private fun getProposalDetails() {
        loadingState.value = true
        actionButtonEnabled.value = false
        viewModel.getProposalDetails(proposalModel.value?.number)
    }

    /**
     * Each emission of the shared proposal model starts a full reload.
     */
    private fun onCreateViewModelObserver(model: ProposalModel?) {
        proposalModel.value = model
        // The property cache key is set only when both the user login and the proposal number are
        // present.
        UserFacade.instance.userModel?.login?.let { login ->
            proposalModel.value?.number?.let { proposalNumber ->
                propertyViewModel.setPropertyCacheKey(login, proposalNumber)
            }
        }
        getProposalDetails()
    }

    /**
     * The observers are tied to the view lifecycle, so they are added again for each new view and
     * removed with the old one.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        observeProposalDetails()
        observeDocumentsChecklist()
        observeProposalValidation()
        observeProposalPendency()

        layoutViewModel.proposalModel.observe(
            viewLifecycleOwner
        ) {
            onCreateViewModelObserver(it)
        }

        // The screen is a ComposeView that draws ScreenContent inside the app theme.
        return ComposeView(requireContext()).apply {
            setContent {
                HabitacaoTheme {
                    ScreenContent()
                }
            }
        }
    }
}
