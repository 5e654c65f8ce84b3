/*
 * Shows a screen for sharing a message that contains the proposal number, with a checkbox whose
 * state is saved through the proposal view model. onCreateView inflates the binding, onViewCreated
 * wires the button and checkbox, and onDestroyView clears the binding. Each checkbox toggle
 * updates the view model, can set a cache key for the user and proposal, and then saves a
 * preference.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.FragmentTermsAcceptancesShareAppBinding
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.ui.common.view.BaseActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.OnlineProposalViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.TermsAcceptancesOnlineProposalLayoutViewModel

class TermsAcceptancesOnlineProposalShareAppFragment: Fragment() {

    /**
     * Both view models are activity-scoped, so their state is shared with other fragments in the
     * same activity.
     */
    private val layoutViewModel: TermsAcceptancesOnlineProposalLayoutViewModel by activityViewModels()
    private val proposalViewModel: OnlineProposalViewModel by activityViewModels()
    private var _binding: FragmentTermsAcceptancesShareAppBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private var proposalModel: ProposalModel? = null

    private fun initLayouts() {
        binding.apply {
            btnAction.setOnClickListener { shareAppDetails() }

            // The saved state is set before the listener is attached, so restoring it does not
            // fire the listener and save the preference again. A missing preference or null flag
            // leaves the box unchecked.
            checkbox.isChecked = proposalViewModel.getSharedPreference()?.isCheckboxChecked == true

            checkbox.setOnCheckedChangeListener { _, isChecked ->
                proposalViewModel.isCheckboxChecked = isChecked

                val user = UserFacade.instance.userModel
                // The cache key is set only when the user, login, proposal model and number are
                // all non-null. Otherwise this step is skipped.
                if (user != null && proposalModel != null) {
                    val login = user.login
                    if (login != null) {
                        val number = proposalModel?.number
                        if (number != null) {
                            proposalViewModel.setOnlineProposalCacheKey(login, number)
                        }
                    }
                }

                // This runs on every toggle, whether or not the cache key was set.
                proposalViewModel.setSharedPreference(OnlineProposalViewModel.PropertyModel(1, isChecked))
            }
        }
    }

    private fun shareAppDetails() {
        IntentHelper.shareText(context, getString(R.string.share_app_message_proposal_send_value, layoutViewModel.proposalNumber))
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by an activity that is not a
     * BaseActivity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (activity as BaseActivity).closeActivityOnBackPressed()

        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = FragmentTermsAcceptancesShareAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops it from holding the destroyed view while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired here because the binding already exists at this point.
        initLayouts()
    }
}
