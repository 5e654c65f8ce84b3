/*
 * Shows the confirmation screen after a property is saved. It inflates its view binding and fills
 * a summary with today's date and with the property and registry held in the activity-scoped
 * PropertyCaixaLayoutViewModel. The action button sets that view model's finishedStepLiveData to
 * true. The details are read once, in onViewCreated, so they must already be on the shared view
 * model when this fragment is shown.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalCaixaPropertySuccessBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.common.view.BaseActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model.PropertyCaixaLayoutViewModel
import java.util.Date

class PropertyCaixaSuccessFragment : Hilt_PropertyCaixaSuccessFragment() {

    private var _binding: FragmentOnlineProposalCaixaPropertySuccessBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, that is, before onCreateView
     * has inflated it or after onDestroy has cleared it.
     */
    private val binding get() = _binding!!

    /**
     * activityViewModels returns the instance scoped to the host activity, so values set by
     * earlier screens of the same activity are visible here.
     */
    private val layoutViewModel by activityViewModels<PropertyCaixaLayoutViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only a BaseActivity host gets closeActivityOnBackPressed with RESULT_OK; a null activity
        // or any other host is left unchanged.
        activity?.let {
            if (it is BaseActivity) {
                it.closeActivityOnBackPressed(Activity.RESULT_OK)
            }
        }

        _binding = FragmentOnlineProposalCaixaPropertySuccessBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configButton()
        startLayout()
    }

    private fun startLayout() {
        // Uses the device's current date at the moment the view is built, not a date taken from
        // the saved data.
        binding.txtShipping.text =
            getString(
                R.string.label_data_saved,
                DateHelper.format(Date(), DateHelper.Format.DATE_BR)
            )

        val layoutBinding = binding.layoutDetails

        // With no propertyDetails, every detail field keeps its layout default. A null
        // selectedRegistry on its own leaves only the registry text empty.
        layoutViewModel.propertyDetails?.let { propertyDetails ->
            layoutBinding.identifierCode.text = propertyDetails.code
            layoutBinding.registrationNumber.text = propertyDetails.registration
            layoutBinding.registry.text = layoutViewModel.selectedRegistry?.name
            layoutBinding.saleValue.text =
                NumberHelper.formatMonetary(propertyDetails.valueBuySale)
            layoutBinding.address.text = propertyDetails.addressText
        }
    }

    private fun configButton() {
        binding.btnAction.setOnClickListener {
            // Runs on the main thread, which setValue requires. Whatever observes this LiveData
            // decides what finishing the step does.
            layoutViewModel.finishedStepLiveData.setValue(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
