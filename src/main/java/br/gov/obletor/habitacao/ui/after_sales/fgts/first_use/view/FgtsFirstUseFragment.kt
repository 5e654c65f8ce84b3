/*
 * Fragment whose view, inflated through view binding, offers three actions: open a messaging
 * contact for a phone-number string resource, finish the hosting activity, or navigate up.
 * Listeners are attached in onViewCreated, after onCreateView has set the binding, because
 * configButtons reads binding and would throw before that.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.first_use.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentFgtsFirstUseBinding
import br.gov.obletor.habitacao.helper.IntentHelper

class FgtsFirstUseFragment : Fragment() {

    // Binding
    private var _binding: FragmentFgtsFirstUseBinding? = null
    /**
     * Valid from onCreateView until onDestroyView clears it; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves it to the fragment manager to add the returned
        // root to the container.
        _binding = FragmentFgtsFirstUseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released while the fragment instance
        // itself may stay alive on the back stack.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configButtons()
    }

    private fun configButtons() {
        // WhatsApp button click listener
        binding.btnOpenWhatsApp.setOnClickListener { onWhatsAppClick(it) }

        // Cancel button click listener
        binding.btnCancel.setOnClickListener { onCancelClick(it) }

        // Close button click listener
        binding.btnClose.setOnClickListener { onCloseClick(it) }
    }

    /**
     * Passes the resource id rather than the resolved text. context is null when the fragment is
     * detached and is handed to the helper unchanged.
     */
    private fun onWhatsAppClick(view: View) {
        IntentHelper.openWhatsAppNumber(
            context,
            R.string.text_caixa_telephone_number
        )
    }

    /**
     * Ends the whole activity instead of popping only this screen. It does nothing when the
     * fragment has no activity.
     */
    private fun onCancelClick(view: View) {
        activity?.finish()
    }

    /**
     * Leaves only this destination and returns to the previous one in the navigation graph.
     */
    private fun onCloseClick(view: View) {
        findNavController().navigateUp()
    }
}
