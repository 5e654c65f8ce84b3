/*
 * Runs the terms-acceptance step of an online proposal: it reads the proposal, its validation and
 * a pendency flag from the launching intent, asks a view model for the proposal's terms checklist,
 * and picks where the flow goes from the result. The checklist comes back through
 * listTermsLiveData, is kept in proposalTerms, and checkNextStep then opens the send screen,
 * finishes, asks the layout view model for the share screen, or hands it the checklist to show.
 * Each getter rereads the intent extras, so the intent should be built with create.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalValidateResponse
import br.gov.obletor.habitacao.databinding.ActivityTermsAcceptancesOnlineProposalBinding
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view.ProposalSendActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.OnlineProposalViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.TermsAcceptancesOnlineProposalLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.TermsAcceptancesOnlineProposalViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsAcceptancesOnlineProposalActivity : Hilt_TermsAcceptancesOnlineProposalActivity() {

    private val binding by lazy { ActivityTermsAcceptancesOnlineProposalBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<TermsAcceptancesOnlineProposalViewModel>()
    private val layoutViewModel by viewModels<TermsAcceptancesOnlineProposalLayoutViewModel>()
    private val proposalViewModel: OnlineProposalViewModel by viewModels()
    /**
     * An OK result from the send screen just finishes this screen. A CANCELED result first reports
     * OK to this screen's own caller, so a cancel there still closes this step upstream. Any other
     * code leaves the screen open.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it?.resultCode == RESULT_OK)
            finish()
        if (it?.resultCode == RESULT_CANCELED) {
            this.setResult(RESULT_OK)
            finish()
        }
    }
    /**
     * Set only when a Success state arrives. While it is null, checkNextStep finds no additional
     * buyers and no empty main-buyer list, so it goes to the branch that shows the terms.
     */
    private var proposalTerms: CheckListResponse.Checklist? = null

    companion object {

        private const val PROPOSAL_MODEL = "proposal_model"
        private const val PROPOSAL_VALIDATE = "proposal_validate"
        private const val PROPOSAL_HAS_PENDENCY = "proposal_has_any_pendency"

        /**
         * The extras are stored under the same keys that getProposal, getValidation and
         * hasPendency read back.
         */
        fun create(
            context: Context,
            proposalModel: ProposalModel?,
            validation: ProposalValidateResponse.Validation?,
            hasPendency: Boolean?,
        ) = Intent(context, TermsAcceptancesOnlineProposalActivity::class.java).apply {
            putExtra(PROPOSAL_MODEL, proposalModel)
            putExtra(PROPOSAL_VALIDATE, validation)
            putExtra(PROPOSAL_HAS_PENDENCY, hasPendency)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The proposal is set before the terms request starts.
        layoutViewModel.proposalModelLiveData.value = getProposal()

        proposalTermsObserver()

        // The cache key is set only when both a user login and a proposal number exist.
        UserFacade.instance.userModel?.login?.let { userId ->
            getProposalNumber()?.let { proposalNumber ->
                proposalViewModel.setOnlineProposalCacheKey(
                    userId,
                    proposalNumber
                )
            }
        }

        configClicks()

        // The request result is handled by the observer registered above. The layout values below
        // are assigned right after the request is started.
        getProposalTerms()
        layoutViewModel.let { model ->
            model.proposalNumber = getProposalNumber()
            model.validation.value = getValidation()
            model.hasPendencyLiveData.value = hasPendency()
        }
    }

    private fun proposalTermsObserver() {
        viewModel.listTermsLiveData
            .observe(this) { handleProposalTermsState(it) }
    }

    private fun configClicks() {
        binding.labelProposalNameNumber.text =
            getString(
                R.string.label_proposal_info_value,
                getProposalNumber(),
                getProposalName()
            )

        binding.btnClose.setOnClickListener {
            finish()
        }
    }

    private fun checkNextStep() {
        val proposalTerms = proposalTerms

        // CPF/CNPJ of the additional buyers that still have terms to accept
        val additionalBuyersWithTerms = proposalTerms
            ?.checklist
            ?.additionalBuyersWithTerms
            ?.map {
                // Buyers with numberPaper 1, an empty or null terms list, or a null or blank
                // document are dropped. For example, (2, [a], "X"), (1, [b], "Y") and (2, [], "Z")
                // map to "X", "" and "", which filter down to ["X"].
                if (it.numberPaper != 1 && !it.getTermsList().isNullOrEmpty()) it.cpjCnpj.orEmpty() else ""
            }
            ?.filterNot { it.isBlank() } ?: emptyList()

        val anyAdditionalBuyerHasTerms = additionalBuyersWithTerms.isNotEmpty()
        val mayNotShowShareScreen = proposalViewModel.getSharedPreference()?.isCheckboxChecked ?: false

        // The pending list is stored under the proposal number and is empty when no additional
        // buyer has terms.
        viewModel.setPendingTermsCache(
            getProposalNumber(),
            if (anyAdditionalBuyerHasTerms) additionalBuyersWithTerms else emptyList()
        )

        // True only when the main buyer's terms list exists and is empty. A null checklist, main
        // buyer or list gives false.
        val hasNoMainBuyerTerms = proposalTerms
            ?.checklist
            ?.mainBuyer
            ?.getTermsList()?.isEmpty() == true

        // No main-buyer terms and no additional-buyer terms opens the send screen. No main-buyer
        // terms but other buyers pending either finishes, when the saved checkbox is set, or shows
        // the share screen. Main-buyer terms present always shows the terms.
        if (hasNoMainBuyerTerms) {
            if (!anyAdditionalBuyerHasTerms) {
                resultLauncher.launch(
                    ProposalSendActivity.create(
                        this,
                        getProposal(),
                        getValidation(),
                        hasPendency()
                    )
                )
            } else {
                if (mayNotShowShareScreen) {
                    finish()
                } else {
                    showTopBar()

                    layoutViewModel.goToShareScreenLiveData.value = true
                }
            }
        } else {
            // Both flags are set before the checklist is posted, so anything reacting to
            // listTermsRequestedLiveData sees them already updated.
            layoutViewModel.mayNotShowShareScreen = mayNotShowShareScreen
            layoutViewModel.anyAdditionalBuyerHasTerms = anyAdditionalBuyerHasTerms
            layoutViewModel.listTermsRequestedLiveData.value = this.proposalTerms

            showTopBar()
        }
    }

    private fun handleProposalTermsState(state: DataState<CheckListResponse.Checklist>?) {
        // Clearing the value means an observer that attaches later gets null instead of this
        // result again, so a finished request is not handled twice. Only a result is cleared:
        // the cleared null comes back here too.
        if (state != null) viewModel.listTermsLiveData.value = null

        if (state is DataState.Success) {
            DSLoading.dismiss()
            this.proposalTerms = state.data

            checkNextStep()
        }

        if (state is DataState.Error) {
            DSLoading.dismiss()
            ErrorHandler.handleError(
                this,
                state,
                { getProposalTerms() },
                { finish() }
            )
        }
    }

    private fun showTopBar() {
        binding.layoutTop.visibility = View.VISIBLE
    }

    /**
     * From API 33 the typed getParcelable is used. Older versions use the untyped call with a safe
     * cast, which yields null when the value is missing or of another type.
     */
    private fun getProposal() = if (Build.VERSION.SDK_INT >= 33) {
        intent?.extras?.getParcelable(PROPOSAL_MODEL, ProposalModel::class.java)
    } else {
        intent?.extras?.getParcelable<Parcelable>(PROPOSAL_MODEL) as? ProposalModel
    }

    /**
     * Returns null only when the intent or its extras are null. A missing key gives false.
     */
    private fun hasPendency() = intent?.extras?.getBoolean(PROPOSAL_HAS_PENDENCY)

    private fun getProposalNumber() = getProposal()?.number

    private fun getProposalName() = getProposal()?.name

    private fun getValidation() = if (Build.VERSION.SDK_INT >= 33) {
        intent?.extras?.getParcelable(PROPOSAL_VALIDATE, ProposalValidateResponse.Validation::class.java)
    } else {
        intent?.extras?.getParcelable<Parcelable>(PROPOSAL_VALIDATE) as? ProposalValidateResponse.Validation
    }

    /**
     * Also passed to ErrorHandler as the retry action. Each call shows the loading view, which
     * handleProposalTermsState dismisses on Success or Error.
     */
    internal fun getProposalTerms() {
        DSLoading.show(this)
        viewModel.getListTerms(getProposalNumber())
    }
}
