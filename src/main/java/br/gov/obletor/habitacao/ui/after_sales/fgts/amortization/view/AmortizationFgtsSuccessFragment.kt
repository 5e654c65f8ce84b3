/*
 * Shows the confirmation screen after an FGTS amortization request. It fills the screen from two
 * view models scoped to the host activity, so it reads the protocol and amortization figures that
 * earlier screens left there. The view binding exists only between onCreateView and onDestroyView,
 * and initLayouts must run inside that window, which onViewCreated ensures. Figures from the
 * selected simulation are shown beside those of the current contract, in a details panel the user
 * can expand or collapse.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentAmortizationFgtsSuccessBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.AmortizationType
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.model.AmortizationModel
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel.AmortizationLayoutViewModel
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import br.gov.obletor.habitacao.ui.common.view.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class AmortizationFgtsSuccessFragment : Hilt_AmortizationFgtsSuccessFragment() {

    private var _binding: FragmentAmortizationFgtsSuccessBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this is the same instance the earlier FGTS screens wrote the
     * protocol into.
     */
    private val layoutViewModel by activityViewModels<FgtsLayoutViewModel>()
    private val amortizationLayoutViewModel by activityViewModels<AmortizationLayoutViewModel>()

    @Inject
    lateinit var reviewAppHelper: ReviewAppHelper

    private fun initLayouts() {
        binding.run {
            txtProtocol.text = getString(R.string.label_protocol_value, layoutViewModel.protocol)
            // The sent time is the device clock when the view is built, so recreating the view
            // shows a later time.
            val date = DateHelper.format(Calendar.getInstance().time, DateHelper.Format.DATE_TIME_BR)
            txtShipping.text = getString(R.string.label_sent_value, date)

            // When no amortization was selected, these fields keep whatever text the layout
            // defines.
            amortizationLayoutViewModel.selectedAmortization?.let {
                txtInformationTotalAmount.text =
                    NumberHelper.formatMonetary(it.simulatedAmount)

                // A type other than INSTALLMENT or TERM sets the title to null, leaving it empty.
                txtTitleAmortization.text =
                    when (it.type) {
                        AmortizationType.INSTALLMENT -> getString(R.string.label_amortization_installment)
                        AmortizationType.TERM -> getString(R.string.label_amortization_reduction)
                        else -> null
                    }

                txtInformationInstallmentAmount.text =
                    NumberHelper.formatMonetary(it.oldInstallment)
                txtInformationDebitBalanceAmortization.text =
                    NumberHelper.formatMonetary(it.newDebitBalance)
                txtInformationInstallmentAmountAmortization.text =
                    NumberHelper.formatMonetary(it.newInstallment)
                txtInformationTermAmortization.text =
                    StatementHelper.getTermInMonths(it.newTerm)
                dailyFees.text = NumberHelper.formatMonetary(it.dailyFees)
                effectiveAmortization.text = NumberHelper.formatMonetary(it.effectiveAmortization)
            }
            // Holds the contract values before amortization, shown next to the new values set
            // above.
            amortizationLayoutViewModel.currentAmortization?.let {
                txtInformationDebitBalance.text =
                    NumberHelper.formatMonetary(it.debitBalance)
                txtInformationTerm.text =
                    StatementHelper.getTermInMonths(it.remainingTerm)
            }
            // Toggles the amortization details panel and rotates the arrow icon
            constraintMoreDetails.setOnClickListener {
                // Only GONE counts as collapsed, so a panel left INVISIBLE is treated as open and
                // gets hidden.
                if (constraintAmortizationInformation.visibility == View.GONE) {
                    constraintAmortizationInformation.visibility = View.VISIBLE
                    icon.animate().rotation(180f).start()
                } else {
                    constraintAmortizationInformation.visibility = View.GONE
                    icon.animate().rotation(0f).start()
                }
            }
        }
    }

    /**
     * When the host is a BaseActivity, back press is set to finish it with RESULT_OK before the
     * layout is inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as? BaseActivity)?.closeActivityOnBackPressed(Activity.RESULT_OK)
        _binding = FragmentAmortizationFgtsSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here stops it from holding
        // the destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayouts()
        // Runs after initLayouts, so the review request starts only once the screen content is
        // set.
        reviewAppHelper.reviewApp(activity)
    }
}
