/*
 * Shows a contract's statement in two modes, installments or operations, switched by a segmented
 * toggle group. The contract comes from an activity-scoped view model, and each contract emission
 * resets the screen and checks the installments button, which fires the listener that starts
 * loading. Each request to StatementViewModel is first stored in tryAgainCallback, so the error
 * dialog's retry repeats the last request. Results come back through four LiveData observers that
 * clear the value after reading it. The data then goes to one of two binding helpers, chosen by
 * statementMode.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.OperationsResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentExtractBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.ExtractLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.StatementViewModel
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import br.gov.obletor.habitacao.ui.common.helper.StatementInstallmentsBindingHelper
import br.gov.obletor.habitacao.ui.common.helper.StatementOperationsBindingHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.OnItemExpandedListener
import br.gov.obletor.habitacao.ui.common.view.onBackPressed
import com.google.android.material.button.MaterialButtonToggleGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Acts as the expansion listener for both binding helpers, since each receives this fragment in
 * onCreateView.
 */
class ExtractFragment : Hilt_ExtractFragment(), OnItemExpandedListener {

    private val layoutViewModel: ExtractLayoutViewModel by activityViewModels()

    /**
     * Runs on the main thread with its own Job and is cancelled only in onDestroy, so it lives on
     * across view recreation.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * Scoped to this fragment, unlike layoutViewModel, which is shared through the activity.
     */
    private val statementViewModel: StatementViewModel by viewModels()

    /**
     * These three are set in onCreateView; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var installmentsView: StatementInstallmentsBindingHelper
    private lateinit var operationsView: StatementOperationsBindingHelper
    private lateinit var binding: FragmentExtractBinding

    /**
     * Stays null until the first contract emission, and until then getContractId returns null.
     */
    var contract: ContractDetailsResponse.Details? = null
    /**
     * Decides which helper updateLayouts and onItemExpanded work on; the button listener sets it
     * before it issues a request.
     */
    var statementMode = StatementMode.INSTALLMENTS
    /**
     * Holds the last request so showError can repeat it.
     */
    var tryAgainCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExtractBinding.inflate(inflater, container, false)
        operationsView = StatementOperationsBindingHelper(binding, this)
        // Both helpers draw into the same binding; onComboBoxItemSelected is a property
        // initialized at construction, so it is already set here.
        installmentsView = StatementInstallmentsBindingHelper(
            binding,
            this,
            onComboBoxItemSelected
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configAppBar()
        // The toggle listener is attached before the contract observer, so the check made by
        // initLayouts reaches it.
        configSegmentedButtonGroup()
        observeContractLiveData()
        observeOperationsLiveData()
        observeInstallmentsLiveData()
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineScope.cancel()
    }

    private val segmentedButtonListener =
        object : MaterialButtonToggleGroup.OnButtonCheckedListener {
            override fun onButtonChecked(
                group: MaterialButtonToggleGroup?,
                checkedId: Int,
                isChecked: Boolean
            ) {
                // Restores the check only when nothing is left checked; if another button became
                // checked, checkedButtonId is not NO_ID and nothing happens.
                if (!isChecked) {
                    // keep one button checked: re-check it without notifying this listener
                    if (group != null && group.checkedButtonId == View.NO_ID) {
                        group.removeOnButtonCheckedListener(this)
                        group.check(checkedId)
                        group.addOnButtonCheckedListener(this)
                    }
                    return
                }

                DSLoading.show(context)

                when (checkedId) {
                    R.id.btn_installments -> {
                        // The year is read from the contract's reference date each time the
                        // callback runs, so a retry uses the current contract.
                        coroutineScope.launch {
                            statementMode = StatementMode.INSTALLMENTS
                            tryAgainCallback = {
                                val year =
                                    StatementHelper.getYearFromDate(contract?.data?.referenceDate)
                                getInstallments(year)
                            }
                            tryAgainCallback?.invoke()
                        }
                    }

                    R.id.btn_operations -> {
                        coroutineScope.launch {
                            statementMode = StatementMode.OPERATIONS
                            tryAgainCallback = {
                                activity?.runOnUiThread { DSLoading.show(context) }
                                statementViewModel.getOperations(getContractId())
                            }
                            tryAgainCallback?.invoke()
                        }
                    }
                }
            }
        }

    private fun configSegmentedButtonGroup() {
        binding.sgStatement.addOnButtonCheckedListener(segmentedButtonListener)
    }

    /**
     * Runs on every contract emission: it sets the masked id label, drops the old adapter and
     * returns the toggle to installments.
     */
    private fun initLayouts() {
        binding.labelContractId.text =
            getString(R.string.label_contract_id, MaskHelper.maskContractId(getContractId()))

        // reset the recycler view
        binding.recyclerView.adapter = null

        // select the installments button
        binding.sgStatement.check(R.id.btn_installments)
    }

    private fun configAppBar() {
        binding.appBar.apply {
            setStartButtonOnClickListener { onBackPressed() }
            setEndButtonOnClickListener {
                findNavController().navigate(R.id.action_extractFragment_to_glossaryOfTermsFragment)
            }
        }
    }

    /**
     * Null when the contract or any nested field is null.
     */
    fun getContractId(): String? = contract?.data?.contract?.id

    /**
     * Stored as the retry action before it runs, so a failed detail fetch can be repeated from the
     * error dialog.
     */
    private fun getInstallmentDetails(dueDate: String?) {
        tryAgainCallback = {
            DSLoading.show(context)
            statementViewModel.getInstallmentDetails(getContractId(), dueDate)
        }
        tryAgainCallback?.invoke()
    }

    /**
     * When the helper says the current year is selected, its cached installments are posted
     * straight to the LiveData. That branch makes no request and leaves tryAgainCallback as it
     * was, and the installments observer then redraws. Any other year triggers a fetch for that
     * year.
     */
    fun getInstallments(year: Int) {
        if (installmentsView.currentYearIsSelected()) {
            statementViewModel.installmentsLiveData.value =
                DataState.Success(installmentsView.installments)
        } else {
            tryAgainCallback = {
                DSLoading.show(context)
                statementViewModel.getInstallments(getContractId(), year)
            }
            tryAgainCallback?.invoke()
        }
    }

    /**
     * A null operation sends null date, sequential and request type to the view model.
     */
    private fun getOperationDetails(operation: OperationsResponse.Operation?) {
        tryAgainCallback = {
            DSLoading.show(context)
            statementViewModel.getOperationDetails(
                getContractId(),
                operation?.eventDate,
                operation?.sequential,
                operation?.requestType
            )
        }
        tryAgainCallback?.invoke()
    }

    private fun observeContractLiveData() {
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner) {
            contract = it
            // The reference date is handed to the helper before initLayouts, so the installments
            // load that follows can use it.
            installmentsView.contractReferenceDate = it?.data?.referenceDate
            initLayouts()
        }
    }

    private fun observeInstallmentsLiveData() {
        statementViewModel.installmentsLiveData.observe(viewLifecycleOwner) {
            // Clearing the value stops a re-attached observer from replaying an old result. Only a result
            // is cleared: clearing the cleared value again would dispatch without end.
            if (it != null) statementViewModel.installmentsLiveData.value = null

            if (it is DataState.Success) {
                installmentsView.installments = it.data
                updateLayouts()
            }

            if (it is DataState.Error) {
                showError(it)
            }
        }

        // A detail result closes the loading and fills in the item that is expanded.
        statementViewModel.installmentDetailsLiveData.observe(viewLifecycleOwner) {
            // clean the live data value
            if (it != null) statementViewModel.installmentDetailsLiveData.value = null
            if (it is DataState.Success) {
                DSLoading.dismiss()
                installmentsView.setExpandedListItemDetails(it.data)
            }
            if (it is DataState.Error) {
                showError(it)
            }
        }
    }

    private fun observeOperationsLiveData() {
        // Clearing works the same way as for installments: only a non-null result is cleared, so
        // the cleared value does not trigger itself again.
        statementViewModel.operationsLiveData.observe(viewLifecycleOwner) {
            if (it != null) statementViewModel.operationsLiveData.value = null

            if (it is DataState.Success) {
                operationsView.operations = it.data
                updateLayouts()
            }
            if (it is DataState.Error) {
                showError(it)
            }
        }

        statementViewModel.operationDetailsLiveData.observe(viewLifecycleOwner) {
            if (it != null) statementViewModel.operationDetailsLiveData.value = null
            if (it is DataState.Success) {
                DSLoading.dismiss()
                operationsView.setExpandedListItemDetails(it.data)
            }
            if (it is DataState.Error) {
                showError(it)
            }
        }
    }

    /**
     * The dialog's retry runs whatever request was stored last; the other action leaves the
     * screen.
     */
    private fun showError(error: DataState.Error) {
        DSLoading.dismiss()
        ErrorHandler.handleError(
            context,
            error,
            { tryAgainCallback?.invoke() },
            { onBackPressed() }
        )
    }

    /**
     * Only the helper for the current mode is redrawn, so a result that arrives after a mode
     * switch is drawn by the helper of the new mode.
     */
    private fun updateLayouts() {
        val helper = when (statementMode) {
            StatementMode.INSTALLMENTS -> installmentsView
            StatementMode.OPERATIONS -> operationsView
        }
        helper.updateLayout()
    }

    /**
     * Position is an adapter position; if it matches no item, nothing happens.
     */
    override fun onItemExpanded(position: Int) {
        val helper = when (statementMode) {
            StatementMode.INSTALLMENTS -> installmentsView
            StatementMode.OPERATIONS -> operationsView
        }

        val item = helper.getListItemByAdapterPosition(position) ?: return

        // Remembers the open item, or -1 when it was collapsed. For example, opening position 3
        // stores 3, and closing it again stores -1.
        helper.lastExpandedPosition = if (item.expanded) position else -1

        // has cache
        if (item.details != null) {
            helper.notifyItemChanged(position)
            return
        }

        when (statementMode) {
            StatementMode.INSTALLMENTS -> {
                getInstallmentDetails(item.installment?.dueDate)
            }
            StatementMode.OPERATIONS -> {
                getOperationDetails(item.operation)
            }
        }
    }

    /**
     * A year picked from the combo box reloads only in installments mode; in operations mode it is
     * ignored.
     */
    private val onComboBoxItemSelected = object : OnComboBoxItemSelected {
        override fun onItemSelected(year: Int) {
            if (statementMode == StatementMode.INSTALLMENTS) {
                getInstallments(year)
            }
        }
    }

    /**
     * Called by the installments helper with the year the user selected.
     */
    interface OnComboBoxItemSelected {
        fun onItemSelected(year: Int)
    }

    /**
     * The two statement views that the toggle buttons switch between.
     */
    enum class StatementMode {
        INSTALLMENTS, OPERATIONS
    }
}
