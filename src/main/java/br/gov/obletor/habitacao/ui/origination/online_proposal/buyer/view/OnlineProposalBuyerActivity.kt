/*
 * Runs the buyer step of an online proposal inside a navigation host. It reads a ProposalModel and
 * a ProposalPendencyModel from the launching intent and hands both to BuyerLayoutViewModel, so the
 * hosted fragments share them. It also shows the proposal number and name in a header above a
 * five-step stepper. The pendency model is stored before any layout or navigation setup. The
 * destination listener is registered only after the content view exists. When the view model's
 * alert LiveData emits a non-null value, a dialog offers to go on to
 * OnlineProposalPropertyActivity with the same models, and either button finishes this activity.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.ActivityOnlineProposalBuyerBinding
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.ProposalPendencyModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.view.OnlineProposalPropertyActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineProposalBuyerActivity : Hilt_OnlineProposalBuyerActivity(), NavController.OnDestinationChangedListener {

    companion object {
        /**
         * Intent extra keys; create writes them and onCreate and getProposalModel read them back,
         * so they must stay identical.
         */
        private const val PROPOSAL_MODEL = "proposal_model"
        private const val PROPOSAL_PENDENCY_MODEL = "proposal_pendency_model"

        /**
         * Either model may be null; putExtra stores the null and the readers then return null.
         */
        fun create(
            context: Context,
            proposalModel: ProposalModel?,
            proposalPendencyModel: ProposalPendencyModel?
        ): Intent {
            return Intent(context, OnlineProposalBuyerActivity::class.java).apply {
                putExtra(PROPOSAL_MODEL, proposalModel)
                putExtra(PROPOSAL_PENDENCY_MODEL, proposalPendencyModel)
            }
        }
    }

    private val layoutViewModel: BuyerLayoutViewModel by viewModels()
    private lateinit var binding: ActivityOnlineProposalBuyerBinding

    /**
     * Re-reads the extras on every call instead of caching. On API 33 and up it uses the typed
     * getParcelable; below that it uses the untyped call with a safe cast, so a value of another
     * type yields null instead of throwing.
     */
    private fun getProposalModel(): ProposalModel? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getParcelable(PROPOSAL_MODEL, ProposalModel::class.java)
        } else {
            intent?.extras?.getParcelable<Parcelable>(PROPOSAL_MODEL) as? ProposalModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned before the layout is inflated, so fragments created afterwards already see the
        // pendency model.
        layoutViewModel.proposalPendencyModel =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.extras?.getParcelable(
                    PROPOSAL_PENDENCY_MODEL,
                    ProposalPendencyModel::class.java
                )
            } else {
                intent?.extras?.getParcelable<Parcelable>(PROPOSAL_PENDENCY_MODEL) as? ProposalPendencyModel
            }

        binding = ActivityOnlineProposalBuyerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.stepper.apply {
            // Five steps with empty labels; onDestinationChanged moves the active step.
            stepItems = listOf("", "", "", "", "")
        }

        initLayouts()
        setupFlows()

        // The nav controller can only be found after setContentView, because nav_host_fragment is
        // part of the inflated layout.
        val navHost = Navigation.findNavController(this, R.id.nav_host_fragment)
        navHost.addOnDestinationChangedListener(this)
    }

    private fun initLayouts() {
        with(binding) {
            labelProposalNameNumber.text = getString(
                R.string.label_proposal_info_value,
                getProposalModel()?.number,
                getProposalModel()?.name
            )

            // Publishes the proposal to the fragments through LiveData; setting .value is allowed
            // here because onCreate runs on the main thread.
            layoutViewModel.proposalLiveData.value = getProposalModel()

            appBar.setStartButtonOnClickListener {
                onBackClicked(it)
            }
        }
    }

    private fun onBackClicked(view: View) {
        // Going through the dispatcher lets any registered back callbacks handle the press before
        // the activity's default behaviour.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only listBuyersFragment changes the stepper and app bar; other destinations leave them
        // as they were.
        if (destination.id == R.id.listBuyersFragment) {
            binding.stepper.activeStep = 1
            binding.appBar.visibility = View.VISIBLE
        }
    }

    private fun setupFlows() {
        layoutViewModel.showAlertLiveData.observe(this, ::onShowAlertObserved)
    }

    /**
     * The value is reset to null after the dialog is shown, so a re-observed stale value does not
     * show it again. The null this delivers back to the observer is ignored by the guard.
     */
    private fun onShowAlertObserved(value: Any?) {
        if(value != null) {
            showNextStepAlert()
            layoutViewModel.showAlertLiveData.value = null
        }
    }

    private fun showNextStepAlert() {
        // The primary button starts the property activity with null as its third argument and
        // closes this one; cancel only closes.
        CxAlertDialog.Builder(this)
            .setIcon(CxAlertDialog.IconType.INFO)
            .setTitle(getString(R.string.label_next_step))
            .setMessage(getString(R.string.label_proposal_next_step_message))
            .setPrimaryButton(
                "Etapa 2 - Imóveis",
                onButtonClickListener = {
                    startActivity(
                        OnlineProposalPropertyActivity.create(
                            this,
                            getProposalModel(),
                            null,
                            layoutViewModel.proposalPendencyModel
                        )
                    )
                    finish()
                }
            )
            .setAuxiliaryButton(
                R.string.btn_cancel,
                onButtonClickListener = { finish() }
            )
            .show()

    }

}
