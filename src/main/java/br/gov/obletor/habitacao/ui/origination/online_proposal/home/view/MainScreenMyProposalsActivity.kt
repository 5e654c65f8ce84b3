/*
 * Shows the home screen for a single proposal: a navigation host whose chrome (app bar, proposal
 * name/number label, close button) changes with the current destination. The create method packs a
 * ProposalModel into an Intent. onCreate reads it back, puts it into the view model's LiveData and
 * observes it, so initLayouts wires the app bar's back button, the rename/delete menu and the
 * close button, and fills the label. The activity also registers itself with the nav controller,
 * so onDestinationChanged updates the chrome on every destination switch.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.ActivityOnlineProposalHomeBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainScreenMyProposalsActivity : Hilt_MainScreenMyProposalsActivity(), NavController.OnDestinationChangedListener {
    companion object {
        private const val PROPOSAL_MODEL = "proposal_model"
        /**
         * Both arguments may be null; a null model is carried through to the view model and
         * reaches initLayouts as null.
         */
        fun create(context: Context?, proposalModel: ProposalModel?): Intent {
            val intent = Intent(context, MainScreenMyProposalsActivity::class.java)
            intent.putExtra(PROPOSAL_MODEL, proposalModel)
            return intent
        }
    }

    private val binding by lazy { ActivityOnlineProposalHomeBinding.inflate(layoutInflater) }
    private val layoutViewModel: ProposalLayoutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // From API 33 the typed getParcelable is used; older releases use the untyped call plus a
        // safe cast, so a missing or mismatched extra gives null instead of throwing.
        val proposalModel: ProposalModel? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getParcelable(PROPOSAL_MODEL, ProposalModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.extras?.getParcelable<Parcelable>(PROPOSAL_MODEL) as? ProposalModel
        }
        // The value is set before observing, so the observer receives it once the activity starts;
        // any later change re-runs initLayouts, which re-binds the listeners and rewrites the
        // label.
        layoutViewModel.proposalModel.value = proposalModel
        layoutViewModel.proposalModel.observe(this) {
            initLayouts(it)
        }

        // This must come after setContentView, because findNavController looks up the nav host
        // view in the inflated layout.
        Navigation.findNavController(this@MainScreenMyProposalsActivity, R.id.nav_host_fragment_proposal).addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The pending step hides the app bar but keeps the label and shows close; delete and
        // rename hide both the app bar and the label; every other destination shows the app bar
        // and label without close.
        when (destination.id) {
            R.id.pendingStepFragment -> {
                binding.appBar.visibility = View.GONE
                binding.labelProposalNameNumber.visibility = View.VISIBLE
                binding.btnClose.visibility = View.VISIBLE
            }
            R.id.deleteProposalFragment, R.id.renameProposalFragment -> {
                binding.appBar.visibility = View.GONE
                binding.labelProposalNameNumber.visibility = View.GONE
                binding.btnClose.visibility = View.VISIBLE
            }
            else -> {
                binding.appBar.visibility = View.VISIBLE
                binding.labelProposalNameNumber.visibility = View.VISIBLE
                binding.btnClose.visibility = View.GONE
            }
        }
    }

    private fun initLayouts(proposalModel: ProposalModel?) {
        binding.appBar.setStartButtonOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.appBar.setEndButtonAsMenu(R.menu.proposal_menu) { menuItem->
            when (menuItem.itemId) {
                R.id.menu_rename->{
                    Navigation.findNavController(this@MainScreenMyProposalsActivity, R.id.nav_host_fragment_proposal).navigate(R.id.action_mainScreenMyProposalsFragment_to_renameProposalFragment)
                }
                R.id.menu_delete->{
                    Navigation.findNavController(this@MainScreenMyProposalsActivity, R.id.nav_host_fragment_proposal).navigate(R.id.action_mainScreenMyProposalsFragment_to_deleteProposalFragment)
                }
            }
            // Every click is reported as handled, including item ids not matched above.
            return@setEndButtonAsMenu true
        }

        binding.btnClose.setOnClickListener {
            // navigateUp returns false when the back stack has nothing left to pop, and then the
            // whole activity is closed instead.
            if (!Navigation.findNavController(this@MainScreenMyProposalsActivity, R.id.nav_host_fragment_proposal).navigateUp()) {
                finish()
            }
        }

        // The number is passed first and the name second as format arguments; with a null model
        // both are null.
        binding.labelProposalNameNumber.text = getString(
            R.string.label_proposal_info_value,
            proposalModel?.number,
            proposalModel?.name
        )
    }
}
