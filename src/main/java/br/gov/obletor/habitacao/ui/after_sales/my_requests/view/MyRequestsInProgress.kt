/*
 * Shows the details of one in-progress after-sales request. It can also cancel that request. When
 * the view is created, it starts observing the activity-scoped BoletoViewModel and asks it for the
 * contract's duplicate boletos. When they arrive, initLayout uses the request code in
 * layoutViewModel.pendingResponse to choose which detail fields to show, and for some codes it
 * filters the bank slips into a RecyclerView. Tapping the request area either opens a cancellation
 * dialog or navigates on. Confirming the dialog sends a delete request, and success replaces this
 * screen with a confirmation screen.
 */
package br.gov.obletor.habitacao.ui.after_sales.my_requests.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.boleto.model.DuplicateTicketResponse
import br.gov.obletor.habitacao.data.after_sales.pending.model.EnumTypeOperation
import br.gov.obletor.habitacao.data.after_sales.pending.model.RequestCodeEnum
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentMyRequestsInProgressBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.my_requests.adapter.MyRequestAdapter
import br.gov.obletor.habitacao.ui.after_sales.my_requests.viewmodel.MyRequestsLayoutViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.common.view_model.BoletoViewModel
import java.util.Date

class MyRequestsInProgress : Hilt_MyRequestsInProgress() {

    /**
     * Both view models are scoped to the host activity, so their state is shared with its other
     * fragments and outlives this fragment's view; this screen only reads pendingResponse and
     * contractLiveData from layoutViewModel.
     */
    private val boletoViewModel by activityViewModels<BoletoViewModel>()
    private val layoutViewModel by activityViewModels<MyRequestsLayoutViewModel>()

    /**
     * Holds the last successful response. initLayout overwrites its bankSlips with the filtered
     * list, so this field ends up holding the filtered slips, not the ones received.
     */
    private var listDuplicateBoleto: DuplicateTicketResponse.Data? = null

    private var _binding: FragmentMyRequestsInProgressBinding? = null
    /**
     * Throws a NullPointerException if used outside the span between onCreateView and
     * onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyRequestsInProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references once the view is gone so the fragment does not keep them
        // alive.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers go on before the request is fired so its result is not missed. Because they
        // use viewLifecycleOwner, a recreated view re-observes, receives the cached latest state
        // again and rebuilds the layout from it.
        observeCallbacks()

        // Shows the loading overlay; onDuplicateBoletoState dismisses it whatever state arrives.
        getDuplicateBoleto()
    }

    private fun observeCallbacks() {
        boletoViewModel.duplicateBoletoLiveData.observe(
            viewLifecycleOwner,
            this::onDuplicateBoletoState
        )
        boletoViewModel.pendingDeleteBoletoLiveData.observe(
            viewLifecycleOwner,
            this::onPendingDeleteState
        )
    }

    private fun onRequestClick(view: View) {
        val requestCodeResume = layoutViewModel.pendingResponse?.requestCode
        // Codes _35, _240 and _241 open the cancellation dialog. Any other code, a null code
        // included, navigates to the attention screen.
        if (requestCodeResume == RequestCodeEnum._35.value ||
            requestCodeResume == RequestCodeEnum._240.value
        ) {
            showAlertStepCompleted()
        } else if (requestCodeResume == RequestCodeEnum._241.value) {
            showAlertStepCompleted()
        } else {
            findNavController().navigate(
                R.id.action_myRequestsInProgress_to_myRequestsAttentionFragment
            )
        }
    }

    private fun initLayout() {
        // Each request code picks its own fields; a code matching no branch shows only the common
        // header fields set below.
        val requestCodeResume = layoutViewModel.pendingResponse?.requestCode
        if (requestCodeResume == RequestCodeEnum._12.value ||
            requestCodeResume == RequestCodeEnum._16.value
        ) {
            displayTransactionValue()
        } else if (requestCodeResume == RequestCodeEnum._35.value) {
            displayNewExpirationDate()
        } else if (requestCodeResume == RequestCodeEnum._115.value) {
            displayMonthPaused()
        } else if (requestCodeResume == RequestCodeEnum._116.value) {
            // For _116, keeps incorporation slips, then keeps only those that share the latest
            // parsed due date.
            listDuplicateBoleto?.bankSlips =
                filterListOfBoletos(filterTypeOperation(EnumTypeOperation.INCORPORATION))
            initRecycleView()

        } else if (requestCodeResume == RequestCodeEnum._121.value ||
            requestCodeResume == RequestCodeEnum._125.value
        ) {
            // For _121/_125, a slip survives only if it is an amortization, its dueDate string
            // equals pendingResponse.date, it is not before the contract's reference date, and
            // totalValue.toString() equals eventValue exactly. So a slip whose value prints as
            // "150.0" is dropped when eventValue is "150,00".
            listDuplicateBoleto?.bankSlips = filterTypeOperation(EnumTypeOperation.AMORTIZATION)
                val filteredDueDate = filterDueDate(listDuplicateBoleto?.bankSlips)
                val filteredFutureDueDate = filterDueDateIsGreaterOrEqual(filteredDueDate)
                listDuplicateBoleto?.bankSlips = filterTotalValue(filteredFutureDueDate)
            initRecycleView()
        } else if (requestCodeResume == RequestCodeEnum._122.value ||
            requestCodeResume == RequestCodeEnum._126.value
        ) {
            displayTransactionValue()
        } else if (requestCodeResume == RequestCodeEnum._131.value) {
            // Liquidation slips go through the same date filters but not the value filter.
            listDuplicateBoleto?.bankSlips = filterTypeOperation(EnumTypeOperation.LIQUIDATION)
                val filteredDueDate = filterDueDate(listDuplicateBoleto?.bankSlips)
                listDuplicateBoleto?.bankSlips = filterDueDateIsGreaterOrEqual(filteredDueDate)
            initRecycleView()
        } else if (requestCodeResume == RequestCodeEnum._208.value) {
            // Same pipeline as _121/_125, applied to BOLETO_MULT slips.
            listDuplicateBoleto?.bankSlips = filterTypeOperation(EnumTypeOperation.BOLETO_MULT)
                val filteredDueDate = filterDueDate(listDuplicateBoleto?.bankSlips)
                val filteredFutureDueDate = filterDueDateIsGreaterOrEqual(filteredDueDate)
                listDuplicateBoleto?.bankSlips = filterTotalValue(filteredFutureDueDate)
            initRecycleView()
        } else if (requestCodeResume == RequestCodeEnum._240.value) {
            displayTermAndValidity()
        } else if (requestCodeResume == RequestCodeEnum._241.value) {
            displayTermAndValidity()
            // _241 shows the term and validity fields plus the negotiated installment value.
            displayTermValidityAndNegotiatedInstallment()
        }
        binding.apply {
            cardTitle.text = layoutViewModel.pendingResponse?.description
            labelRequestDate.text = layoutViewModel.pendingResponse?.date
            labelChannel.text = layoutViewModel.pendingResponse?.descriptionRequestingChannel

            // Only a deletable request shows the tappable area and hides the status card;
            // otherwise both keep the visibility set in the layout.
            if (layoutViewModel.pendingResponse?.canDelete == true) {
                constraint.visibility = View.VISIBLE
                cxCardStatus.visibility = View.GONE
            }
            constraint.setOnClickListener(::onRequestClick)
            mainLayout.visibility = View.VISIBLE
        }
    }

    private fun getDuplicateBoleto() {
        DSLoading.show(context)

        // A null contract id is passed on unchanged when the contract state or its data is
        // missing.
        val contractId = layoutViewModel.contractLiveData.value?.data?.contract?.id

        boletoViewModel.getDuplicateBoleto(contractId)
    }

    private fun filterTypeOperation(typeOperationEnum: EnumTypeOperation): MutableList<DuplicateTicketResponse.Boleto>? {
        // Reads whatever bankSlips currently holds and returns a new mutable list; it yields null
        // when the response or its bankSlips is null.
        return listDuplicateBoleto?.bankSlips?.filter {
            it.operationType == typeOperationEnum.value
        }?.toMutableList()
    }

    private fun filterDueDate(data: List<DuplicateTicketResponse.Boleto>?): MutableList<DuplicateTicketResponse.Boleto>? {
        return data?.filter {
            // Compares raw strings, so both dates must use the same text format to match.
            it.dueDate == layoutViewModel.pendingResponse?.date
        }?.toMutableList()
    }

    private fun filterTotalValue(data: List<DuplicateTicketResponse.Boleto>?): MutableList<DuplicateTicketResponse.Boleto>? {
        return data?.filter {
            it.totalValue?.toString() == layoutViewModel.pendingResponse?.eventValue
        }?.toMutableList()
    }

    private fun filterDueDateIsGreaterOrEqual(data: List<DuplicateTicketResponse.Boleto>?): MutableList<DuplicateTicketResponse.Boleto>? {
        return data?.filter {
            val formatUseCase = DateHelper.Format.DATE_BR
            val dueDate = DateHelper.parse(it.dueDate, formatUseCase)
            val referenceDate =
                DateHelper.parse(
                    layoutViewModel.contractLiveData.value?.data?.referenceDate,
                    formatUseCase
                )

            // A slip whose due date or the contract's reference date fails to parse is dropped. A
            // due date equal to the reference date is kept, since only dates strictly before it
            // fail.
            dueDate != null && referenceDate != null && !dueDate.before(referenceDate)
        }?.toMutableList()
    }

    private fun filterListOfBoletos(listBoletos: MutableList<DuplicateTicketResponse.Boleto>?): MutableList<DuplicateTicketResponse.Boleto>? {
        // Slips whose due date fails to parse are grouped under a null key.
        val groupedBoletos = listBoletos?.groupBy { data ->
            DateHelper.parse(data.dueDate, DateHelper.Format.DATE_BR)
        }

        val lastDueDate = groupedBoletos?.keys?.maxByOrNull {
            // The null key is ranked as the current time. With keys {a past date, null}, the null
            // group wins and is returned.
            it ?: Date()
        }

        // Returns null for a null or empty input, because maxByOrNull finds no key and get(null)
        // then finds no group.
        return groupedBoletos?.get(lastDueDate)?.toMutableList()
    }

    private fun displayMonthPaused() {
        binding.apply {
            txtMonthPaused.visibility = View.VISIBLE
            labelMonthPaused.visibility = View.VISIBLE
            // Rewrites installmentDate from DATE_BR into the MONTH_NUMBER_YEAR pattern.
            labelMonthPaused.text = DateHelper.format(
                layoutViewModel.pendingResponse?.installmentDate,
                DateHelper.Format.DATE_BR,
                DateHelper.Format.MONTH_NUMBER_YEAR
            )
        }
    }

    private fun displayNewExpirationDate() {
        binding.apply {
            txtNewDueDate.visibility = View.VISIBLE
            labelNewDueDate.visibility = View.VISIBLE
            // Rewrites expirationDate from DATE_BR into the DAY pattern.
            labelNewDueDate.text = DateHelper.format(
                layoutViewModel.pendingResponse?.expirationDate,
                DateHelper.Format.DATE_BR,
                DateHelper.Format.DAY
            )
            txtThisSolicitation.visibility = View.VISIBLE
        }
    }

    private fun displayTransactionValue() {
        binding.apply {
            txtTransactionValue.visibility = View.VISIBLE
            labelTransactionValue.visibility = View.VISIBLE
            labelTransactionValue.text =
                NumberHelper.formatMonetary(layoutViewModel.pendingResponse?.eventValue)
        }
    }

    private fun displayTermValidityAndNegotiatedInstallment() {
        binding.apply {
            txtNegotiatedInstallment.visibility = View.VISIBLE
            labelNegotiatedInstallment.visibility = View.VISIBLE
            labelNegotiatedInstallment.text =
                NumberHelper.formatMonetary(
                    layoutViewModel.pendingResponse?.installmentValue
                )
        }
    }

    private fun displayTermAndValidity() {
        binding.apply {
            txtTerm.visibility = View.VISIBLE
            labelTerm.visibility = View.VISIBLE
            labelTerm.text =
                getString(R.string.label_months, layoutViewModel.pendingResponse?.frequency)
            txtDurationUntil.visibility = View.VISIBLE
            labelDurationUntil.visibility = View.VISIBLE
            labelDurationUntil.text = layoutViewModel.pendingResponse?.endDateBreak
        }
    }

    private fun initRecycleView() {
        val data = listDuplicateBoleto?.bankSlips
        // With a null or empty list the RecyclerView is left as the layout defines it, and no
        // adapter is set.
        if (data != null && data.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE

            // Each call builds a fresh adapter bound to the view lifecycle.
            val adapter = MyRequestAdapter(viewLifecycleOwner)

            adapter.submitList(
                listDuplicateBoleto?.bankSlips
            )

            binding.recyclerView.adapter = adapter
        }
    }

    private fun getPendingDeleteBoletoRequest() {
        DSLoading.show(context)

        val contractId = layoutViewModel.contractLiveData.value?.data?.contract?.id
        // The number, code and creation date of the request are sent along with the contract id;
        // any of them is null if pendingResponse is null.
        val requestNumber = layoutViewModel.pendingResponse?.requestNumber
        val requestCode = layoutViewModel.pendingResponse?.requestCode
        val requestCreationDate = layoutViewModel.pendingResponse?.date

        boletoViewModel.getPendingDeleteBoleto(
            contractId,
            requestNumber,
            requestCode,
            requestCreationDate
        )
    }

    private fun onDuplicateBoletoState(state: DataState<*>) {
        // Any state, including non-final ones, removes the loading overlay before the type checks.
        DSLoading.dismiss()

        if (state is DataState.Success) {
            // The cast expects the success payload to be DuplicateTicketResponse.Data or null. The
            // layout is built only after the data is stored, because the filters read it.
            listDuplicateBoleto = state.data as DuplicateTicketResponse.Data?
            initLayout()
        }

        if (state is DataState.Error) {
            // Retry repeats the fetch; closing the error finishes the whole activity.
            ErrorHandler.handleError(
                context = context,
                state = state,
                onRetry = { getDuplicateBoleto() },
                onClose = { activity?.finish() }
            )
        }
    }

    private fun onPendingDeleteState(state: DataState<*>) {
        DSLoading.dismiss()

        if (state is DataState.Success<*>) {
            // Pops this screen before opening the confirmation screen, so Back from there does not
            // return to the deleted request.
            findNavController().apply {
                popBackStack()
                navigate(R.id.myRequestsConfirmFragment)
            }
        }

        if (state is DataState.Error) {
            ErrorHandler.handleError(
                context = context,
                state = state,
                onRetry = { showAlertStepCompleted() },
                onClose = { activity?.finish() }
            )
        }
    }

    /**
     * The confirm button fires the delete request, whose result arrives in onPendingDeleteState.
     * The other button sends nothing.
     */
    internal fun showAlertStepCompleted() {
        CxAlertDialog
            .Builder(context)
            .setIcon(CxAlertDialog.IconType.WARN)
            .setTitle("Confirmar o cancelamento")
            .setMessage(
                "Ao cancelar essa solicitação ela será excluída e não será processada.\n\nVocê confirma o cancelamento dessa solicitação?"
            )
            .setPrimaryButton(
                textResId = R.string.btn_confirm_cancellation,
                onButtonClickListener = {
                    getPendingDeleteBoletoRequest()
                }
            )
            .setAuxiliaryButton(
                textResId = R.string.btn_not_cancel,
                onButtonClickListener = {}
            )
            .show()
    }
}
