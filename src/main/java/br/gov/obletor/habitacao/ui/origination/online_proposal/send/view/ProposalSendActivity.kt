/*
 * Runs the proposal-sending navigation flow. It reads a proposal, its validation and a pendency
 * flag from the launching intent and pushes them into an activity-scoped view model before wiring
 * the layout. It then listens to the nav controller so the app bar, header label and close button
 * change visibility per destination. The start button walks back through the nav stack and ends
 * with RESULT_OK once nothing is left to go back to, while the close button ends with
 * RESULT_CANCELED.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.send.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalValidateResponse
import br.gov.obletor.habitacao.databinding.ActivityProposalSendBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view_model.ProposalSendLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation

@AndroidEntryPoint
class ProposalSendActivity : Hilt_ProposalSendActivity(), NavController.OnDestinationChangedListener {

    private val binding: ActivityProposalSendBinding by lazy { ActivityProposalSendBinding.inflate(layoutInflater) }
    private val layoutViewModel: ProposalSendLayoutViewModel by viewModels()

    companion object {
        private const val PROPOSAL_MODEL = "proposal_model"
        private const val PROPOSAL_VALIDATE = "proposal_validate"
        private const val PROPOSAL_HAS_PENDENCY = "proposal_has_any_pendency"
        // Builds the launch intent using the same keys the getters below read, so callers should
        // start this screen through this method for the extras to be found.
        fun create(
            context: Context,
            proposalModel: ProposalModel?,
            validation: ProposalValidateResponse.Validation?,
            hasPendency: Boolean?
        ): Intent {
            val intent = Intent(context, ProposalSendActivity::class.java)
            intent.putExtra(PROPOSAL_MODEL, proposalModel)
            intent.putExtra(PROPOSAL_VALIDATE, validation)
            intent.putExtra(PROPOSAL_HAS_PENDENCY, hasPendency)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs on every onCreate, including recreation, and re-reads the values from the intent
        // each time. The view model is filled before the nav controller is looked up.
        layoutViewModel.proposalModel.setValue(proposalModel)
        layoutViewModel.validation.setValue(proposalValidation)
        layoutViewModel.hasPendency.setValue(proposalHasPendency)
        initLayouts()

        val navController = Navigation.findNavController(this, R.id.nav_host_fragment_send_proposal)
        // A newly added listener is also told about the current destination if one already exists,
        // so the initial visibility is applied right away.
        navController.addOnDestinationChangedListener(this)
    }

    private fun initLayouts() {
        // Navigates back inside the flow; closes with RESULT_OK when there is nothing to go back to
        binding.appBar.setStartButtonOnClickListener {
            // navigateUp returns false when there is no destination to go up to, for example at
            // the start destination, and only then does the activity finish.
            if (!Navigation.findNavController(this, R.id.nav_host_fragment_send_proposal).navigateUp()) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        binding.btnClose.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.labelProposalNameNumber.text = getString(
            R.string.label_proposal_info_value,
            proposalModel?.number,
            proposalModel?.name
        )
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Destinations other than these two leave the visibility as the previous destination set
        // it.
        when (destination.id) {
            R.id.sendConfirmProposalFragment -> {
                binding.appBar.visibility = View.VISIBLE
                binding.labelProposalNameNumber.visibility = View.VISIBLE
                binding.btnClose.visibility = View.GONE
            }

            R.id.sendSuccessProposalFragment -> {
                binding.appBar.visibility = View.GONE
                binding.labelProposalNameNumber.visibility = View.VISIBLE
                binding.btnClose.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This getter reads the intent on each access and does not cache the result.
     */
    private val proposalModel: ProposalModel?
        get() {
            // On API 33 and above the typed lookup is used. Older versions use the untyped call,
            // and the safe cast turns a value of another type into null.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.extras?.getParcelable(PROPOSAL_MODEL, ProposalModel::class.java)
            } else {
                intent?.extras?.getParcelable(PROPOSAL_MODEL) as? ProposalModel
            }
        }

    private val proposalValidation: ProposalValidateResponse.Validation?
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.extras?.getParcelable(
                    PROPOSAL_VALIDATE,
                    ProposalValidateResponse.Validation::class.java
                )
            } else {
                intent?.extras?.getParcelable(PROPOSAL_VALIDATE) as? ProposalValidateResponse.Validation
            }
        }

    private val proposalHasPendency: Boolean?
        get() {
            // getBoolean returns false when the key is absent, so this is null only when the
            // intent or its extras are null.
            return intent?.extras?.getBoolean(PROPOSAL_HAS_PENDENCY)
        }
}
