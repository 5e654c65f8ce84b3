/*
 * Edit variant of the additional-buyer FGTS screen. It prefills the inputs from the loaded
 * participant. One button resubmits the entered values, and the other sends the FGTS data as
 * removed; either way, the outcome is reported in a dialog.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.fgts.view

import android.app.Dialog
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdditionalBuyerEditBalanceFgtsFragment : Hilt_AdditionalBuyerEditBalanceFgtsFragment() {
    private var titleMessage: String? = null
    private var resultMessage: String? = null

    override fun initLayouts() {
        // Runs only when a participant is loaded; the NIS is read from participant.nis, while
        // saveModel writes the input back into nisAlt, and the action button starts disabled.
        fgtsLayoutViewModel.participant?.participant?.let { participant ->
            binding.inputFgtsValue.setText(participant.intendedFgtsAmount)
            binding.inputPisValue.setText(participant.nis)
            binding.btnAction.isEnabled = false
        }
    }

    override fun setupClicks() {
        binding.btnAction.setOnClickListener {
            titleMessage = getString(R.string.label_data_fgts_additionalBuyer_update_title)
            resultMessage = getString(R.string.label_data_fgts_additionalBuyer_update)
            saveModel()
            updateBuyer()
        }

        binding.btnActionSecondary.setOnClickListener {
            // This must be set before saveModel so that the NIS and amount inputs are left out;
            // with saveModel(false) the request also carries fgtsThreeYears NO, and the same value
            // later sets the result dialog icon.
            alertType = CxAlertDialog.IconType.ERROR
            titleMessage = getString(R.string.label_data_fgts_additionalBuyer_delete_title)
            resultMessage = getString(R.string.label_data_fgts_additionalBuyer_delete)
            saveModel(false)
            updateBuyer()
        }
    }

    override fun onSaveParticipantSuccess() {
        CxAlertDialog.Builder(context)
            .setIcon(alertType)
            .setTitle(titleMessage)
            .setMessage(resultMessage)
            .setAuxiliaryButton(
                R.string.btn_understood,
                object : CxAlertDialog.OnButtonClickListener {
                    override fun onClick(dialog: Dialog) {
                        // Goes back to the previous destination, or closes the activity when the
                        // back stack has nothing to pop.
                        if (!findNavController().popBackStack())
                            activity?.finish()
                    }
                }
            )
            .show()
    }

    override fun startLayouts() {
        super.startLayouts()
        // Relabels the inherited secondary button as this screen's delete action.
        binding.btnActionSecondary.text = getString(R.string.label_delete_fgts)
    }
}
