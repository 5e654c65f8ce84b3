/*
 * Hosts the online-proposal document flow in a navigation host and syncs its chrome with the
 * current destination. In onCreate it reads the proposal and pendency models from intent extras
 * and pushes them into LayoutDocumentsViewModel. It then fills the header and registers itself as
 * a destination listener. Photo tips, camera and success screens show only a close button. Every
 * other destination restores the app bar and stepper. The close button pops the back stack to a
 * list or type screen, so it never leaves the activity.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view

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
import androidx.navigation.Navigation.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.ActivityOnlineProposalDocumentsBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model.LayoutDocumentsViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.ProposalPendencyModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineProposalDocumentsActivity : Hilt_OnlineProposalDocumentsActivity(), NavController.OnDestinationChangedListener {

    private val binding by lazy { ActivityOnlineProposalDocumentsBinding.inflate(layoutInflater) }

    private val layoutViewModel: LayoutDocumentsViewModel by viewModels()

    /**
     * Runs on every destination change and also right after registration for the current
     * destination. Each branch resets visibility, because views keep whatever state the previous
     * destination left.
     */
    override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
    ) {
        when (destination.id) {
            // Keeps whichever close listener was last set, so on these screens it still pops to
            // the documents type fragment.
            R.id.OnlineProposalTipsPhotoDocument, R.id.onlineProposalDocumentsCamera -> showBtnClose()
            R.id.onlineProposalDocumentSuccessFragment -> {
                showBtnClose()
                binding.btnClose.setOnClickListener { goToScreen() }
            }
            else -> {
                // Pops back to the documents type fragment, keeping it on the stack because
                // inclusive is false.
                binding.btnClose.visibility = View.GONE
                binding.stepper.visibility = View.VISIBLE
                binding.appBar.visibility = View.VISIBLE
                binding.appBar.setStartButtonOnClickListener { onBackPressedDispatcher.onBackPressed() }
                binding.btnClose.setOnClickListener {
                    findNavController(
                            this,
                            R.id.nav_host_fragment
                    ).popBackStack(R.id.onlineProposalDocumentsTypeFragment, false)
                }
            }
        }
    }

    /**
     * Re-reads the extras on every call. It returns null when there are no extras, no entry, or,
     * below API 33, a value of another type, because the safe cast yields null.
     */
    private fun getProposal() = intent?.extras?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelable(PROPOSAL_DETAILS, ProposalModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            it.getParcelable<Parcelable>(PROPOSAL_DETAILS) as? ProposalModel
        }
    }

    private fun getProposalName() = getProposal()?.name

    private fun getProposalNumber() = getProposal()?.number

    /**
     * Picks where the success screen's close button returns to. A responsible with a pending
     * document goes back to the types list. A null responsible or one with no pending document
     * goes back to the participants list.
     */
    private fun goToScreen() {
        if (layoutViewModel.responsible?.isDocumentPending() == true) {
            findNavController(this, R.id.nav_host_fragment)
                    .popBackStack(R.id.onlineProposalDocumentsTypesListFragment, false)
        } else {
            findNavController(this, R.id.nav_host_fragment)
                    .popBackStack(R.id.onlineProposalDocumentsParticipantsListFragment, false)
        }
    }

    private fun initLayouts() {
        binding.appBar.setStartButtonOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Five unlabeled step items with the fifth marked active; labels stay hidden because
        // showStepTexts is false.
        binding.stepper.showStepTexts = false
        binding.stepper.stepItems = listOf("", "", "", "", "")
        binding.stepper.activeStep = 5

        binding.labelProposalNameNumber.text = getString(
                R.string.label_proposal_info_value,
                getProposalNumber(),
                getProposalName()
        )

        // Shares the same number shown in the header with the view model, so fragments can read it
        // without parsing the intent.
        layoutViewModel.proposalNumber = getProposalNumber()
    }

    private fun showBtnClose() {
        binding.btnClose.visibility = View.VISIBLE
        binding.stepper.visibility = View.GONE
        binding.appBar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any findNavController call, because the nav host fragment is looked up
        // inside this content view.
        setContentView(binding.root)

        // Set before the graph's fragments read it from the shared view model; null when the extra
        // is absent.
        layoutViewModel.proposalPendencyModel = intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(PROPOSAL_PENDENCY_MODEL, ProposalPendencyModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(PROPOSAL_PENDENCY_MODEL) as? ProposalPendencyModel
            }
        }

        layoutViewModel.proposalModelLiveData.value = getProposal()

        initLayouts()

        // Registered last, so the first immediate callback runs on fully initialized layouts.
        findNavController(this, R.id.nav_host_fragment).addOnDestinationChangedListener(this)
    }

    companion object {

        private const val PROPOSAL_DETAILS = "proposal_details"
        private const val PROPOSAL_PENDENCY_MODEL = "proposal_pendency_model"

        /**
         * Both models may be null. The activity then gets null from getProposal and the pendency
         * read, and the header shows whatever the format string makes of null values.
         */
        fun create(context: Context?, proposalModel: ProposalModel?, proposalPendencyModel: ProposalPendencyModel?): Intent {
            val intent = Intent(context, OnlineProposalDocumentsActivity::class.java)
            intent.putExtra(PROPOSAL_DETAILS, proposalModel)
            intent.putExtra(PROPOSAL_PENDENCY_MODEL, proposalPendencyModel)
            return intent
        }

    }
}
