/*
 * Shows a form for renaming a proposal and sends the new name through the shared main view model.
 * When the activity-scoped layout view model emits a proposal, the form is filled and a validator
 * is attached that enables the confirm button only while the name passes its rules. Pressing
 * confirm shows a loading indicator and calls putRenameProposal. The rename result LiveData then
 * dismisses the loader and shows a success dialog that finishes the activity, or hands the error
 * to ErrorHandler with retry and back actions.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalNameBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputType
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.Validator
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalMainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RenameProposalFragment : Hilt_RenameProposalFragment() {

    private var _binding: FragmentOnlineProposalNameBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * activityViewModels gives the instance owned by the hosting activity, so its LiveData
     * outlives this fragment's view.
     */
    private val viewModel: ProposalMainViewModel by activityViewModels()
    private val layoutViewModel : ProposalLayoutViewModel by activityViewModels()

    /**
     * Stays null until the layout view model emits; a confirm before that sends a null number.
     */
    private var proposalModel: ProposalModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views while the fragment itself may live on in the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configClicks()
        observers()
    }

    private fun configClicks() {
        binding.btnAction.setOnClickListener {
            renameProposal()
        }
    }

    private fun goBack() {
        // popBackStack returns false when there is nothing to pop, so the activity is finished
        // instead.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    /**
     * Runs on every proposal emission, so each one resets the text and builds a new Validator.
     */
    private fun initLayout() {
        with(binding) {
            inputProposalName.setText(proposalModel?.name)
            txtLabel.text = getString(R.string.label_change_name_your_proposal)
            title.text = getString(R.string.label_proposal_housing_financing)
            btnAction.text = getString(R.string.btn_confirm)
            // The equals-not value is read after setText, so it is the current name. A name such
            // as "AB" fails the 3-character minimum, and an unchanged name fails the inequality
            // rule.
            Validator
                .Builder(inputProposalName)
                .setRequired(true, getString(R.string.default_error_required_field))
                .setInputType(InputType.TEXT)
                .setDelay(2000)
                .setMinLength(3, "O nome deve ter entre 3 e 30 caracteres.")
                .setMaxLength(30, "O nome deve ter entre 3 e 30 caracteres.")
                .setEqualsNot(
                    binding.inputProposalName.text?.toString().orEmpty(),
                    "O nome de proposta precisa ser diferente do atual."
                )
                .setOnValidateCallback {
                    // Receives the overall validation result and toggles the button, so confirm is
                    // only pressed with a valid name.
                    binding.btnAction.isEnabled = it
                }
                .create()
        }
    }

    private fun observers() {
        layoutViewModel.proposalModel.observe(viewLifecycleOwner) {
            proposalModel = it
            initLayout()
        }

        // The loader is dismissed on every emission, including the null that the clearing below
        // dispatches.
        viewModel.proposalRenameLiveData.observe(viewLifecycleOwner) { state ->
            DSLoading.dismiss()
            if (state is DataState.Success) {
                CxAlertDialog.Builder(context)
                    .setIcon(CxAlertDialog.IconType.SUCCESS)
                    .setTitle(getString(R.string.title_registration_data_updated))
                    .setMessage(getString(R.string.label_proposal_rename_successfully_saved))
                    .setAuxiliaryButton(getString(R.string.btn_close)) {
                        // Closes the whole activity rather than popping back to the previous
                        // screen.
                        activity?.finish()
                    }
                    .show()
            }

            if (state is DataState.Error) {
                // The retry action rereads the current input through renameProposal, while the
                // other action goes back.
                ErrorHandler.handleOriginationError(context, state, { renameProposal() }, { goBack() })
            }
            // Clears the activity-scoped result so a recreated view doesn't replay an old success
            // or error. Only a result is cleared: clearing the null again would dispatch without end.
            if (state != null) viewModel.proposalRenameLiveData.value = null

        }
    }

    private fun renameProposal() {
        // Read at click time, so it is whatever the field holds when confirm is pressed.
        val proposalName = binding.inputProposalName.text?.toString()
        DSLoading.show(context)

        // If proposalDetails is null, the category and both codes are passed as null.
        viewModel.putRenameProposal(
            proposalModel?.number,
            proposalName,
            layoutViewModel.proposalDetails?.financingCategory,
            layoutViewModel.proposalDetails?.agreementCode,
            layoutViewModel.proposalDetails?.contractingUnityCode
        )
    }
}
