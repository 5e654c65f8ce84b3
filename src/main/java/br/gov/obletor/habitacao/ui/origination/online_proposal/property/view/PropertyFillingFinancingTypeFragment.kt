/*
 * Lets the user pick a property financing category from a combo box, then either navigates to the
 * property filling screen or sets a value on the layout view model. onViewCreated builds the
 * option labels, wires the action button, then fills the combo and restores any saved choice. A
 * selection writes its position into the property details held by an activity-scoped view model.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.constants.PropertyCategoryEnum
import br.gov.obletor.habitacao.databinding.FragmentPropertyFillingFinancingTypeBinding
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.ui.common.input.interfaces.OnComboItemSelectedListener
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.LayoutPropertyViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.PropertyViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PropertyFillingFinancingTypeFragment : Hilt_PropertyFillingFinancingTypeFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and cleared there so the fragment does
     * not hold the destroyed view hierarchy.
     */
    private var _binding: FragmentPropertyFillingFinancingTypeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Both view models are scoped to the hosting activity, so values set here are shared with
     * other fragments in that activity.
     */
    internal val layoutViewModel by activityViewModels<LayoutPropertyViewModel>()
    private val viewModel by activityViewModels<PropertyViewModel>()

    private var propertyCategoryList: List<String> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            FragmentPropertyFillingFinancingTypeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The stored category is the combo position, not this label text, so reordering these
        // entries changes what saved values mean.
        propertyCategoryList = listOf(
            "Aquisição de " + PropertyCategoryEnum.NEW.text,
            "Aquisição de " + PropertyCategoryEnum.USED.text,
            PropertyCategoryEnum.CAIXA.text
        )
        // Both calls read binding, so they must run after onCreateView has set it.
        configButton()
        startLayout()
    }

    private fun startLayout() {
        with(binding) {
            comboBox.setComboItems(propertyCategoryList)

            // With saved data, the stored category string is parsed back into a position (for
            // example "2" selects 2) and the button is relabelled. A null category falls back to
            // 0, and toInt throws on non-numeric text.
            viewModel.getSharedPreference()?.let {

                comboBox.comboSelectedItemPosition = (
                    it.propertyCategory?.toInt() ?: 0
                )
                btnAction.text = getString(R.string.label_save_change)
            }

            // Registered after the restore above, so that assignment does not reach this listener.
            comboBox.setOnComboItemSelectedListener(object : OnComboItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    // Position 0 keeps the action disabled and leaves the category untouched. Any
                    // other position enables it and stores the position as text, for example 2
                    // becomes "2". Nothing is stored when propertyDetails is null.
                    if (position == 0) {
                        binding.btnAction.isEnabled = false
                    } else {
                        binding.btnAction.isEnabled = true
                        layoutViewModel.propertyDetails?.let {
                            it.propertyCategory = position.toString()
                        }
                    }
                }
            })

            binding.btnKnowCxProperty.setOnClickListener {
                openUrlPropertyCx()
            }
        }
    }

    private fun openUrlPropertyCx() {
        // Uses the fragment's context, which is null while the fragment is detached.
        IntentHelper.openUrl(
            this.context,
            "https://www.housing-bank.example/voce/habitacao/imoveis-venda/Paginas/default.aspx",
        )
    }

    private fun configButton() {
        binding.run {
            btnAction.setOnClickListener {
                // Option 3 is handled by the layout view model instead of navigating
                if (comboBox.comboSelectedItemPosition == 3) {
                    layoutViewModel.goToCaixaPropertyLiveData.value = false
                } else {
                    // Every other position navigates to the property filling screen with no
                    // arguments or navigation options.
                    findNavController().navigate(
                        R.id.action_propertyFillingFinancingTypeFragment_to_propertyFillingFragment,
                        null,
                        null
                    )
                }
            }
        }
    }
}
