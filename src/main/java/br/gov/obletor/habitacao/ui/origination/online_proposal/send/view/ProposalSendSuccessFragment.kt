/*
 * Shows the screen that confirms an online proposal was sent, with today's date and a message
 * built from the signed-in user's full name and the proposal's name. The proposal comes from the
 * activity-scoped ProposalSendLayoutViewModel, so another screen of the same activity must set it
 * there. Each time that LiveData emits, the fragment stores the value and fills in both labels
 * again. When the view is created, the host is cast to BaseActivity and closeActivityOnBackPressed
 * is called with 0. A host activity of any other type throws a ClassCastException.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.send.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalSendSuccessBinding
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.ui.common.view.BaseActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view_model.ProposalSendLayoutViewModel
import java.util.Date

class ProposalSendSuccessFragment : Fragment() {

    private var _binding: FragmentOnlineProposalSendSuccessBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!

    private val layoutViewModel: ProposalSendLayoutViewModel by activityViewModels()

    private var proposalModel: ProposalModel? = null

    private val proposalName: String?
        get() = proposalModel?.name

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        (activity as BaseActivity).closeActivityOnBackPressed(0)

        _binding = FragmentOnlineProposalSendSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeCallbacks()
    }

    private fun observeCallbacks() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A proposal
        // set before this call is delivered straight away.
        layoutViewModel.proposalModel.observe(viewLifecycleOwner) {
            proposalModel = it

            setupLayouts()
        }
    }

    private fun setupLayouts() = binding.run {

        labelSendProposalDate.text = getString(
            R.string.label_send_proposal_date,
            DateHelper.format(Date(), DateHelper.Format.DATE_BR)
        )

        val userAuthData = UserFacade.instance.userAuthData

        titleSendSubtitle.text = getString(
            R.string.label_send_success_message,
            userAuthData?.fullName,
            proposalName
        )
    }
}
