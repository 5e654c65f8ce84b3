/*
 * Shows the success screen that closes the online proposal attendance flow. It inflates a view
 * binding, then fills in today's save date and, when a CCA has been selected, that CCA's details.
 * The button reports completion through the activity-scoped AttendanceLayoutViewModel. The class
 * is abstract, and subclasses may extend the open initLayouts.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalAttendanceSuccessBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.common.view.BaseActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view_model.AgencyLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view_model.CCALayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model.AttendanceLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
abstract class OnlineProposalAttendanceSuccessFragment : Hilt_OnlineProposalAttendanceSuccessFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentOnlineProposalAttendanceSuccessBinding? = null
    /**
     * Activity-scoped, so this instance is the one the host activity and sibling fragments see.
     */
    private val attendanceLayoutViewModel by activityViewModels<AttendanceLayoutViewModel>()

    val binding get() = _binding!!

    val agencyLayoutViewModel: AgencyLayoutViewModel by activityViewModels()
    val ccaLayoutViewModel: CCALayoutViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as? BaseActivity)?.closeActivityOnBackPressed()

        _binding =
            FragmentOnlineProposalAttendanceSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep a destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configActionButton()
        initLayouts()
    }

    private fun configActionButton() =
        binding.btnAction.setOnClickListener { attendanceLayoutViewModel.completeStepLiveData.value = true }

    open fun initLayouts() {
        binding.apply {
            labelDataSaved.text = getString(
                R.string.label_data_saved,
                DateHelper.format(Date(), DateHelper.Format.DATE_BR),
            )
            // When selectedCCA is null, these CCA views keep the visibility set in the layout.
            ccaLayoutViewModel.selectedCCA?.let { cca ->
                txtSubtitle1.isVisible = true
                constraint1.isVisible = true
                txtTitleCca.text = cca.tradingName
                txtIdentifierCodeCca.text = cca.code
                txtAddressCca.text = cca.addressText
                // The phone number goes through MaskHelper before it is displayed.
                txtTelephoneCca.text = MaskHelper.maskTelephoneOrCellphone(cca.telephone)
            }
        }

    }
}
