/*
 * Shows a read-only summary of the property data held by PropertyViewModel and lets the user edit
 * the property, change its category, or finish the step. Once the view exists, onViewCreated wires
 * the three buttons and then fills the category, value and city/state fields from the saved
 * preference. Both view models are scoped to the activity, so the category copied into
 * LayoutPropertyViewModel and the finished-step flag can be read by other fragments of the same
 * activity. Changing the category first goes through a warning dialog, while editing the property
 * navigates straight away.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.constants.PropertyCategoryEnum
import br.gov.obletor.habitacao.databinding.FragmentPropertyOnBoardingBinding
import br.gov.obletor.habitacao.helper.LocalityHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.helper.TypeHelper
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.common.view.getStates
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.LayoutPropertyViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.PropertyViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PropertyOnBoardingFragment : Hilt_PropertyOnBoardingFragment() {

    private var _binding: FragmentPropertyOnBoardingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding: FragmentPropertyOnBoardingBinding
        get() = _binding!!

    private val viewModel: PropertyViewModel by activityViewModels()
    private val layoutViewModel: LayoutPropertyViewModel by activityViewModels()

    /**
     * Each button is disabled on click to block repeated taps. The edit-property and finish
     * buttons are re-enabled right after their synchronous work, while the category button stays
     * disabled until the user answers the dialog.
     */
    private fun configClicks() {
        binding.btnCategoryEdit.setOnClickListener {
            it.isEnabled = false
            showAlertNextStep()
        }
        binding.btnPropertyEdit.setOnClickListener {
            it.isEnabled = false
            findNavController().navigate(
                R.id.action_propertyOnBoardingFragment_to_propertyFillingFragment,
                null,
                null
            )
            it.isEnabled = true
        }
        binding.btnAction.setOnClickListener {
            it.isEnabled = false
            // setValue must run on the main thread, which holds here because click listeners run
            // there.
            layoutViewModel.finishedStepLiveData.setValue(true)
            it.isEnabled = true
        }
    }

    /**
     * Converts a state name into its abbreviation using the state list from resources; an
     * unmatched or null name yields an empty string, so the formatted text never shows "null".
     */
    private fun getStateUfByName(stateName: String?): String {
        return LocalityHelper.getStateUfByName(
            stateName,
            getStates(this.context)
        ) ?: ""
    }

    private fun showAlertNextStep() {
        CxAlertDialog.Builder(this.context)
            .setIcon(CxAlertDialog.IconType.WARN)
            .setTitle(title = getString(R.string.label_warning))
            .setMessage(R.string.property_change_alert_message)
            .setPrimaryButton(R.string.btn_yes_i_would_like_to_change,
                onButtonClickListener = object : CxAlertDialog.OnButtonClickListener {
                    override fun onClick(dialog: Dialog) {
                        findNavController().navigate(
                            R.id.action_propertyOnBoardingFragment_to_propertyFillingFinancingTypeFragment,
                            null,
                            null
                        )
                        // Re-enabled after navigation is requested, matching the cancel path, so
                        // either dialog answer restores the button.
                        binding.btnCategoryEdit.isEnabled = true
                    }

                })
            .setAuxiliaryButton(
                R.string.btn_cancel,
                object : CxAlertDialog.OnButtonClickListener {
                    override fun onClick(dialog: Dialog) {
                        binding.btnCategoryEdit.isEnabled = true
                    }

                })
            .show()

    }

    private fun startLayout() {
        // Without a saved preference, the fields keep their layout defaults and the layout model
        // is not touched; the ?. on propertyDetails also skips the category copy when it is null.
        // Category code "1" picks the NEW enum text and "2" the USED one, showing only the second
        // space-separated word with its first letter capitalized; any other code leaves the
        // category blank.
        viewModel.getSharedPreference()?.let {
            layoutViewModel.propertyDetails?.propertyCategory = it.propertyCategory
            //Property Category
            binding.txtCategoty.text = when (it.propertyCategory) {
                "1" -> TypeHelper.capitalizeFirstLetter(PropertyCategoryEnum.NEW.text.split(" ")[1])
                "2" -> TypeHelper.capitalizeFirstLetter(PropertyCategoryEnum.USED.text.split(" ")[1])
                else -> ""
            }
            //Property Value
            binding.txtValueBuySell.text = NumberHelper.formatMonetary(it.valueBuySell)
            //Property City/UF
            binding.txtCityCountry.text =
                getString(
                    R.string.text_municipality_state,
                    it.cityProperty,
                    getStateUfByName(it.stateProperty)
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPropertyOnBoardingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy while it sits on the
        // back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both calls use the binding, so they belong here, after onCreateView has created it.
        configClicks()
        startLayout()
    }
}
