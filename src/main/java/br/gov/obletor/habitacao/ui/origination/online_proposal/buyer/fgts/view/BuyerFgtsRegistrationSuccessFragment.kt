/*
 * Shows the confirmation screen after a buyer's FGTS step and offers two ways on from it. Labels
 * are filled from fgtsLayoutViewModel, which comes from BuyerFgtsBaseFragment. The buttons write
 * into view models shared through the host activity, so the next screen sees that state.
 * onCreateView inflates the binding, onViewCreated fills the labels and then wires the buttons,
 * and onDestroyView releases the binding. The primary button opens the property step after a
 * dialog, and the secondary button prepares and opens the additional buyer form.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.participants.model.CommonParticipant
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalBuyerSuccessBinding
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.common.view.BaseActivity
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.common.view.getStates
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.view_model.AdditionalBuyerLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view.BuyerFgtsBaseFragment
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model.OnlineProposalLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.view.OnlineProposalPropertyActivity
import java.util.Date

class BuyerFgtsRegistrationSuccessFragment : BuyerFgtsBaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentOnlineProposalBuyerSuccessBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    /**
     * These view models are scoped to the host activity, so their instances are shared with other
     * fragments of that activity.
     */
    private val onlineProposalLayoutViewModel: OnlineProposalLayoutViewModel by activityViewModels()
    private val additionalBuyerLayoutViewModel: AdditionalBuyerLayoutViewModel by activityViewModels()

    internal val layoutViewModel: BuyerLayoutViewModel by activityViewModels()

    private fun configClicks() {
        binding.btnAction.setOnClickListener {
            CxAlertDialog
                .Builder(context)
                .setIcon(CxAlertDialog.IconType.INFO)
                .setTitle(getString(R.string.label_next_step))
                .setMessage(R.string.label_proposal_next_step_message)
                .setPrimaryButton("Etapa 2 - Imóveis") {
                    // Passes the current proposal and the pendency model from layoutViewModel,
                    // with null as the second argument.
                    startActivity(
                        OnlineProposalPropertyActivity.create(
                            requireContext(),
                            fgtsLayoutViewModel.proposalModel,
                            null,
                            layoutViewModel.proposalPendencyModel
                        )
                    )
                    // Both dialog buttons end with finishActivity, so the user leaves this screen
                    // whether they continue or cancel.
                    finishActivity()
                }
                .setAuxiliaryButton(R.string.btn_cancel) {
                    finishActivity()
                }
                .show()
        }

        binding.btnActionSecondary.setOnClickListener {
            // Resets the shared nationality state and city indexes to 0 and empties
            // lastCheckedZipCode before the additional buyer form is shown.
            onlineProposalLayoutViewModel.userModel = UserFacade.instance.userAuthData
            onlineProposalLayoutViewModel.statesList = getStates(context)
            onlineProposalLayoutViewModel.nationalitySelectedStateIndex = 0
            onlineProposalLayoutViewModel.nationalitySelectedCityIndex = 0
            onlineProposalLayoutViewModel.lastCheckedZipCode = ""

            // The new buyer shares the main buyer's proposal and records its participant code, and
            // starts with an empty CommonParticipant.
            additionalBuyerLayoutViewModel.proposalModel = fgtsLayoutViewModel.proposalModel
            additionalBuyerLayoutViewModel.saveParticipantModel.participant = CommonParticipant()
            additionalBuyerLayoutViewModel.mainBuyerCode = fgtsLayoutViewModel.participantCode

            findNavController().navigate(R.id.action_buyerRegistrationSuccessFragment_to_additionalBuyerPersonalAddFragment)
        }
    }

    private fun initLayout() {
        // A false fgtsIncluded keeps the layout's default visibility and shows the "not concluded"
        // text.
        if (fgtsLayoutViewModel.fgtsIncluded == true) {
            binding.labelFgtsValue.visibility = View.VISIBLE
            binding.txtFgtsValue.visibility = View.VISIBLE
            binding.txtFgtsValue.text = fgtsLayoutViewModel.intendedFgtsAmount
            binding.txtFgtsNotConcluded.visibility = View.GONE
        }

        // If either participant level is null, the date, name and CPF labels keep their layout
        // defaults. The date shown is the device's current date when the view is built.
        fgtsLayoutViewModel.participant?.participant?.let { participant ->
            binding.txtShipping.text = getString(
                R.string.label_data_saved,
                DateHelper.format(Date(), DateHelper.Format.DATE_BR)
            )

            binding.txtNameBuyer.text = participant.fullName
            binding.txtCpfBuyer.text =
                getString(R.string.label_btn_cpf, MaskHelper.maskCpfOrCnpj(participant.cpfCnpj))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToParent because the fragment manager attaches the returned root
        // itself.
        _binding = FragmentOnlineProposalBuyerSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity).closeActivityOnBackPressed()
        initLayout()
        configClicks()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until onCreateView runs again.
        _binding = null
    }
}
