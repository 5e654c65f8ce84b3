/*
 * Runs the attendance step of an online proposal. It reads a proposal model, proposal details and
 * a pendency model from the launching intent, stores them in AttendanceLayoutViewModel, and asks
 * ProposalMainViewModel for the proposal's channel. When the channel arrives, selectDestination
 * inflates the attendance navigation graph with a start fragment chosen from the channel and the
 * step state. It also registers this activity as destination listener, so the stepper, app bar and
 * close button follow the shown fragment. A completed step reported by the layout view model opens
 * a dialog that leads on to the summary activity.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.constants.OnlineProposalStepEnum
import br.gov.obletor.habitacao.data.origination.proposal.model.CommonProposalResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.ActivityOnlineProposalAttendanceBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.view.BaseActivity
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model.AttendanceLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.ProposalPendencyModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalMainViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryActivity
import androidx.core.os.bundleOf

class OnlineProposalAttendanceActivity :
    BaseActivity(),
    NavController.OnDestinationChangedListener {

    companion object {
        private const val PROPOSAL_MODEL = "proposal_model"
        private const val PROPOSAL_DETAILS = "proposal_details"
        private const val PROPOSAL_PENDENCY_MODEL = "proposal_pendency_model"
        /**
         * Builds the launch intent; any argument may be null, and the matching reader below then
         * returns null for that key.
         */
        fun create(
            context: Context,
            proposalModel: ProposalModel?,
            proposalDetails: CommonProposalResponse.Proposal?,
            proposalPendencyModel: ProposalPendencyModel?
        ): Intent {
            return Intent(context, OnlineProposalAttendanceActivity::class.java).apply {
                putExtra(PROPOSAL_MODEL, proposalModel)
                putExtra(PROPOSAL_DETAILS, proposalDetails)
                putExtra(PROPOSAL_PENDENCY_MODEL, proposalPendencyModel)
            }
        }
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * of binding sees the same view tree.
     */
    private val binding: ActivityOnlineProposalAttendanceBinding by lazy {
        ActivityOnlineProposalAttendanceBinding.inflate(layoutInflater)
    }

    private val attendanceLayoutViewModel: AttendanceLayoutViewModel by viewModels()

    private val proposalViewModel: ProposalMainViewModel by viewModels()

    /**
     * Holds chanelService from the latest successful channel response; it stays null until then,
     * and selectDestination compares it with "1".
     */
    private var proposalChanel: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Writes the model's number into the details object read from the extras before anything
        // else reads those details.
        this.setProposalNumber()
        // The request starts before its observer is attached; LiveData hands the latest value to
        // an observer once it becomes active, so the result is not lost.
        this.getChanelProposal()

        // Each emission opens the next-step dialog, whatever the emitted value is.
        attendanceLayoutViewModel.completeStepLiveData.observe(this) {
            showNextStepAlert()
        }

        this.observeProposalDetails()
        this.observeProposaChanel()

        // The extras are copied into the activity-scoped layout view model; details may later be
        // replaced by the remote result in observeProposalDetails.
        attendanceLayoutViewModel.proposalDetails = this.getProposalDetails()
        attendanceLayoutViewModel.proposalModel.value = this.getProposalModel()
        attendanceLayoutViewModel.proposalPendencyModel = intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable(PROPOSAL_PENDENCY_MODEL, ProposalPendencyModel::class.java)
            } else {
                extras.getParcelable<Parcelable>(PROPOSAL_PENDENCY_MODEL) as? ProposalPendencyModel
            }
        }
        this.initLayouts()

    }

    private fun initLayouts() {
        with(binding) {
            appBar.setStartButtonOnClickListener { onBackPressedDispatcher.onBackPressed() }
            stepper.run {
                showStepTexts = false
                // Six empty labels give six steps with their texts hidden; this screen marks step
                // 3 as active.
                stepItems = listOf( "", "", "", "", "", "")
                activeStep = 3
            }
            // The label is formatted from the model's number and name; both are null when the
            // intent carried no model.
            labelProposalNameNumber.text =
                getString(R.string.label_proposal_info_value, this@OnlineProposalAttendanceActivity.getProposalModel()?.number, this@OnlineProposalAttendanceActivity.getProposalModel()?.name)
            this.btnClose.setOnClickListener { finish() }
        }
    }

    private fun getProposalModel(): ProposalModel? {
        return intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable(PROPOSAL_MODEL, ProposalModel::class.java)
            } else {
                extras.getParcelable<Parcelable>(PROPOSAL_MODEL) as? ProposalModel
            }
        }
    }

    private fun getProposalDetails(): CommonProposalResponse.Proposal? {
        return intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable(PROPOSAL_DETAILS, CommonProposalResponse.Proposal::class.java)
            } else {
                extras.getParcelable<Parcelable>(PROPOSAL_DETAILS) as? CommonProposalResponse.Proposal
            }
        }
    }

    private fun setProposalNumber() {
        this.getProposalDetails()?.let { proposalDetails ->
            proposalDetails.proposalNumber = this.getProposalModel()?.number
        }
    }

    private fun showNextStepAlert() {
        CxAlertDialog.Builder(this)
            .setIcon(CxAlertDialog.IconType.INFO)
            .setTitle(getString(R.string.label_next_step))
            .setMessage(getString(R.string.label_proposal_next_step_message))
            .setPrimaryButton("Etapa 4 - Resumo da proposta") {
                // Opens the summary with the current model and pendency model and no details, then
                // finishes, so Back does not return to this screen.
                startActivity(
                    OnlineProposalSummaryActivity.create(
                        this,
                        attendanceLayoutViewModel.proposalModel.value as ProposalModel,
                        null,
                        attendanceLayoutViewModel.proposalPendencyModel
                    )
                )
                finish()
            }
            .setAuxiliaryButton(R.string.btn_cancel) {
                // Cancelling also closes the screen instead of only dismissing the dialog.
                finish()
            }.show()
    }

    private fun observeProposalDetails() {
        // Every result first dismisses the loading indicator shown by getProposalDetailsRemote; on
        // success the details in the layout view model are replaced.
        proposalViewModel.proposalDetailsLiveData.observe(this) {
            DSLoading.dismiss()
            if (it is DataState.Success) {
                attendanceLayoutViewModel.proposalDetails = it.data.proposal
            }
            if (it is DataState.Error) {
                // The error handler gets a retry callback that repeats the remote fetch and a
                // callback that finishes the activity.
                ErrorHandler.handleOriginationError(this, it, { getProposalDetailsRemote() }, { finish() })
            }
        }
    }

    private fun observeProposaChanel() {
        proposalViewModel.chanelLiveData.observe(this) {
            DSLoading.dismiss()
            if (it is DataState.Success) {
                // The channel is kept both here, for selectDestination, and in the layout view
                // model.
                this.proposalChanel = it.data.onlineProsal?.chanelService
                attendanceLayoutViewModel.proposalChanel = it.data.onlineProsal?.chanelService
                this.selectDestination()
            }
            if (it is DataState.Error) {
                // On error, retrying calls getChanelProposal again, which shows the loader and
                // repeats the request.
                ErrorHandler.handleOriginationError(this, it, { getChanelProposal() }, { finish() })
            }
        }
    }

    private fun getProposalDetailsRemote() {
        DSLoading.show(this)
        proposalViewModel.getProposalDetails(getProposalModel()?.number)
    }

    internal fun getChanelProposal() {
        DSLoading.show(this)
        proposalViewModel.getChanel(getProposalModel()?.number)
    }

    private fun selectDestination(){
        // Starts at the details fragment only when the details have an agreement code and the
        // ATTENDANCE step is finished; a missing details object gives false.
        val shouldStartAtDetails = this.getProposalDetails()?.agreementCode != null &&
                this.getProposalDetails()
                    ?.stepFinished(OnlineProposalStepEnum.ATTENDANCE) ?: false
        var startDestination = if (shouldStartAtDetails) {
            R.id.attendanceDetailsFragment
        } else {
            R.id.attendanceCCASearchFragment
        }

        // Channel "1" (case-sensitive; a null channel does not match) overrides the choice: a
        // finished ATTENDANCE step goes to details, otherwise to the agency-digital fragment, even
        // without an agreement code. For example, with no agreement code, channel "1" and an
        // unfinished step, the start is the agency-digital fragment, not the CCA search.
        if(this.proposalChanel.equals("1", ignoreCase = false)){
            startDestination = if(this.getProposalDetails()?.stepFinished(OnlineProposalStepEnum.ATTENDANCE) == true){
                R.id.attendanceDetailsFragment
            } else {
                R.id.attendanceAgencyDigitalFragment
            }
        }

        // When the container is missing or is not a NavHostFragment, no graph is set and the
        // stepper is not updated.
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.let { it as? NavHostFragment }?.let {

            val navHostFragment = it
            // Obtain the graph of the NavHostFragment's NavController
            val navController: NavController = navHostFragment.navController
            val navInflater = navController.navInflater
            // Inflate the navigation graph and set the new start destination
            val navGraph = navInflater.inflate(R.navigation.nav_graph_online_proposal_attendance)
            // The start destination is set on the inflated graph before setGraph, because setGraph
            // navigates to the graph's start at once.
            navGraph.setStartDestination(startDestination)
            navController.setGraph(navGraph, bundleOf())

            // NavController also reports the current destination to a newly added listener, so the
            // stepper state is applied right away.
            navController.addOnDestinationChangedListener(this@OnlineProposalAttendanceActivity)
        }

        // The details are fetched remotely only when the intent carried none; the result arrives
        // through observeProposalDetails.
        if (getProposalDetails() == null)
            getProposalDetailsRemote()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Position 3 is the step in progress; the two success fragments use 0, which here serves
        // as a flag for the final screens.
        var position = 3
        if(destination.id == R.id.attendanceAgencySuccessFragment || destination.id ==  R.id.attendanceCCASuccessFragment){
            position = 0
        }
        
        with(binding) {
            stepper.run {
                this.activeStep = position
                // On a success screen the stepper and app bar are hidden and only the close button
                // is shown; on any other fragment it is the other way round.
                this.visibility = if (position != 0) {
                    View.VISIBLE
                } else{
                    View.GONE
                }
            }

            appBar.visibility =  if (position != 0) {
                View.VISIBLE
            } else{
                View.GONE
            }

            btnClose.visibility = if (position != 0) {
                View.GONE
            } else{
                View.VISIBLE
            }
        }
    }
}
