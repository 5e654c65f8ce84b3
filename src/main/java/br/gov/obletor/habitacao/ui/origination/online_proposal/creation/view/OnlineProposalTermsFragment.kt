/*
 * Shows the terms screen of the online-proposal flow, where the user ticks a checkbox before going
 * on to the proposal-name screen. onViewCreated wires the checkbox and the button to companion
 * handlers. The checkbox handler both toggles the button and records acceptance in the
 * activity-scoped OnlineProposalLayoutViewModel, so other screens of the same activity can read
 * it. The binding is valid only between onCreateView and onDestroyView.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalTermsBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model.OnlineProposalLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineProposalTermsFragment : Hilt_OnlineProposalTermsFragment() {

    companion object {

        @JvmStatic
        fun onTermsCheckedChanged(
            binding: FragmentOnlineProposalTermsBinding,
            fragment: OnlineProposalTermsFragment,
            button: CompoundButton,
            isChecked: Boolean,
        ) {
            binding.btnAction.isEnabled = isChecked
            // The flag lives in the activity-scoped view model, so it survives this fragment's
            // view being destroyed and is shared with other fragments of the same activity.
            fragment.layoutViewModel.acceptedTerms = isChecked
        }

        @JvmStatic
        fun onProceedClick(fragment: OnlineProposalTermsFragment, view: View) {
            fragment.apply {
                findNavController().navigate(
                    R.id.action_onlineProposalTermsFragment_to_onlineProposalNameFragment,
                    null,
                    null
                )
            }
        }

    }

    /**
     * It is scoped to the host activity rather than to this fragment, so every fragment in that
     * activity that uses activityViewModels gets the same instance.
     */
    private val layoutViewModel by activityViewModels<OnlineProposalLayoutViewModel>()

    private var _binding: FragmentOnlineProposalTermsBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears _binding; reading it outside that window
     * throws NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            checkbox.setOnCheckedChangeListener { button, isChecked ->
                onTermsCheckedChanged(this, this@OnlineProposalTermsFragment, button, isChecked)
            }

            btnAction.setOnClickListener {
                onProceedClick(this@OnlineProposalTermsFragment, it)
            }
        }
    }
}
