/*
 * Loads and shows the duplicate payment slips for a contract. A contract emitted by the
 * activity-scoped layout view model starts a request through the other view model, with a loading
 * overlay shown first. The result observer dismisses the overlay and handles the outcome. On
 * success it stores the slips, fills the list and asks for an app review. When no slips come back
 * it also warns and then finishes the activity. Errors go to ErrorHandler with a retry.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.boleto.model.DuplicateTicketResponse
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentPaymentAgreementBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.adapter.PaymentAgreementAdapter
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.viewmodel.LayoutPaymentAgreementViewModel
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.viewmodel.PaymentAgreementViewModel
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentAgreementFragment : Hilt_PaymentAgreementFragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * because of the non-null assertion.
     */
    private var _binding: FragmentPaymentAgreementBinding? = null
    private val binding get() = _binding!!
    /**
     * Both view models belong to the host activity, so their LiveData keeps values across this
     * fragment's view recreation.
     */
    private val viewModel: PaymentAgreementViewModel by activityViewModels()
    private val layoutViewModel: LayoutPaymentAgreementViewModel by activityViewModels()

    private var contract: ContractDetailsResponse.Details? = null
    /**
     * Last successful result; initLayout reads its bankSlips.
     */
    private var listDuplicateBoleto: DuplicateTicketResponse.Data? = null

    @Inject
    lateinit var reviewAppHelper: ReviewAppHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPaymentAgreementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observer()
    }

    private fun observer() {
        // LiveData redelivers its latest contract to each new view lifecycle, so a recreated view
        // requests the slips again.
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner) {
            this.contract = it
            getDuplicateTicket()
        }
        viewModel.getDuplicateTicketLiveData.observe(viewLifecycleOwner) {

            // The activity-scoped LiveData keeps its last value, so clearing it stops a recreated view from
            // handling the same result again. Only a result is cleared: clearing the cleared value again
            // would dispatch without end.
            if (it != null) viewModel.getDuplicateTicketLiveData.value = null

            // Runs for every value, including the cleared null, so any state closes the overlay
            // opened by getDuplicateTicket.
            DSLoading.dismiss()

            if (it is DataState.Success) {
                val data = it.data

                listDuplicateBoleto = data

                // Null data or an empty list both count as no slips; initLayout still runs after
                // the dialog and makes the layout visible without an adapter.
                if (data?.bankSlips.isNullOrEmpty()){
                    CxAlertDialog.Builder(context).apply {
                        setIcon(CxAlertDialog.IconType.WARN)
                        setTitle("Sem boleto disponível")
                        setMessage("Não existe boleto neste momento para exibir.")
                        setAuxiliaryButton(R.string.btn_ok) { activity?.finish() }
                    }.show()
                }

                initLayout()

                // Requested after every success, including the empty case.
                reviewAppHelper.reviewApp(activity)
            }

            if (it is DataState.Error) {
                // Passing getDuplicateTicket lets a retry show the overlay and re-run the same
                // request.
                ErrorHandler.handleError(context, it, ::getDuplicateTicket) { activity?.finish() }
            }
        }
    }

    private fun initLayout() {
        with(binding) {
            layoutFragmentPaymentAgreement.visibility = View.VISIBLE

            if (!listDuplicateBoleto?.bankSlips.isNullOrEmpty()) {
                // The adapter receives the view lifecycle, not the fragment's, matching the
                // binding's lifetime.
                billetView.adapter = PaymentAgreementAdapter(viewLifecycleOwner).apply {
                    submitList(listDuplicateBoleto?.bankSlips)
                }
            }
        }
    }

    private fun getDuplicateTicket() {
        DSLoading.show(context)
        // A missing contract or nested field sends a null id.
        viewModel.getDuplicateTicket(contract?.data?.contract?.id)
    }
}
