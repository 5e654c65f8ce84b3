/*
 * Lets the user either cancel a pending request or close and wait for processing. On cancel it
 * reads the contract and pending response held by the activity-scoped layout view model, shows a
 * loader and asks the shared boleto view model to delete the pending boleto. The observer set up
 * in onCreateView dismisses the loader on each emitted state. On success it replaces this screen
 * with the confirmation screen; on error it offers a retry or closes the activity. Both view
 * models are scoped to the host activity, so their data is shared with the other screens of that
 * flow.
 */
package br.gov.obletor.habitacao.ui.after_sales.my_requests.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentMyRequestsAttentionBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.my_requests.viewmodel.MyRequestsLayoutViewModel
import br.gov.obletor.habitacao.ui.common.view.BaseActivity
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.common.view_model.BoletoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyRequestsAttentionFragment : Hilt_MyRequestsAttentionFragment() {

    private var _binding: FragmentMyRequestsAttentionBinding? = null
    /**
     * Reading this while _binding is null throws, so it is only valid once onCreateView has
     * inflated the layout.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this LiveData outlives this fragment's view.
     */
    private val boletoViewModel: BoletoViewModel by activityViewModels()
    private val layoutViewModel: MyRequestsLayoutViewModel by activityViewModels()

    private fun getPendingDeleteBoletoRequest() {
        DSLoading.show(context)
        // A null value gives a null contract id.
        val contract = layoutViewModel.contractLiveData.value
        val idContract = contract?.data?.contract?.id
        // If pendingResponse is null, all three fields are null and are passed on as null.
        val requestNumber = layoutViewModel.pendingResponse?.requestNumber
        val requestCode = layoutViewModel.pendingResponse?.requestCode
        val date = layoutViewModel.pendingResponse?.date
        boletoViewModel.getPendingDeleteBoleto(idContract, requestNumber, requestCode, date)
    }

    private fun observeCallbacks() {
        boletoViewModel.pendingDeleteBoletoLiveData.observe(
            viewLifecycleOwner
        ) { state ->
            DSLoading.dismiss()
            // Any other state only dismisses the loader.
            if (state is DataState.Success) {
                val navController = findNavController()
                // Popping before navigating removes this screen, so going back from the
                // confirmation screen does not return here.
                navController.popBackStack()
                navController.navigate(R.id.myRequestsConfirmFragment)
            }
            if (state is DataState.Error) {
                // The retry lambda repeats the whole request, which shows the loader again; the
                // other lambda closes the activity.
                ErrorHandler.handleError(context,
                    state,
                    { getPendingDeleteBoletoRequest() },
                    { activity?.finish() })
            }
        }
    }

    private fun showAlertStepCompleted() {
        CxAlertDialog.Builder(context)
            .setIcon(CxAlertDialog.IconType.WARN)
            .setTitle("Confirmar o cancelamento")
            .setMessage("Somente confirme o cancelamento caso você não tenha efetuado nenhum pagamento referente a essa solicitação.\n\nGostaria de confirmar o cancelamento dessa solicitação? ")
            .setPrimaryButton(
                textResId = R.string.btn_confirm_cancellation,
            ) { getPendingDeleteBoletoRequest() }
            .setAuxiliaryButton(
                textResId = R.string.btn_not_cancel,
            ) { findNavController().navigate(R.id.action_myRequestsAttentionFragment_to_myRequestsInProgress) }
            .show()
    }

    private fun showWaitProcessing() {
        CxAlertDialog.Builder(context)
            .setIcon(CxAlertDialog.IconType.INFO)
            .setTitle("Aguarde o processamento")
            .setMessage(R.string.label_message_wait_processing)
            .setAuxiliaryButton(
                textResId = R.string.btn_ok,
            ) {
                // The calling activity receives RESULT_OK even though nothing was cancelled.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            .show()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        (activity as BaseActivity).closeActivityOnBackPressed()
        _binding = FragmentMyRequestsAttentionBinding.inflate(inflater, container, false)
        // A newly registered observer is also sent the latest value this activity-scoped LiveData
        // already holds.
        observeCallbacks()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAction.setOnClickListener { showAlertStepCompleted() }
        binding.btnSecundary.setOnClickListener { showWaitProcessing() }

    }

}
