/*
 * Hosts the proposal-follow navigation flow for the ProposalModel passed in the launching Intent.
 * onCreate sets the bound layout, then initLayouts builds the nav graph with a start screen chosen
 * from the proposal's SIOPI situation, hands the model to the shared ProposalLayoutViewModel, and
 * wires the close, back and menu buttons. Each destination change comes back through
 * onDestinationChanged, which toggles the app bar, proposal label and close button. The proposal
 * is read again from the Intent extras on each getProposalModel call rather than cached.
 */
package br.gov.obletor.habitacao.ui.origination.proposal_follow.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.constants.ProposalSiopiSituationEnum
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.ActivityOnlineProposalFollowBinding
import br.gov.obletor.habitacao.ui.common.view.CxAppBar
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalLayoutViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProposalFollowActivity : Hilt_ProposalFollowActivity(),
    NavController.OnDestinationChangedListener {

    /**
     * Inflated on first access in onCreate, so every later use touches the same views that were
     * set as content.
     */
    private val binding: ActivityOnlineProposalFollowBinding by lazy {
        ActivityOnlineProposalFollowBinding.inflate(
            layoutInflater
        )
    }

    private val layoutViewModel: ProposalLayoutViewModel by viewModels()

    companion object {
        private const val PROPOSAL_MODEL = "proposal_model"

        // The model is stored as a Parcelable extra under PROPOSAL_MODEL, the same key
        // getProposalModel reads back.
        fun create(context: Context?, proposalModel: ProposalModel?) =
            Intent(context, ProposalFollowActivity::class.java).apply {
                putExtra(PROPOSAL_MODEL, proposalModel)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initLayouts()
    }

    private fun setupNavigationController() {
        val siopiStatus = ProposalSiopiSituationEnum.getEnumByValue(
            value = getProposalModel()?.situationSIOPI
        )

        // Only CONTRACTED and FINISHED count as finished, and only individual proposals use this
        // to skip the follow screen.
        val isProposalFinished =
            (siopiStatus == ProposalSiopiSituationEnum.CONTRACTED || siopiStatus == ProposalSiopiSituationEnum.FINISHED)

        // Finished individual proposals start directly on the signed contract screen
        val firstFragment = if (isIndividualProposal() && isProposalFinished) {
            R.id.proposalContractSignedFragment
        } else {
            R.id.proposalFollowFragment
        }

        val navController =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

        // If the container is not a NavHostFragment, no graph or listener is set, so
        // onDestinationChanged never runs.
        val navHost = navController as? NavHostFragment ?: return

        navHost.navController.run {
            navInflater.inflate(R.navigation.nav_graph_proposal_follow).also { graph ->
                graph.setStartDestination(firstFragment)
                setGraph(graph, androidx.core.os.bundleOf())
            }
            addOnDestinationChangedListener(this@ProposalFollowActivity)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Defaults for every destination not matched below: app bar and label shown, close button
        // hidden.
        var isAppBarVisible = true
        var isLabelProposalNameVisible = true
        var isBtnCloseVisible = false

        when (destination.id) {

            // The delete screen hides both the app bar and the proposal label and relies on the
            // close button alone.
            R.id.deleteProposalFragment -> {
                isAppBarVisible = false
                isLabelProposalNameVisible = false
                isBtnCloseVisible = true
            }

            // The signed-contract screen hides only the app bar, so the proposal label stays
            // visible.
            R.id.proposalContractSignedFragment -> {
                isAppBarVisible = false
                isBtnCloseVisible = true
            }
        }

        binding.apply {
            appBar.isVisible = isAppBarVisible
            labelProposalNameNumber.isVisible = isLabelProposalNameVisible
            btnClose.isVisible = isBtnCloseVisible
        }
    }

    /**
     * navigateUp returns false at the start destination, so back or close there finishes the
     * activity.
     */
    private fun backPressed() {
        if (!findNavController(
                R.id.nav_host_fragment
            ).navigateUp()
        ) {
            finish()
        }
    }

    private fun getProposalModel(): ProposalModel? =
        intent?.extras?.run {
            // API 33 and above use the typed overload; older versions use the untyped call with a
            // safe cast, giving null on a type mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(PROPOSAL_MODEL, ProposalModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable(PROPOSAL_MODEL) as? ProposalModel
            }
        }

    private fun initLayouts() {
        setupNavigationController()

        layoutViewModel.proposalModel.setValue(getProposalModel())

        binding.apply {
            btnClose.setOnClickListener { backPressed() }
            appBar.setStartButtonOnClickListener { backPressed() }

            // Individual proposals get no end button, so the delete menu is only reachable for the
            // others.
            appBar.setEndButtonType(
                if (isIndividualProposal()) {
                    CxAppBar.ButtonType.NONE
                } else {
                    CxAppBar.ButtonType.MENU
                }
            )
            appBar.setEndButtonAsMenu(R.menu.proposal_follow_menu) {
                // Only the delete item navigates, but the handler returns true for every item.
                if (it.itemId == R.id.menu_delete_follow) {
                    this@ProposalFollowActivity.findNavController(
                        R.id.nav_host_fragment
                    ).navigate(
                        R.id.action_proposalFollowFragment_to_deleteProposalFragment,
                        null,
                        null
                    )
                }
                true
            }
        }

        getProposalModel()?.run {
            // The number falls back to numberSIOPI and the name to the agency string, and both
            // fill one formatted label.
            val proposalNumber = this.number ?: this.numberSIOPI
            val agencyName = this.name ?: getString(R.string.label_agency_cca)

            binding.labelProposalNameNumber.text = getString(
                R.string.label_proposal_info_value,
                proposalNumber,
                agencyName
            )
        }
    }

    /**
     * A proposal counts as individual whenever its situationSIOPI maps to any enum value; a null
     * result means not individual.
     */
    private fun isIndividualProposal() =
        ProposalSiopiSituationEnum.getEnumByValue(
            value = getProposalModel()?.situationSIOPI
        ) != null
}
