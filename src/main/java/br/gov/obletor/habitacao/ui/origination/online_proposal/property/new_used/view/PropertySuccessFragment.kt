/*
 * Shows a confirmation screen after the property step, filling the title, sale value, state, city
 * and today's date from the property details kept in the activity-scoped LayoutPropertyViewModel.
 * onCreateView inflates the binding, onViewCreated fills it through initLayout, and onDestroy
 * drops it. Pressing the action button only sets finishedStepLiveData to true, leaving any further
 * navigation to whoever observes that flag on the shared view model.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.constants.PropertyCategoryEnum
import br.gov.obletor.habitacao.databinding.FragmentPropertySuccessBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.DateHelper.format
import br.gov.obletor.habitacao.helper.NumberHelper.formatMonetary
import br.gov.obletor.habitacao.helper.TypeHelper.capitalizeFirstLetter
import br.gov.obletor.habitacao.ui.common.view.BaseActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.LayoutPropertyViewModel
import java.util.Date

class PropertySuccessFragment : Hilt_PropertySuccessFragment() {

    private var _binding: FragmentPropertySuccessBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView assigns _binding or after
     * onDestroy clears it.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the property details written by the other screens of that
     * activity are the ones read here.
     */
    private val layoutViewModel by activityViewModels<LayoutPropertyViewModel>()

    private fun initLayout() = binding.run {
        // Only the NEW and USED category values get a title; null details or any other category
        // leave it empty.
        txtTitleProperty.text =
            when (layoutViewModel.propertyDetails?.propertyCategory) {
                PropertyCategoryEnum.NEW.value -> capitalizeFirstLetter(PropertyCategoryEnum.NEW.text)
                PropertyCategoryEnum.USED.value -> capitalizeFirstLetter(PropertyCategoryEnum.USED.text)
                else -> ""
            }
        txtSaleValue.text = formatMonetary(layoutViewModel.propertyDetails?.valueBuySell)
        txtState.text = layoutViewModel.propertyDetails?.stateProperty
        txtCity.text = layoutViewModel.propertyDetails?.cityProperty
        // The date shown is the device's current date when the layout is built, not a stored save
        // time.
        txtShipping.text = getString(R.string.label_data_saved, format(Date(), DateHelper.Format.DATE_BR))

        btnAction.setOnClickListener {
            layoutViewModel.finishedStepLiveData.value = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as BaseActivity).closeActivityOnBackPressed()
        // Passes false for attaching because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPropertySuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding reference when the fragment is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

}
