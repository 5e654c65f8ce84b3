/*
 * Shows a two-option radio choice and, once either option changes, lets the action button move the
 * navigation graph on to step 4. onCreateView inflates the binding that onViewCreated then wires
 * up, and onDestroyView drops it, so the listeners may only run while the view exists.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentPaymentForThemStep3Binding

class PaymentForThemStep3Fragment : Fragment() {
    private var _binding: FragmentPaymentForThemStep3Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    private fun configActionButton() {
        binding.btnAction.setOnClickListener {
            findNavController().navigate(R.id.action_paymentForThemStep3Fragment_to_paymentForThemStep4Fragment)
        }
    }

    // The two radio buttons are mutually exclusive; any choice enables the action button
    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        when (buttonView.id) {
            // Setting the partner to the opposite state keeps exactly one option checked, so
            // unchecking one checks the other. The partner's own callback then writes back the
            // value this button already has, which fires no further change, so the echo stops
            // after one round.
            R.id.radio_have_children -> binding.radioHaveChildrenAdopted.isChecked = !isChecked
            R.id.radio_have_children_adopted -> binding.radioHaveChildren.isChecked = !isChecked
        }
        // Nothing ever sets it back to false.
        binding.btnAction.isEnabled = true
    }

    private fun initLayouts(){
        with(binding) {
            radioHaveChildren.setOnCheckedChangeListener(onCheckedChangeListener)
            radioHaveChildrenAdopted.setOnCheckedChangeListener(onCheckedChangeListener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentForThemStep3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configActionButton()
        initLayouts()
    }
}
