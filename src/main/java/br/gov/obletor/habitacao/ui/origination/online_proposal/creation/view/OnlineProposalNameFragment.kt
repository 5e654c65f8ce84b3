/*
 * Collects the proposal nickname as the first data step of the flow. The text field is validated
 * as required text of 3 to 30 characters. Each validation result copies the text into the shared
 * view model's proposal, updates the has-name flag the activity checks on back press, and enables
 * or disables the continue button. Pressing continue saves once more, publishes the name for the
 * activity's header and navigates to the buyer step.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalNameBinding
import br.gov.obletor.habitacao.helper.KeyboardHelper
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputType
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.Validator
import br.gov.obletor.habitacao.ui.origination.online_proposal.common.view.OnlineProposalBaseStepFragment
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model.OnlineProposalLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineProposalNameFragment : Hilt_OnlineProposalNameFragment() {

    private var _binding: FragmentOnlineProposalNameBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and reading it outside that window
     * throws.
     */
    private val binding: FragmentOnlineProposalNameBinding get() = _binding!!

    private val layoutViewModel: OnlineProposalLayoutViewModel by activityViewModels()

    override fun formFieldsModified() {
        // Any non-empty text sets the flag, even below the three-character minimum, so one typed
        // letter already makes back ask for confirmation.
        layoutViewModel.hasProposalName = !binding.inputProposalName.text.isNullOrEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnlineProposalNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from later steps refills the field from the model,
        // puts the caret at the end and reopens the keyboard.
        initLayouts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startLayouts()
        configClicks()
    }

    private fun initLayouts() {
        binding.inputProposalName.inputEdiText?.let {
            val proposalName = layoutViewModel.saveProposalModel.onlineProposal?.nickname
            it.setText(proposalName)
            it.setSelection(it.text.length)
            KeyboardHelper.openKeyboard(it.context, it)
        }
    }

    private fun configClicks() {
        binding.btnAction.setOnClickListener {
            // Saving before publishing makes the header show the current text, not the value from
            // the last validation callback.
            saveInformation()
            layoutViewModel.proposalNameLiveData.value = layoutViewModel.saveProposalModel.onlineProposal?.nickname
            findNavController().navigate(R.id.action_onlineProposalNameFragment_to_onlineProposalBuyerPersonalFragment)
        }
    }

    private fun startLayouts() {
        binding.inputProposalName.also { inputEditText ->
            Validator.Builder(inputEditText)
                .setRequired(true)
                .setInputType(InputType.TEXT)
                .setDelay(2000)
                .setMinLength(3, "O nome deve ter entre 3 e 30 caracteres.")
                .setMaxLength(30, "O nome deve ter entre 3 e 30 caracteres.")
                .setOnValidateCallback { isValid ->
                    formFieldsModified()
                    saveInformation()
                    binding.btnAction.isEnabled = isValid
                }
                .create()
        }
    }

    private fun saveInformation() {
        val saveProposal = layoutViewModel.saveProposalModel
        // When the model holds no onlineProposal, the safe call skips the write and the typed name
        // is not kept.
        saveProposal.onlineProposal?.nickname = binding.inputProposalName.text?.toString()
    }
}
