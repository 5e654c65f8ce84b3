/*
 * Shows the confirmation screen that ends the FGTS liquidation flow. It reads the protocol and the
 * total amount from the activity-scoped FgtsLayoutViewModel, which earlier steps fill. The sent
 * time is the device clock when the view is built, not a value from the server, so a recreated
 * view shows a new time. After the layout is filled it asks ReviewAppHelper for an app review.
 * Back closes the host activity with RESULT_OK when it is a BaseActivity.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentLiquidationFgtsSuccessBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsLayoutViewModel
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper
import br.gov.obletor.habitacao.ui.common.view.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class LiquidationFgtsSuccessFragment : Hilt_LiquidationFgtsSuccessFragment() {

    /**
     * Scoped to the activity, so it holds the values that other fragments of the same activity
     * set.
     */
    private val layoutViewModel: FgtsLayoutViewModel by activityViewModels()

    private var _binding: FragmentLiquidationFgtsSuccessBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var reviewAppHelper: ReviewAppHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        (activity as? BaseActivity)?.closeActivityOnBackPressed(Activity.RESULT_OK)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentLiquidationFgtsSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding because the fragment can outlive its view, and keeping it would hold
        // the destroyed views.
        _binding = null
    }

    private fun initLayouts() {
        binding.txtProtocol.text = getString(R.string.label_protocol_value, layoutViewModel.protocol)
        binding.txtSent.text = getString(
            R.string.label_sent_value,
            DateHelper.format(Calendar.getInstance().time, DateHelper.Format.DATE_TIME_BR)
        )
        // The amount goes through NumberHelper's monetary formatting.
        binding.txtInformationTotalAmount.text = NumberHelper.formatMonetary(layoutViewModel.totalAmount)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayouts()
        reviewAppHelper.reviewApp(activity)
    }
}
