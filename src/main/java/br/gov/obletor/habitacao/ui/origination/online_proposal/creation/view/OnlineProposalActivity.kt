/*
 * Hosts the online proposal flow in a navigation host and keeps its screen in step with it.
 * Destination changes set the app bar title, a five-step stepper and a top layout, and the
 * proposal name shown follows a shared view model. onCreate seeds that view model with the
 * signed-in user and a states list read from a bundled JSON asset. Back presses are intercepted,
 * so a step whose view-model flag is set needs confirmation before the flow closes.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.siico.model.StateModel
import br.gov.obletor.habitacao.databinding.ActivityOnlineProposalBinding
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.helper.configure
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model.OnlineProposalLayoutViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineProposalActivity : Hilt_OnlineProposalActivity(), NavController.OnDestinationChangedListener {

    private val binding: ActivityOnlineProposalBinding by lazy {
        ActivityOnlineProposalBinding.inflate(layoutInflater)
    }

    /**
     * Activity-scoped, and the step fragments reach the same instance through activityViewModels,
     * which is how their flags reach onBackPressed.
     */
    private val layoutViewModel: OnlineProposalLayoutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        layoutViewModel.proposalNameLiveData.observe(this) { proposalName ->
            binding.proposalName.text = proposalName
        }
        binding.appBar.setStartButtonOnClickListener { onBackPressed() }

        binding.stepper.stepItems = listOf("", "", "", "", "")

        layoutViewModel.userModel = UserFacade.instance.userAuthData
        layoutViewModel.statesList = getStates()

        // Registered last, after the view model is seeded. Adding the listener also delivers the
        // current destination, so the bar is set up for the start screen at once.
        findNavController(R.id.nav_host_fragment).addOnDestinationChangedListener(this)

    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        var stepMode = false
        // Unlisted destinations, the address step among them, return here and keep whatever title
        // and stepper state the previous screen left.
        val titleRes = when (destination.id) {
            R.id.onlineProposalTermsFragment -> R.string.card_information_title
            R.id.onlineProposalNameFragment -> R.string.card_information_title
            R.id.onlineProposalOnboardingFragment -> R.string.card_information_title

            R.id.onlineProposalBuyerPersonalAddFragment -> {
                stepMode = true
                R.string.label_buyer
            }
            else -> return
        }
        binding.appBar.setTitleText(getString(titleRes))

        binding.stepper.visibility = if (stepMode) View.VISIBLE else View.GONE
        binding.stepper.activeStep = if (stepMode) 1 else 0
        binding.layoutTop.visibility = if (stepMode) View.VISIBLE else View.GONE

    }

    // Helpers
    private fun getStates(): List<StateModel> {
        return IntentHelper.getFromAssets(this, "identificacao-positiva-estados.json")?.let { json ->
            val typeToken = object : TypeToken<List<StateModel>>() {}.type
            Gson().fromJson<List<StateModel>>(json, typeToken)
        } ?: listOf()
    }

    override fun onBackPressed() {

        val currentFragment =
            findNavController(R.id.nav_host_fragment).currentDestination?.id

        // True means the user has already filled in something on the current step, for example
        // typed a proposal name. Any other destination falls through to the default back behavior.
        val isFinishStep = when(currentFragment) {
            R.id.onlineProposalTermsFragment -> {
                layoutViewModel.acceptedTerms
            }
            R.id.onlineProposalNameFragment -> {
                layoutViewModel.hasProposalName
            }
            R.id.onlineProposalBuyerPersonalAddFragment -> {
                layoutViewModel.enteredPersonalData
            }
            R.id.onlineProposalBuyerAddressAddFragment -> {
                layoutViewModel.enteredAddressData
            }
            else -> false
        }

        if(isFinishStep) {
            val alertBuilder = CxAlertDialog.Builder(this)
                .configure(
                    CxAlertDialog.IconType.ERROR,
                    R.string.title_proposal_not_finished,
                    R.string.message_proposal_not_finished)

            // Abandoning finishes the activity, ending the whole flow instead of popping one
            // screen. The auxiliary button gets no handler here.
            alertBuilder.setPrimaryButton(R.string.btn_abandon_proposal, CxAlertDialog.PrimaryButtonType.RED) {
                finish()
            }
            alertBuilder.setAuxiliaryButton(R.string.btn_continue_proposal)
            alertBuilder.show()
            // Skips super.onBackPressed, so the dialog takes the place of normal back navigation.
            return
        }

        super.onBackPressed()
    }

    companion object {
        fun create(context: Context): Intent {
            return Intent(context, OnlineProposalActivity::class.java)
        }
    }

}
