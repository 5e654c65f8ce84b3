/*
 * Hosts the property step of an online proposal: it reads the proposal, its details and the
 * pendency model from the launching Intent, then either forwards to PropertyCaixaActivity or shows
 * a navigation graph of property fragments. Details come from the Intent when present; otherwise
 * they are fetched through ProposalMainViewModel and arrive through its LiveData. Once details are
 * known, chooseNextScreen decides the path. Whether the property step is already finished sends
 * the user to PropertyCaixaActivity. Otherwise a cached preference picks the graph's start
 * destination. LayoutPropertyViewModel is shared state: the activity fills its models, and its
 * LiveData tells the activity when to open the Caixa screen or show the next-step dialog.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.constants.OnlineProposalStepEnum
import br.gov.obletor.habitacao.data.origination.proposal.model.CommonProposalResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalDetailsResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.ActivityPropertyBinding
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view.OnlineProposalAttendanceActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.ProposalPendencyModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalMainViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.LayoutPropertyViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.PropertyViewModel

import dagger.hilt.android.AndroidEntryPoint

import androidx.core.os.bundleOf

@AndroidEntryPoint
class OnlineProposalPropertyActivity() : Hilt_OnlineProposalPropertyActivity(),
    NavController.OnDestinationChangedListener {

    companion object {
        /**
         * The Intent extra keys are written by create and read back by the three getters at the
         * bottom, so each key must match in both places.
         */
        private const val PROPOSAL_MODEL = "proposal_model"
        private const val PROPOSAL_DETAILS = "proposal_details"
        private const val PROPOSAL_PENDENCY_MODEL = "proposal_pendency_model"

        /**
         * Any argument may be null; a null extra makes the matching getter return null later.
         */
        fun create(
            context: Context,
            proposalModel: ProposalModel?,
            proposalDetails: CommonProposalResponse.Proposal?,
            proposalPendencyModel: ProposalPendencyModel?
        ): Intent {
            return Intent(context, OnlineProposalPropertyActivity::class.java).apply {
                putExtra(PROPOSAL_MODEL, proposalModel)
                putExtra(PROPOSAL_DETAILS, proposalDetails)
                putExtra(PROPOSAL_PENDENCY_MODEL, proposalPendencyModel)
            }
        }
    }

    /**
     * Inflated on first access, which happens in onCreate through setContentView.
     */
    private val binding by lazy {
        ActivityPropertyBinding.inflate(layoutInflater)
    }

    private val viewModel: PropertyViewModel by viewModels()
    private val proposalViewModel: ProposalMainViewModel by viewModels()
    private val propertyLayoutViewModel: LayoutPropertyViewModel by viewModels()

    /**
     * Registered as a property initializer so it exists before the activity is started, as
     * registerForActivityResult requires; an OK result from the launched screen also closes this
     * one, while any other result leaves it open.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    /**
     * Holds the details taken from the Intent or from the remote call, and is passed on to
     * PropertyCaixaActivity.
     */
    private var proposalDetails: CommonProposalResponse.Proposal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The observers are attached before details are resolved, because chooseNextScreen may
        // post to goToCaixaPropertyLiveData right away; LiveData delivers that value once the
        // activity is started.
        observeGoToCaixaProperty()
        observeStepFinished()
        observeProposalDetails()
        // The shared view model gets the Intent models before any fragment exists, since the graph
        // is only attached later in setupNavigationController.
        propertyLayoutViewModel.proposalModel = proposalModel
        propertyLayoutViewModel.proposalPendencyModel = proposalPendencyModel
        // The cache key is set only when both the logged-in user's login and the proposal number
        // are non-null; otherwise it is left unset.
        UserFacade.instance.userModel?.login?.let { login ->
            proposalModel?.number?.let {
                viewModel.setPropertyCacheKey(login, proposalNumber = it)
            }
        }
        initLayout()

        // Details carried in the Intent skip the network call; without them the remote fetch runs,
        // and its result continues in handleProposalDetailsState.
        getProposalDetails()?.let {
            this.proposalDetails = it
            chooseNextScreen()
        } ?: getProposalDetailsRemote()
    }

    private fun initLayout() = with(binding) {
        appBar.setStartButtonOnClickListener(::navigateUpOrFinish)
        stepper.apply {
            showStepTexts = false
            // Five entries with empty labels, and step texts are hidden, so the stepper shows
            // position only.
            stepItems = listOf("", "", "", "", "")
            activeStep = 2
        }
        // Number and name are formatted into one label; either may be null when the Intent had no
        // proposal model.
        labelProposalNameNumber.text = getString(
            R.string.label_proposal_info_value,
            proposalModel?.number,
            proposalModel?.name
        )
        btnClose.setOnClickListener(::finishOnClick)
    }

    // Closes the screen once there is nothing left to navigate up to
    private fun navigateUpOrFinish(v: View) {
        if (!findNavController(R.id.nav_host_fragment).navigateUp()) {
            finish()
        }
    }

    private fun finishOnClick(v: View) {
        finish()
    }

    /**
     * With shouldFinishNow true this activity closes right after launching; with false it stays
     * underneath and closes only if the launched screen returns RESULT_OK.
     */
    private fun openCaixaProperty(shouldFinishNow: Boolean) {
        val intent = PropertyCaixaActivity.create(
            context = this@OnlineProposalPropertyActivity,
            proposalModel = proposalModel,
            proposalDetails = proposalDetails,
            proposalPendencyModel = propertyLayoutViewModel.proposalPendencyModel
        )
        resultLauncher.launch(intent)

        if (shouldFinishNow) {
            finish()
        }
    }

    private fun observeGoToCaixaProperty() {
        propertyLayoutViewModel.goToCaixaPropertyLiveData.observe(this) { shouldFinishNow ->
            openCaixaProperty(shouldFinishNow)
        }
    }

    private fun observeStepFinished() {
        propertyLayoutViewModel.finishedStepLiveData.observe(this) {
            showStepFinishedDialog()
        }
    }

    private fun observeProposalDetails() {
        proposalViewModel.proposalDetailsLiveData.observe(this) {
            handleProposalDetailsState(it)
        }
    }

    private fun handleProposalDetailsState(state: DataState<*>) {
        // The loading indicator is dismissed for every state the LiveData emits, before the state
        // is inspected.
        DSLoading.dismiss()
        if (state is DataState.Success) {
            // The Success payload must be a ProposalDetailsResponse.Main; any other type throws
            // ClassCastException here.
            this.proposalDetails = (state.data as ProposalDetailsResponse.Main).proposal
            chooseNextScreen()
        }
        if (state is DataState.Error) {
            // Retry repeats the remote fetch, including the loading indicator; close ends the
            // activity.
            ErrorHandler.handleOriginationError(
                this,
                state,
                onRetry = { getProposalDetailsRemote() },
                onClose = { finish() })
        }
    }

    private fun chooseNextScreen() {
        // A finished property step sets true on the shared LiveData, so the observer opens
        // PropertyCaixaActivity and finishes this one; the nav graph is never set up on that path.
        if (proposalDetails?.stepFinished(OnlineProposalStepEnum.PROPERTY) == true) {
            propertyLayoutViewModel.goToCaixaPropertyLiveData.value = true
            return
        }
        setupNavigationController()
    }

    private fun setupNavigationController() {
        // A cached preference with a propertyCategory starts at the onboarding fragment; a null
        // preference or a null category starts at the financing-type fragment.
        val destinationId = when (viewModel.getSharedPreference()?.propertyCategory != null) {
            true -> R.id.propertyOnBoardingFragment
            else -> R.id.propertyFillingFinancingTypeFragment
        }
        // The graph is inflated by hand so its start destination can be changed before setGraph;
        // if the host fragment is missing, no graph or listener is set.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        navHostFragment?.let {
            val inflater = it.navController.navInflater
            val graph =
                inflater.inflate(R.navigation.nav_graph_online_proposal_property)
            graph.setStartDestination(destinationId)
            val navController = it.navController
            navController.setGraph(graph, bundleOf())
            navController.addOnDestinationChangedListener(this)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.apply {
            // Only the success destination changes the chrome: app bar and stepper are hidden and
            // the close button shown.
            if (destination.id == R.id.propertySuccessFragment) {
                appBar.visibility = View.GONE
                stepper.visibility = View.GONE
                btnClose.visibility = View.VISIBLE
            }
        }
    }

    private fun getProposalDetailsRemote() {
        DSLoading.show(this)
        // A null proposal number is passed to the view model as it is.
        proposalViewModel.getProposalDetails(proposalModel?.number)
    }

    private fun showStepFinishedDialog() {
        CxAlertDialogConfigurer.configure(
            CxAlertDialog.Builder(this),
            CxAlertDialog.IconType.INFO,
            R.string.label_next_step,
            R.string.label_proposal_next_step_message
        ).setPrimaryButton(R.string.label_step_3_attendance) {
            // The attendance screen is opened with proposalDetails null, and only the pendency
            // model from the shared view model is handed on.
            startActivity(
                OnlineProposalAttendanceActivity.create(
                    this,
                    proposalModel,
                    proposalDetails = null,
                    proposalPendencyModel = propertyLayoutViewModel.proposalPendencyModel
                )
            )
            finish()
        }.setAuxiliaryButton(R.string.btn_cancel) {
            finish()
        }.show()
    }

    /**
     * Read from the Intent extras on every access rather than stored. From API 33 the typed
     * getParcelable is used; older versions use the untyped call with a safe cast, so a missing
     * bundle, missing key or wrong type all give null.
     */
    private val proposalModel: ProposalModel?
        get() {
            intent?.extras?.let { bundle ->
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        PROPOSAL_MODEL,
                        ProposalModel::class.java
                    )
                } else {
                    bundle.getParcelable<Parcelable>(PROPOSAL_MODEL) as? ProposalModel
                }
            }
            return null
        }

    /**
     * Same extraction rules as proposalModel; used once in onCreate to decide between the Intent
     * details and the remote fetch.
     */
    private fun getProposalDetails(): CommonProposalResponse.Proposal? {
        intent?.extras?.let { bundle ->
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    PROPOSAL_DETAILS,
                    CommonProposalResponse.Proposal::class.java
                )
            } else {
                bundle.getParcelable<Parcelable>(PROPOSAL_DETAILS) as? CommonProposalResponse.Proposal
            }
        }
        return null
    }

    /**
     * Same extraction rules as proposalModel; copied into the shared view model in onCreate, which
     * later screens read from there.
     */
    private val proposalPendencyModel: ProposalPendencyModel?
        get() {
            intent?.extras?.let { bundle ->
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        PROPOSAL_PENDENCY_MODEL,
                        ProposalPendencyModel::class.java
                    )
                } else {
                    bundle.getParcelable<Parcelable>(PROPOSAL_PENDENCY_MODEL) as? ProposalPendencyModel
                }
            }
            return null
        }
}
