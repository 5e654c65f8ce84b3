/*
 * Shows one buyer of an online proposal and lets the user edit their personal data, add or edit
 * their FGTS amount, or delete them if they are an additional buyer. onViewCreated calls init,
 * which observes the proposal held by the activity-scoped layout view model. Each proposal
 * emission stores the proposal, wires the buttons, subscribes to the detail and delete results,
 * and requests the buyer's details. A successful detail result copies the participant into the
 * activity-scoped view models that the edit screens read after navigation, then fills the layout.
 * A loading indicator is shown before each request and dismissed on success or error.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.constants.YesNoEnum
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.FragmentBuyerDetailsBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.common.view.getStates
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.edit.view_model.BuyerEditLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view_model.BuyerFgtsLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view.OnlineProposalBuyerFgtsActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model.OnlineProposalLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyersDetailsFragment : Hilt_BuyersDetailsFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentBuyerDetailsBinding? = null
    /**
     * Null until the first proposal emission, so a request made before then sends a null proposal
     * number.
     */
    private var proposalModel: ProposalModel? = null

    /**
     * Fragment-scoped, so its result LiveData lasts only as long as this fragment; the other view
     * models are shared across the activity's fragments.
     */
    private val buyerViewModel: BuyerViewModel by viewModels()
    /**
     * Holds the participant that selects which buyer is shown, and is later overwritten with the
     * fetched detail.
     */
    private val layoutViewModel: BuyerLayoutViewModel by activityViewModels()
    private val buyerFgtsViewModel: BuyerFgtsLayoutViewModel by activityViewModels()
    private val buyerEditViewModel: BuyerEditLayoutViewModel by activityViewModels()
    private val onlineProposalLayoutViewModel: OnlineProposalLayoutViewModel by activityViewModels()

    /**
     * Registered at construction, as the Activity Result API requires. When the FGTS activity
     * returns RESULT_OK the host activity finishes; any other result leaves this screen open.
     */
    private val fgtsResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == Activity.RESULT_OK) activity?.finish()
    }

    /**
     * Valid only after onCreateView. _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The result arrives through participantDeleteLiveData. This method is also the retry action
     * for a failed delete.
     */
    fun deleteAdditionalBuyer() {
        DSLoading.show(context)
        buyerViewModel.deleteParticipant(
            participantId = layoutViewModel.participant?.participantCode,
            proposalNumber = proposalModel?.number
        )
    }

    /**
     * The result arrives through participantsDetailsLiveData. This method is also the retry action
     * for a failed fetch.
     */
    fun getBuyerDetails() {
        DSLoading.show(context)
        buyerViewModel.getParticipantDetail(
            proposalModel?.number,
            layoutViewModel.participant?.participantCode
        )
    }

    private fun checkButtonVisibility() {
        // The trash button is shown only for a non-main buyer. Otherwise its visibility stays as
        // the layout defines it.
        if (layoutViewModel.participant?.mainBuyer == YesNoEnum.NO.value) {
            binding.btnTrash.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    CxAlertDialog.Builder(context)
                        .setTitle(R.string.title_exclude_buyer_alert_message)
                        .setMessage(R.string.label_exclude_buyer_alert_message)
                        .setIcon(CxAlertDialog.IconType.ERROR)
                        .setPrimaryButton(
                            R.string.btn_confirm_buyer_deletion,
                            CxAlertDialog.PrimaryButtonType.RED
                        ) {
                            // Runs only after the user confirms; the auxiliary button just closes
                            // the dialog.
                            deleteAdditionalBuyer()
                        }
                        .setAuxiliaryButton(R.string.btn_cancel)
                        .show()
                }
            }
        }
    }

    /**
     * The whole observer body runs again on every proposal emission, which repeats the details
     * request.
     */
    private fun init() {
        layoutViewModel.proposalLiveData.observe(viewLifecycleOwner) { proposalItem ->
            proposalModel = proposalItem
            buyerEditViewModel.proposalModel = proposalModel
            buyerFgtsViewModel.proposalModel = proposalModel
            setupClicks()
            observeParticipantDetails()
            observeDeleteAdditionalBuyer()
            // Called after proposalModel is assigned, so the request carries the current proposal
            // number.
            getBuyerDetails()
        }
    }

    /**
     * Called only after a successful detail fetch, so layoutViewModel.participant holds the
     * fetched data.
     */
    private fun initLayout() {
        binding.apply {
            root.visibility = View.VISIBLE
            titleBuyer.text = layoutViewModel.participant?.fullName
            subtitleBuyer.text = root.context.getString(
                R.string.label_btn_cpf,
                MaskHelper.maskCpfOrCnpj(layoutViewModel.participant?.cpfCnpj)
            )
            // A null amount and an amount that parses to zero or less both show the "not included"
            // label. Only a positive parsed value is formatted as money.
            fgtsAmount.text = layoutViewModel.participant?.intendedFgtsAmount?.let {
                val fgtsAmount = NumberHelper.parseMonetary(it)
                if (fgtsAmount > 0) NumberHelper.formatMonetary(fgtsAmount) else getString(R.string.label_not_included)
            } ?: getString(R.string.label_not_included)
        }

        checkButtonVisibility()
    }

    private fun observeDeleteAdditionalBuyer() {
        // The value is reset to null as soon as it is read, so a later observer does not replay an
        // old result. Only a result is reset: resetting the null this posts would dispatch without end.
        buyerViewModel.participantDeleteLiveData.observe(viewLifecycleOwner) { dataState ->
            if (dataState != null) buyerViewModel.participantDeleteLiveData.value = null

            // After a successful delete, closing the dialog navigates up to the previous screen.
            if (dataState is DataState.Success) {
                DSLoading.dismiss()
                CxAlertDialog.Builder(context)
                    .setTitle(R.string.btn_success)
                    .setMessage(R.string.label_success_exclude_buyer_alert_message)
                    .setIcon(CxAlertDialog.IconType.SUCCESS)
                    .setAuxiliaryButton(R.string.btn_close) {
                        findNavController().navigateUp()
                    }.show()
            }

            // On error, retry repeats the delete, and close finishes the whole activity.
            if (dataState is DataState.Error) {
                DSLoading.dismiss()
                ErrorHandler.handleError(
                    context,
                    dataState,
                    onRetry = ::deleteAdditionalBuyer,
                    onClose = { activity?.finish() }
                )
            }
        }
    }

    private fun observeParticipantDetails() {
        // Uses the same one-shot reset as the delete observer, so an old detail result is not
        // handled again.
        buyerViewModel.participantsDetailsLiveData.observe(viewLifecycleOwner) { dataState ->
            if (dataState != null) buyerViewModel.participantsDetailsLiveData.value = null
            if (dataState is DataState.Success) {
                DSLoading.dismiss()
                // These shared view models are filled before any edit screen can be opened, so the
                // edit and FGTS screens read this fetched participant.
                buyerEditViewModel.buyer = dataState.data.participant
                buyerFgtsViewModel.participant = dataState.data
                buyerFgtsViewModel.participantCode = dataState.data.participant?.participantCode
                layoutViewModel.participant = dataState.data.participant
                initLayout()
            }

            if (dataState is DataState.Error) {
                DSLoading.dismiss()
                ErrorHandler.handleError(
                    context,
                    dataState,
                    onRetry = ::getBuyerDetails,
                    onClose = { activity?.finish() }
                )
            }
        }
    }

    private fun setupClicks() {
        binding.apply {
            btnDataEdit.setOnClickListener {
                // Resets the address selection state in the shared proposal view model: the state
                // list is reloaded, both indices go back to 0 and the last zip code is cleared, so
                // the edit screen starts fresh.
                onlineProposalLayoutViewModel.statesList = getStates(context)
                onlineProposalLayoutViewModel.nationalitySelectedStateIndex = 0
                onlineProposalLayoutViewModel.nationalitySelectedCityIndex = 0
                onlineProposalLayoutViewModel.lastCheckedZipCode = ""

                findNavController().navigate(R.id.action_buyersDetailsFragment_to_buyerPersonalEditFragment)
            }

            btnFgtsEdit.setOnClickListener {
                // Without an FGTS amount the FGTS flow is opened; otherwise the existing amount is edited
                val fgtsAmountParsed = NumberHelper.parseMonetary(layoutViewModel.participant?.intendedFgtsAmount)
                // A zero or negative parsed amount counts as having no FGTS amount.
                if (fgtsAmountParsed <= 0) {
                    val buyer = buyerEditViewModel.buyer
                    // Launched for a result so that a RESULT_OK return finishes this activity
                    // through fgtsResultLauncher. The buyer comes from buyerEditViewModel, which
                    // the detail fetch fills.
                    fgtsResultLauncher.launch(
                        OnlineProposalBuyerFgtsActivity.create(
                            requireContext(),
                            buyerEditViewModel.proposalModel,
                            buyer?.participantCode,
                            buyer?.mainBuyer == "S"
                        )
                    )
                } else {
                    // The main buyer and additional buyers each go to a different FGTS edit
                    // destination.
                    if (layoutViewModel.participant?.mainBuyer == YesNoEnum.YES.value) {
                        findNavController().navigate(R.id.action_buyersDetailsFragment_to_mainBuyerFgtsEditFragment)
                    } else {
                        findNavController().navigate(R.id.action_buyersDetailsFragment_to_additionalBuyerFgtsEditFragment)
                    }
                }
            }

            btnAction.setOnClickListener {
                // This only sets a flag in the activity-scoped view model; whichever code observes
                // showAlertLiveData shows the alert.
                layoutViewModel.showAlertLiveData.value = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentBuyerDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws until the next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init needs viewLifecycleOwner, which exists only once the view has been created.
        init()
    }
}
