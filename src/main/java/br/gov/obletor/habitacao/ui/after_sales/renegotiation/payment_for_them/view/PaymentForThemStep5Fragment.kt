/*
 * Renders a summary step of the payment-for-them renegotiation. When its view is created, it fills
 * four labels from the activity-scoped LayoutPaymentForThemViewModel, then asks ReviewAppHelper to
 * prompt an app review. It keeps no data of its own, so the values must already be set on that
 * shared ViewModel before this fragment shows. Any that are null reach the formatters and
 * getString as null.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentPaymentForThemStep5Binding
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel.LayoutPaymentForThemViewModel
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import br.gov.obletor.habitacao.ui.common.view.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentForThemStep5Fragment : Hilt_PaymentForThemStep5Fragment() {

    @Inject
    lateinit var reviewAppHelper: ReviewAppHelper

    private var _binding: FragmentPaymentForThemStep5Binding? = null
    /**
     * Throws if read before onCreateView or after _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!
    private val layoutViewModel: LayoutPaymentForThemViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        (activity as? BaseActivity)?.closeActivityOnBackPressed()
        _binding = FragmentPaymentForThemStep5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old view tree, since the fragment can outlive its
        // view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        // Runs on each view creation, so a recreated view calls reviewApp again.
        reviewAppHelper.reviewApp(activity)
    }

    private fun initLayout(){
        val data = layoutViewModel.contract?.data

        binding.textRequestedIn.text = getString(R.string.label_payment_requested_in, data?.referenceDate)
        binding.labelNewValueFinish.text = NumberHelper.formatMonetary(layoutViewModel.newValue)
        binding.labelActualValueFinish.text = NumberHelper.formatMonetary(layoutViewModel.paymentForThemBody?.actualValueInstallment)
        binding.labelMonthsFinish.text = StatementHelper.getTermInMonths(layoutViewModel.paymentForThemBody?.minMonths)
    }

}
