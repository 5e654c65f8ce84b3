/*
 * Shows the result screen after a renegotiation is cancelled, using contract details shared
 * through the activity's view model. Once the view exists, it sets up the close button, which
 * finishes the host activity, and observes the contract value. Each emission stores the details,
 * fills in the labels and then calls the review helper with the host activity.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.FragmentCancelDetailsRenegotiationBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.viewmodel.CancelationLayoutViewModel
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper
import br.gov.obletor.habitacao.ui.common.view.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CancelRenegotiationDetailsFragment : Hilt_CancelRenegotiationDetailsFragment() {
    private lateinit var binding: FragmentCancelDetailsRenegotiationBinding

    private val layoutViewModel: CancelationLayoutViewModel by activityViewModels()
    private var contract: ContractDetailsResponse.Details? = null

    @Inject
    lateinit var reviewAppHelper: ReviewAppHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as? BaseActivity)?.closeActivityOnBackPressed()
        binding = FragmentCancelDetailsRenegotiationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configButtons()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched afterwards. A value that was already set is delivered as soon as the view
        // starts.
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner, ::onContractDetailsChanged)
    }

    private fun configButtons() {
        binding.btnClose.setOnClickListener(::onCloseButtonClicked)
    }

    private fun onCloseButtonClicked(view: View) {
        activity?.finish()
    }

    /**
     * Runs on every emission, including null, so reviewApp is called each time and not only once.
     */
    private fun onContractDetailsChanged(data: ContractDetailsResponse.Details?) {
        contract = data
        initLayouts()
        reviewAppHelper.reviewApp(activity)
    }

    /**
     * A null at any level of the contract gives a null id and reference date, and these are passed
     * unchanged to the mask helper and string formatting.
     */
    private fun initLayouts() {
        val id = contract?.data?.contract?.id
        binding.labelContractId.text =
            getString(R.string.label_contract_id, MaskHelper.maskContractId(id))

        val referenceDate = contract?.data?.referenceDate
        binding.textSucesso.text = getString(R.string.label_renegotiation_success_value, referenceDate)
        // The due date comes from the view model rather than the contract and is reformatted from
        // DATE_USA to DATE_BR.
        binding.textDueDateValue.text = DateHelper.format(
            layoutViewModel.newDueDate,
            DateHelper.Format.DATE_USA,
            DateHelper.Format.DATE_BR
        )
    }
}
