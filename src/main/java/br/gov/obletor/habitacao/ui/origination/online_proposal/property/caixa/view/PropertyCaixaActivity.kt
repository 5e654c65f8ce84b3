/*
 * Hosts the property step of the online proposal flow. It reads the proposal model, details and
 * pendency model from intent extras and hands the model and pendency to the view model. It then
 * builds the navigation graph, starting at details or search depending on whether the property
 * step is finished. On the success screen it swaps the app bar and stepper for a close button.
 * When the view model reports the step finished, a dialog offers to open attendance or just close,
 * and both paths return RESULT_OK.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.constants.OnlineProposalStepEnum
import br.gov.obletor.habitacao.data.origination.proposal.model.CommonProposalResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.ActivityOnlineProposalCaixaPropertyBinding
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view.OnlineProposalAttendanceActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.ProposalPendencyModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model.PropertyCaixaLayoutViewModel

import dagger.hilt.android.AndroidEntryPoint

import androidx.core.os.bundleOf

import androidx.navigation.NavController
import androidx.navigation.NavDestination

@AndroidEntryPoint
class PropertyCaixaActivity : Hilt_PropertyCaixaActivity(), NavController.OnDestinationChangedListener {

    /**
     * Inflated lazily on first use, which is setContentView in onCreate; every later access gets
     * the same instance.
     */
    private val binding by lazy { ActivityOnlineProposalCaixaPropertyBinding.inflate(layoutInflater) }

    internal val layoutViewModel: PropertyCaixaLayoutViewModel by viewModels()

    /**
     * Re-read from the extras on each access; null when the extra is absent or holds another type.
     */
    private val proposalDetails: CommonProposalResponse.Proposal?
        get() = intent?.extras?.getCompat(PROPOSAL_DETAILS)

    internal val proposalModel: ProposalModel?
        get() = intent?.extras?.getCompat(PROPOSAL_MODEL)

    private fun setupNavigationController() {
        // Null details give null here, and null == true is false, so the flow starts at search;
        // only a finished property step opens details.
        val currentDestination = if (proposalDetails?.stepFinished(OnlineProposalStepEnum.PROPERTY) == true)
            R.id.onlineProposalCaixaPropertyDetails
        else
            R.id.onlineProposalCaixaPropertySearch

        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.let {
            val navGraph = it.navController.navInflater.inflate(R.navigation.nav_graph_online_proposal_caixa_property)

            // Set before setGraph, because setGraph navigates straight to the graph's start
            // destination.
            navGraph.setStartDestination(currentDestination)

            val navController = it.navController

            navController.setGraph(navGraph, bundleOf())
            // Added after the graph is set, so the listener is also called at once for the current
            // destination.
            navController.addOnDestinationChangedListener(this)
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        with(binding) {
            // Only the success screen changes this chrome; other destinations leave the visibility
            // as it is.
            when (destination.id) {
                R.id.onlineProposalCaixaPropertySuccess -> {
                    appBar.visibility = View.GONE
                    stepper.visibility = View.GONE
                    btnClose.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The caller gets RESULT_OK on every path through here: the close button and both dialog
     * buttons.
     */
    internal fun close() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun initLayout() {
        with(binding) {
            appBar.setStartButtonOnClickListener {
                // navigateUp returns false at the start destination. The activity then finishes
                // without setting a result, which the caller sees as RESULT_CANCELED.
                if (!androidx.navigation.Navigation.findNavController(this@PropertyCaixaActivity, R.id.nav_host_fragment).navigateUp()) {
                    finish()
                }
            }

            stepper.apply {
                showStepTexts = false
                // Five empty labels draw five unlabeled steps, and showStepTexts is off.
                stepItems = listOf("", "", "", "", "")
                activeStep = 2
            }

            labelProposalNameNumber.text = getString(
                R.string.label_proposal_info_value,
                proposalModel?.number,
                proposalModel?.name
            )

            btnClose.setOnClickListener { close() }
        }
    }

    private fun observeStepFinished() {
        // Tied to this activity's lifecycle; each emission builds and shows a new dialog.
        layoutViewModel.finishedStepLiveData.observe(this) {
            CxAlertDialogConfigurer.configure(
                CxAlertDialog.Builder(this@PropertyCaixaActivity),
                CxAlertDialog.IconType.INFO,
                R.string.label_next_step,
                R.string.label_proposal_next_step_message
            )
                .setPrimaryButton(
                    R.string.label_step_3_attendance,
                    onButtonClickListener = CxAlertDialog.OnButtonClickListener {
                        // Attendance gets the same proposal model, no details, and the pendency
                        // model stored in the view model during onCreate.
                        val openPropertyIntent = OnlineProposalAttendanceActivity.create(
                            this@PropertyCaixaActivity,
                            proposalModel,
                            null,
                            layoutViewModel.proposalPendencyModel
                        )

                        startActivity(openPropertyIntent)


                        // Finishing after startActivity leaves attendance on screen and reports
                        // RESULT_OK to whoever opened this activity.
                        close()
                    }
                )
                .setAuxiliaryButton(
                    R.string.btn_cancel,
                    onButtonClickListener = CxAlertDialog.OnButtonClickListener { close() }
                )
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Registered before the view model is fed and the fragments are created, so no
        // step-finished emission from them comes in unobserved.
        observeStepFinished()

        initLayout()

        layoutViewModel.proposalPendencyModel = intent?.extras?.getCompat<ProposalPendencyModel>(
            PROPOSAL_PENDENCY_MODEL
        )

        // Published before setupNavigationController, so the first fragment finds the proposal
        // already in the shared view model.
        layoutViewModel.proposalModel.setValue(proposalModel)

        setupNavigationController()
    }

    companion object {
        private const val PROPOSAL_MODEL = "proposal_model"
        private const val PROPOSAL_DETAILS = "proposal_details"
        private const val PROPOSAL_PENDENCY_MODEL = "proposal_pendency_model"

        /**
         * Details and pendency default to null; getCompat later reads such extras back as null.
         */
        fun create(
            context: Context?,
            proposalModel: ProposalModel?,
            proposalDetails: CommonProposalResponse.Proposal? = null,
            proposalPendencyModel: ProposalPendencyModel? = null
        ) = Intent(context, PropertyCaixaActivity::class.java).apply {
            putExtra(PROPOSAL_MODEL, proposalModel)
            putExtra(PROPOSAL_DETAILS, proposalDetails)
            putExtra(PROPOSAL_PENDENCY_MODEL, proposalPendencyModel)
        }
    }
}

// Uses the typed getParcelable on API 33+, otherwise the untyped one with a safe cast.
private inline fun <reified T : Parcelable> Bundle.getCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }
