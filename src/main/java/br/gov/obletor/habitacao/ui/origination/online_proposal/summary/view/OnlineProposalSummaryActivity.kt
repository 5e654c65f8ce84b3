/*
 * Shows the summary step of an online proposal inside a navigation graph of summary fragments. It
 * reads a proposal, its details and a pendency model from the launching Intent. When the details
 * are absent, it fetches them through ProposalMainViewModel and builds the graph only once a
 * Success state arrives. An error offers either a retry or closing the screen. Data for the
 * fragments passes through OnlineProposalSummaryLayoutViewModel, which is filled before the graph
 * is set. Each destination change toggles the stepper, app bar and close button, and a completed
 * step opens a dialog leading to the documents activity.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.constants.OnlineProposalStepEnum
import br.gov.obletor.habitacao.data.origination.proposal.model.CommonProposalResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalDetailsResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.ActivityOnlineProposalSummaryBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.ProposalPendencyModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalMainViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation

@AndroidEntryPoint
class OnlineProposalSummaryActivity : Hilt_OnlineProposalSummaryActivity(), NavController.OnDestinationChangedListener {

    /**
     * Inflated lazily on first access, which is setContentView in onCreate; later accesses reuse
     * the same instance.
     */
    private val binding: ActivityOnlineProposalSummaryBinding by lazy {
        ActivityOnlineProposalSummaryBinding.inflate(layoutInflater)
    }

    /**
     * Both view models are activity-scoped through viewModels(): this one runs the remote details
     * fetch, and the layout one carries shared proposal data and the complete-step signal.
     */
    private val viewModel: ProposalMainViewModel by viewModels()
    private val layoutViewModel: OnlineProposalSummaryLayoutViewModel by viewModels()

    /**
     * Null until it is read from the Intent or delivered by the remote fetch;
     * setupNavigationController copies it into layoutViewModel.
     */
    private var proposalDetails: CommonProposalResponse.Proposal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Any emission, whatever its value, opens the next-step dialog, because
        // onCompleteStepChanged ignores its argument.
        layoutViewModel.completeStepLiveData.observe(this) { onCompleteStepChanged(it) }

        // API 33 added the typed getParcelable overload, and older versions use the deprecated one
        // with a safe cast. On both paths a missing or wrongly typed extra yields null.
        val proposalPendencyModel = intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    PROPOSAL_PENDENCY_MODEL, ProposalPendencyModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(PROPOSAL_PENDENCY_MODEL) as? ProposalPendencyModel
            }
        }
        // Kept in the layout view model so showNextStepAlert can forward it to the documents
        // activity.
        layoutViewModel.proposalPendencyModel = proposalPendencyModel

        // Registered before getProposalDetailsRemote can run, so the fetch result reaches
        // onProposalDetailsState.
        observeProposalDetails()

        initLayouts()

        // Details passed in the Intent skip the network call; otherwise the graph is built later
        // from onProposalDetailsState.
        proposalDetails = getProposalDetails()
        if (proposalDetails != null) setupNavigationController()
        else getProposalDetailsRemote()
    }

    private fun setupNavigationController() {
        // Filled before setGraph, which creates the start fragment immediately.
        layoutViewModel.proposalDetails = proposalDetails
        layoutViewModel.proposalModel.setValue(proposalModel)

        // A proposal whose SUMMARY step is finished opens straight on the details fragment; any
        // other proposal, including null details, starts at the start fragment.
        val startDestination =
            if (proposalDetails?.stepFinished(OnlineProposalStepEnum.SUMMARY) == true) {
                R.id.onlineProposalSummaryDetailsFragment
            } else {
                R.id.onlineProposalSummaryStartFragment
            }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        // Without a NavHostFragment in the container, no graph is set and no listener is added.
        if (navHostFragment != null) {
            val inflater = navHostFragment.navController.navInflater
            val graph = inflater
                .inflate(R.navigation.nav_graph_online_proposal_summary)
            // Must be set on the inflated graph before setGraph, since setGraph navigates to the
            // start destination at once.
            graph.setStartDestination(startDestination)
            val navController = navHostFragment.navController
            navController.setGraph(graph, bundleOf())
            // Added after setGraph. NavController invokes a newly added listener with the current
            // destination, so the header state is also applied to the start fragment.
            navController.addOnDestinationChangedListener(this)
        }
    }

    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {

        // Reset on every change because only the PDF and demonstratives branch hides it; without
        // the reset, it would stay hidden after leaving those screens.
        binding.layoutTop.visibility = View.VISIBLE

        // Step 0 marks secondary or full-screen fragments with no stepper. Every other
        // destination, such as the start or details fragment, gets step 4.
        val step = when (destination.id) {
            R.id.onlineProposalSummaryInsurersDetailsDemonstrativesFragment,
            R.id.onlineProposalSummaryComparativePdfFragment,
            R.id.onlineProposalSummaryInsurersPdfFragment -> {
                binding.layoutTop.visibility = View.GONE
                0
            }
            R.id.onlineProposalSummaryInsurersSuccessFragment -> 0
            R.id.onlineProposalSummaryInsurersTermsFragment,
            R.id.onlineProposalSummaryInsurersDetailsFragment -> 0
            R.id.onlineProposalSummaryNewSimulationFragment,
            R.id.onlineProposalSummaryConsiderationsFragment,
            R.id.onlineProposalSummaryAmortizationHelpFragment -> 0
            else -> 4
        }
        binding.stepper.activeStep = step
        // For example, step 0 hides the stepper and app bar and shows the close button, while step
        // 4 does the reverse.
        binding.stepper.visibility = if (step != 0) View.VISIBLE else View.GONE
        binding.appBar.visibility = if (step != 0) View.VISIBLE else View.GONE
        binding.btnClose.visibility = if (step != 0) View.GONE else View.VISIBLE
    }

    private fun initLayouts() {
        with(binding) {

            appBar.setStartButtonOnClickListener { onStartButtonClicked(it) }
            btnClose.setOnClickListener { onCloseClicked(it) }

            with(stepper) {
                // Five empty labels give the stepper five positions with no visible text.
                showStepTexts = false
                stepItems = listOf("", "", "", "", "")
            }

            // Filled from the Intent's ProposalModel; if it is absent, both format arguments are
            // null.
            labelProposalNameNumber.text = getString(
                R.string.label_proposal_info_value,
                proposalModel?.number,
                proposalModel?.name
            )
        }
    }

    private fun onStartButtonClicked(view: View) {

        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        // The listed secondary fragments return one level. Any other destination closes the
        // activity, so the app bar start button exits from the main summary screens.
        when (navController.currentDestination?.id) {
            R.id.onlineProposalSummaryNewSimulationFragment,
            R.id.onlineProposalSummaryConsiderationsFragment,
            R.id.onlineProposalSummaryAmortizationHelpFragment,
            R.id.onlineProposalSummaryInsurersDetailsFragment,
            R.id.onlineProposalSummaryInsurersTermsFragment -> {
                navController.popBackStack()
            }
            else -> {
                finish()
            }
        }
    }

    private fun onCloseClicked(view: View) {
        // navigateUp returns false when there is nothing to go up to, for instance at the graph's
        // start destination; the activity then finishes.
        if (!Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp()) {
            finish()
        }
    }

    private fun onCompleteStepChanged(value: Boolean?) {
        showNextStepAlert()
    }

    private fun getProposalDetailsRemote() {
        DSLoading.show(this)
        // The number is null when the Intent carries no ProposalModel.
        viewModel.getProposalDetails(proposalModel?.number)
    }

    private fun onProposalDetailsState(state: DataState<*>) {
        // Dismissed for every state, including ones that neither branch below handles.
        DSLoading.dismiss()

        if (state is DataState.Success<*>) {
            // The Success payload is read as ProposalDetailsResponse.Main, and its proposal
            // becomes the source for the navigation graph.
            proposalDetails = (state.data as ProposalDetailsResponse.Main).proposal
            setupNavigationController()
        }

        if (state is DataState.Error) {
            // The first callback repeats the fetch with the loader shown; the second closes the
            // screen.
            ErrorHandler.handleOriginationError(this, state, {
                getProposalDetailsRemote()
            }, {
                finish()
            })
        }
    }

    private fun observeProposalDetails() {
        viewModel.proposalDetailsLiveData.observe(
            this
        ) { this.onProposalDetailsState(it) }
    }

    /**
     * The getter re-reads the extra from the Intent on every access, so each call yields a fresh
     * lookup rather than a cached value.
     */
    private val proposalModel: ProposalModel?
        get() = intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(PROPOSAL_MODEL, ProposalModel::class.java)
            } else {
                @Suppress("DEPRECATION") (it.getParcelable<Parcelable>(PROPOSAL_MODEL) as? ProposalModel)
            }
        }

    /**
     * Uses the same API 33 split as the other extras; a null result sends onCreate down the remote
     * fetch path.
     */
    private fun getProposalDetails(): CommonProposalResponse.Proposal? = intent?.extras?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelable(
                PROPOSAL_DETAILS,
                CommonProposalResponse.Proposal::class.java
            )
        } else {
            @Suppress("DEPRECATION") (it.getParcelable<Parcelable>(PROPOSAL_DETAILS) as? CommonProposalResponse.Proposal)
        }
    }

    private fun showNextStepAlert() {
        CxAlertDialog.Builder(this)
            .setIcon(CxAlertDialog.IconType.INFO)
            .setTitle(getString(R.string.label_next_step))
            .setMessage(getString(R.string.label_proposal_next_step_message))
            .setPrimaryButton("Etapa 5 - Documentos") {
                startActivity(
                    OnlineProposalDocumentsActivity.create(
                        this,
                        layoutViewModel.proposalModel.value,
                        layoutViewModel.proposalPendencyModel
                    )
                )
                finish()
            }
            .setAuxiliaryButton(R.string.btn_cancel,
                CxAlertDialog.OnButtonClickListener { finish() })
            .show()
    }

    companion object {
        private const val PROPOSAL_MODEL = "proposal_model"
        private const val PROPOSAL_DETAILS = "proposal_details"
        private const val PROPOSAL_PENDENCY_MODEL = "proposal_pendency_model"

        /**
         * Builds the launch Intent under the same keys the readers above use. Every argument may
         * be null, and a null extra leads onCreate to fetch details remotely.
         */
        fun create(
            context: Context?,
            proposalModel: ProposalModel?,
            proposalDetails: CommonProposalResponse.Proposal?,
            proposalPendencyModel: ProposalPendencyModel?
        ): Intent {
            val intent = Intent(context, OnlineProposalSummaryActivity::class.java)
            intent.putExtra(PROPOSAL_MODEL, proposalModel)
            intent.putExtra(PROPOSAL_DETAILS, proposalDetails)
            intent.putExtra(PROPOSAL_PENDENCY_MODEL, proposalPendencyModel)
            return intent
        }
    }

}
