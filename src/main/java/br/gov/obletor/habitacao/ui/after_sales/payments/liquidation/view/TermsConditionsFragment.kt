/*
 * Second liquidation step: lists the terms from a string-array resource through TermAdapter and
 * lets the user go on to step 3 only while the acceptance checkbox is checked. The button's
 * initial enabled state comes from the layout, since the listener only reacts to later changes of
 * the checkbox.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentLiquidationTermsStepBinding
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.adapter.TermAdapter

class TermsConditionsFragment : Hilt_TermsConditionsFragment() {

    private lateinit var binding: FragmentLiquidationTermsStepBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLiquidationTermsStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val terms = resources.getStringArray(R.array.item_term)
        binding.recyclerView.adapter = TermAdapter(terms)
        binding.checkbox.setOnCheckedChangeListener(::onTermsCheckedChanged)

        configActionButton()
    }

    private fun configActionButton() {
        binding.btnAction.setOnClickListener(::onNextButtonClick)
    }

    private fun onNextButtonClick(button: View) {
        // Uses the raw action id, the same one returned by
        // TermsConditionsFragmentDirections.actionLiquidationStep2ToLiquidationStep3.
        findNavController().navigate(R.id.action_liquidationStep2_to_liquidationStep3)
    }

    private fun onTermsCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Ties the button to the checkbox, so unchecking it disables the button again.
        binding.btnAction.isEnabled = isChecked
    }
}
