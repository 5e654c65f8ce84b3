/*
 * Shows the second screen of the incorporation flow, a confirmation step. The action button is
 * usable only while the checkbox is checked, and pressing it navigates to step three. Unlike step
 * one, this step reads no view model and keeps no state besides its binding.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentIncorporationStep2Binding

class IncorporationStep2Fragment : Fragment() {

    private lateinit var binding: FragmentIncorporationStep2Binding

    private fun configActionButton() {
        binding.btnActionIncorporation.setOnClickListener {
            findNavController().navigate(R.id.action_incorporationStep2_to_incorporationStep3)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIncorporationStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button mirrors the checkbox on every change. Its state before the first change comes
        // from the layout.
        binding.checkboxIncorporation.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.btnActionIncorporation.isEnabled = isChecked
        }

        // The click listener is set once. The checkbox listener alone decides whether a click can
        // happen.
        configActionButton()
    }
}
