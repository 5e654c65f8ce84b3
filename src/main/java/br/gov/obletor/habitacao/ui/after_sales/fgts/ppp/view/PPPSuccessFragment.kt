/*
 * Shows the final screen of the PPP flow. Its values come from view models shared across the
 * activity, so they hold what earlier steps stored. The layout is filled only when the contract
 * details LiveData emits. Each emission also asks the review helper to run. The binding exists
 * only between onCreateView and onDestroyView.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.FragmentPPPSuccessBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view_model.PPPLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsLayoutViewModel
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import br.gov.obletor.habitacao.ui.common.view.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class PPPSuccessFragment : Hilt_PPPSuccessFragment() {
    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed view hierarchy.
     */
    private var _binding: FragmentPPPSuccessBinding? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this is the same instance the earlier steps wrote the selected
     * amount and next installment into.
     */
    private val pppLayoutViewModel: PPPLayoutViewModel by activityViewModels()
    private val fgtsLayoutViewModel: FgtsLayoutViewModel by activityViewModels()

    @Inject
    lateinit var reviewAppHelper: ReviewAppHelper

    private fun initLayouts(remainingTerm: Int?) {
        binding.labelProtocol.text = getString(R.string.label_protocol_value, fgtsLayoutViewModel.protocol)
        // Uses the device clock when the layout is filled, so each new emission shows a later
        // time.
        val formattedDate = DateHelper.format(Calendar.getInstance().getTime(), DateHelper.Format.DATE_TIME_BR)
        binding.labelTimestamp.text = getString(R.string.label_sent_value, formattedDate)
        binding.totalAmount.text = NumberHelper.formatMonetary(pppLayoutViewModel.selectedAmount)
        // If eligibilityResponse is null, null is passed on to formatMonetary.
        binding.currentInstallment.text = NumberHelper.formatMonetary(pppLayoutViewModel.eligibilityResponse?.referenceInstallmentAmount)
        binding.nextInstallment.text = NumberHelper.formatMonetary(pppLayoutViewModel.nextInstallment)
        binding.remainingTerm.text = StatementHelper.getTermInMonths(remainingTerm)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as? BaseActivity)?.closeActivityOnBackPressed(Activity.RESULT_OK)
        _binding = FragmentPPPSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates after onDestroyView, when binding would
        // throw. LiveData delivers its latest value on observe, and every later value reruns both
        // calls.
        fgtsLayoutViewModel.contractLiveData.observe(viewLifecycleOwner) { details: ContractDetailsResponse.Details ->
            initLayouts(details.data?.remainingTerm)
            reviewAppHelper.reviewApp(activity)
        }
    }
}
