/*
 * Runs a buyer navigation flow built from nav_graph_online_proposal_buyer_fgts. The flow starts at
 * a different fragment depending on the flag_main_buyer extra. Before any fragment exists, the
 * proposal and participant code from the intent go into BuyerFgtsLayoutViewModel. The graph is
 * then inflated and set on the NavHostFragment in code. On each destination change the app bar and
 * stepper switch places with a close button, which finishes with RESULT_OK.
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
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.ActivityOnlineProposalBuyerFgtsBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view_model.BuyerFgtsLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineProposalBuyerFgtsActivity : Hilt_OnlineProposalBuyerFgtsActivity(), NavController.OnDestinationChangedListener {

    companion object {

        private const val PROPOSAL_MODEL = "proposal_model"
        /**
         * Keys shared by create and the private readers below.
         */
        private const val PARTICIPANT_CODE = "participant_code"
        private const val FLAG_MAIN_BUYER = "flag_main_buyer"

        /**
         * flagMainBuyer defaults to true, so callers that omit it start at the main-buyer screen.
         */
        fun create(
            context: Context,
            model: ProposalModel?,
            participantCode: String?,
            flagMainBuyer: Boolean = true
        ): Intent {
            return Intent(context, OnlineProposalBuyerFgtsActivity::class.java).apply {
                putExtra(PROPOSAL_MODEL, model)
                putExtra(PARTICIPANT_CODE, participantCode)
                putExtra(FLAG_MAIN_BUYER, flagMainBuyer)
            }
        }
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityOnlineProposalBuyerFgtsBinding.inflate(layoutInflater)
    }
    private val buyerFgtsLayoutViewModel: BuyerFgtsLayoutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Filled before the graph is set, so the start fragment can read both values on creation.
        buyerFgtsLayoutViewModel.proposalModel = getProposal()
        buyerFgtsLayoutViewModel.participantCode = getParticipantCode()
        setContentView(binding.root)
        initLayouts()

        // A main buyer starts at buyerFgtsYesNoFragment; anyone else starts at
        // additionalBuyerFgtsYesNoFragment.
        val startId = when (isMainBuyer()) {
            true -> R.id.buyerFgtsYesNoFragment
            else -> R.id.additionalBuyerFgtsYesNoFragment
        }

        // If the container is missing or is not a NavHostFragment, no graph is set and no listener
        // is added.
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment).let {
            if (it is NavHostFragment) {
                val navController = it.navController
                navController.navInflater.inflate(R.navigation.nav_graph_online_proposal_buyer_fgts)
                    .let { navGraph ->
                        navGraph.setStartDestination(startId)
                        // The start destination must be changed on the graph before setGraph, with
                        // an empty bundle as the start arguments.
                        navController.setGraph(navGraph, bundleOf())
                        navController.addOnDestinationChangedListener(this)
                    }
            }
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The success and error screens hide the app bar and stepper and show the close button;
        // every other destination does the reverse.
        val visible = destination.id != R.id.buyerRegistrationSuccessFragment &&
                destination.id != R.id.buyerFgtsErrorFragment
        with(binding) {
            appBar.visibility = if (visible) View.VISIBLE else View.GONE
            stepper.visibility = if (visible) View.VISIBLE else View.GONE
            btnClose.visibility = if (visible) View.GONE else View.VISIBLE
        }
    }

    private fun initLayouts() {
        with(binding) {
            stepper.stepItems = listOf("", "", "", "", "")
            labelProposalNameNumber.text = getString(
                R.string.label_proposal_info_value,
                getProposal()?.number,
                getProposal()?.name
            )
            appBar.setStartButtonOnClickListener {
                onBackClicked(it)
            }
            btnClose.setOnClickListener {
                onCloseClicked(it)
            }
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onCloseClicked(view: View) {
        // Only the close button sets RESULT_OK; leaving through back keeps the activity's default
        // RESULT_CANCELED.
        setResult(RESULT_OK)
        finish()
    }

    private fun getParticipantCode() =
        intent?.extras?.getString(PARTICIPANT_CODE)

    /**
     * The true fallback applies only when the intent has no extras at all. If extras exist without
     * the key, getBoolean returns false, which picks the additional-buyer start.
     */
    private fun isMainBuyer() =
        intent?.extras?.getBoolean(FLAG_MAIN_BUYER) ?: true

    /**
     * On API 33 and up it uses the typed getParcelable; older versions use the untyped call with a
     * safe cast, so a mismatched type gives null.
     */
    private fun getProposal(): ProposalModel? {
        return intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    PROPOSAL_MODEL,
                    ProposalModel::class.java
                )
            } else {
                it.getParcelable<Parcelable>(PROPOSAL_MODEL) as? ProposalModel
            }
        }
    }

}
