/*
 * Shows a contract's installments as a checkable list grouped by year, totals the checked amounts
 * and opens a boleto screen for the selection. onCreate requests the contract details. Their
 * success fills the header and requests the boleto list for all installments, and that result
 * builds the list. Checking a non-overdue item can request open-installment boletos, whose values
 * are then copied onto rows with the same due date. Each observer clears its LiveData after
 * handling a result. The adapter's dataset is shared state that the update methods change in place
 * before replacing the adapter. currentTryAgainCallback holds the step that an error's retry
 * repeats.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoItemResponse
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoRequest
import br.gov.obletor.habitacao.data.after_sales.boleto.model.GenerateBoletoParams
import br.gov.obletor.habitacao.data.after_sales.contract.helper.ContractSummaryHelper
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.ActivityInstallmentListBinding
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.boleto.view.BoletoActivity
import br.gov.obletor.habitacao.ui.after_sales.contract.adapter.InstallmentsAdapter
import br.gov.obletor.habitacao.ui.after_sales.contract.model.InstallmentModel
import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.InstallmentsViewModel
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitActivity
import br.gov.obletor.habitacao.ui.common.contract.view_model.ContractDetailsViewModel
import br.gov.obletor.habitacao.ui.common.view.CxAppBar
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener
import br.gov.obletor.habitacao.ui.common.view.OnVModelItemExpandedListener
import br.gov.obletor.habitacao.ui.common.view.VModel
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point. The activity passes itself to the adapter twice, once as the click listener
 * and once as the expand listener.
 */
@AndroidEntryPoint
class InstallmentListActivity : Hilt_InstallmentListActivity(), ItemClickListener, OnVModelItemExpandedListener {
    /**
     * Assigned in onCreate, so every method that reads it must run after onCreate.
     */
    private lateinit var binding: ActivityInstallmentListBinding
    private val viewModel: InstallmentsViewModel by viewModels()
    private val contractDetailsViewModel: ContractDetailsViewModel by viewModels()

    /**
     * Kept in a field so that updateCheckAll can detach this same listener and attach it again
     * around a programmatic change.
     */
    private val checkAllListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        onCheckAllChanged(isChecked)
    }

    /**
     * Boletos from the all-installments request, capped at 15 entries. The rows are built from
     * this list, and getSelectedBoleto and resetInstallmentsAmountValues look entries up in it by
     * due date.
     */
    private var installmentsBoletoList: List<BoletoItemResponse>? = null
    /**
     * Boletos from the open-installments request, also capped at 15. It stays null until that
     * request succeeds, and getOpenInstallmentBoletoList uses the null to decide whether to
     * request again.
     */
    private var openInstallmentBoletoList: List<BoletoItemResponse>? = null

    /**
     * Set only when the contract details succeed. Until then the reference date and the contract
     * id are null.
     */
    private var contract: ContractDetailsResponse.Details? = null

    /**
     * Reset to zero and summed again on each call to updateAmountValue.
     */
    private var totalAmount: Double = 0.0

    /**
     * The generate-button action, set to generateBoleto in configActionButton. It runs directly,
     * or from the automatic-debit alert.
     */
    private var tryAgainCallback: (() -> Unit)? = null
    /**
     * The step that showError's retry repeats. It starts as the contract request, becomes the
     * boleto-list request after the contract succeeds, and becomes the warning dialog when a
     * non-overdue item is checked.
     */
    private var currentTryAgainCallback: (() -> Unit)? = null

    /**
     * The observers are registered before the first request so that its result reaches them. The
     * request is stored as the retry step before it runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInstallmentListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configSelectAll()
        configDebitButton()
        configActionButton()

        observeContract()
        observeInstallmentList()
        observeOpenInstallmentsBoletoList()

        currentTryAgainCallback = { getContractDetails() }
        currentTryAgainCallback?.invoke()
    }

    // region observers

    private fun observeContract() {
        // Observed with the activity as lifecycle owner, so results are delivered only while the
        // activity is started.
        contractDetailsViewModel.contractLiveData.observe(this) { onContractStateChanged(it) }
    }

    private fun onContractStateChanged(state: DataState<*>?) {
        // Clears the stored state so a re-subscription, such as after recreation, does not replay this
        // result. Only a result is cleared: clearing the cleared value again would dispatch without end.
        if (state != null) contractDetailsViewModel.contractLiveData.value = null
        when (state) {
            is DataState.Success -> {
                DSLoading.dismiss()
                // Unchecked cast: success data of any other type throws ClassCastException here.
                contract = state.data as ContractDetailsResponse.Details
                initLayouts()

                // The installment request runs only after the contract arrives, because it needs
                // the contract id and the reference date.
                currentTryAgainCallback = { getInstallmentsBoletoList() }
                currentTryAgainCallback?.invoke()
            }
            is DataState.Error -> showError(state)
            null -> {}
        }
    }

    private fun observeInstallmentList() {
        viewModel.installmentsBoletoLiveData.observe(this) { onInstallmentListStateChanged(it) }
    }

    private fun onInstallmentListStateChanged(state: DataState<*>?) {
        // Same clear-after-handling pattern as the contract observer, so a stored result is not
        // handled twice.
        if (state != null) viewModel.installmentsBoletoLiveData.value = null
        when (state) {
            is DataState.Success -> {
                DSLoading.dismiss()
                val list = state.data as List<BoletoItemResponse>
                val total = list.size
                // The open quantity from the contract, or 0 when any part of the path is missing.
                val apiTotal = contract?.data?.installments?.openQuantity ?: 0
                // Example: with 20 boletos, or an openQuantity of 18, the warning is shown, but
                // only the first 15 boletos are kept either way.
                if (total > 15 || apiTotal > 15) onMore15Installments()

                // Select-all is hidden only for exactly one boleto; it stays visible for an empty
                // list.
                binding.checkboxSelectAll.isVisible = total != 1

                // slice(0..14) keeps indices 0 to 14, which is 15 entries.
                val limitedList = if (total > 15) list.slice(0..14) else list
                installmentsBoletoList = limitedList

                initInstallmentsRecyclerView()
            }
            is DataState.Error -> showError(state)
            null -> {}
        }
    }

    private fun observeOpenInstallmentsBoletoList() {
        viewModel.openInstallmentBoletoListLiveData.observe(this) { onOpenInstallmentsStateChanged(it) }
    }

    private fun onOpenInstallmentsStateChanged(state: DataState<*>?) {
        if (state != null) viewModel.openInstallmentBoletoListLiveData.value = null
        when (state) {
            is DataState.Success -> {
                DSLoading.dismiss()
                val list = state.data as List<BoletoItemResponse>
                // Same 15-entry cap as the full list.
                val limitedList = if (list.size > 15) list.slice(0..14) else list
                openInstallmentBoletoList = limitedList
                // Copies the new values onto the rows currently shown.
                updateInstallmentListWithBoletoList()
            }
            is DataState.Error -> showError(state)
            null -> {}
        }
    }

    // endregion

    // region binding views

    private fun initLayouts() {
        // Start button goes back; end button opens the outstanding-installments info dialog.
        binding.appBar.apply {
            setStartButtonOnClickListener { onBackButtonClicked() }
            setEndButtonOnClickListener { onOutstandingInstallmentsInfoClicked(this) }
        }

        // The overdue banner is shown only when the helper finds overdue installments relative to
        // the contract's reference date.
        binding.layoutInstallmentsInfo.isVisible =
            ContractSummaryHelper.containsOverdueInstallments(
                referenceDate = getReferenceDate(),
                installmentsModel = contract?.data?.installments
            )

        binding.labelContractId.text = getString(
            R.string.label_contract_id,
            MaskHelper.maskContractId(contract?.data?.contract?.id)
        )
        binding.labelReferenceDate.text = getString(
            R.string.label_refence_date_value,
            getReferenceDate()
        )
        // The total shows zero until an item is checked.
        binding.tvAmountValue.text = NumberHelper.formatMonetary(0)

        // Defaults for the inactive state, overwritten below when the contract has automatic
        // debit.
        var icon = R.drawable.ic_arrow_right_inactive
        var color = R.color.grafite_lighter_2
        var text = R.string.label_not_active
        var description = R.string.label_automatic_debit_not_active_description
        if (ContractSummaryHelper.hasAutomaticDebit(contract)) {
            icon = R.drawable.ic_arrow_right_success
            color = R.color.green_darker_3
            text = R.string.label_active
            description = R.string.label_automatic_debit_active_description
        }
        binding.debitButtonIcon.setImageResource(icon)
        binding.debitButtonText.apply {
            setText(text)
            setTextColor(ContextCompat.getColor(context, color))
        }
        binding.automaticDebitDescription.setText(description)
    }

    // endregion

    // region RecyclerView

    private fun initInstallmentsRecyclerView() {
        // Builds a flat list in which a YearIndicator comes before the first row of each year.
        // index counts every row, headers included, so each Item's index equals its adapter
        // position. Example: years 2023, 2023, 2024 give header 0, item 1, item 2, header 3, item
        // 4.
        val list = mutableListOf<VModel>()
        installmentsBoletoList?.let {
            var currentYear = 0
            var index = 0
            var countInstallments = 0
            it.forEach { boleto ->
                if (countInstallments < 15) {
                    // A null or unparseable date gives year 0. Because currentYear also starts at
                    // 0, such a first row gets no header.
                    val year = getYearByDueDate(boleto.dueDate)
                    if (year != currentYear) {
                        currentYear = year
                        list.add(InstallmentModel.YearIndicator(year))
                        index++
                    } else {
                        countInstallments++
                    }
                    list.add(getInstallmentItem(index, boleto))
                    index++
                }
            }
        }

        setRecyclerViewAdapter(list = list.resetDatasetItemsChecked())
    }

    /**
     * With resetSelection true, only the first Item is enabled. With false, the dataset's own
     * states are kept. A new adapter is created every time, so every row binds again.
     */
    private fun setRecyclerViewAdapter(list: List<VModel>, resetSelection: Boolean = true) {
        val finalList = if (resetSelection) list.resetDatasetItemsChecked() else list
        binding.recyclerView.adapter = InstallmentsAdapter(finalList, this, this)
    }

    // endregion

    // region interactions

    override fun onItemClicked(item: VModel) {
        // Enabled states are fixed first because they may uncheck items. The later steps then read
        // the corrected check states.
        updateCheckboxesEnabledStates()
        updateCheckAll()
        checkOpenInstallmentSelected(item)
        updateAmountValue()
        updateActionButtonState()
    }

    override fun onItemExpanded(model: VModel) {
        val item = model as InstallmentModel.Item
        val adapter = binding.recyclerView.adapter as InstallmentsAdapter
        // item.index matches the adapter position, as built in initInstallmentsRecyclerView.
        adapter.notifyItemChanged(item.index)
    }

    private fun configSelectAll() {
        binding.checkboxSelectAll.setOnCheckedChangeListener(checkAllListener)
    }

    private fun onCheckAllChanged(isChecked: Boolean) {
        // Safe cast: before the list exists the adapter is null and nothing is changed.
        val adapter = binding.recyclerView.adapter as? InstallmentsAdapter
        val list = ArrayList<VModel>()
        var selectedInstallment: InstallmentModel.Item? = null
        adapter?.dataset?.forEach { item ->
            if (item is InstallmentModel.Item) {
                // Checking all enables and checks every Item. Unchecking all disables and unchecks
                // every Item; resetSelection then enables the first one again.
                item.enabled = isChecked
                item.checked = isChecked
                if (!item.overdue) {
                    // After the loop this holds the last non-overdue Item, whichever way the box
                    // changed.
                    selectedInstallment = item
                }
            }

            list.add(item)
        }

        setRecyclerViewAdapter(
            list = list,
            resetSelection = !isChecked
        )

        // When checking, this may show the update dialog. When unchecking, it restores the overdue
        // rows' values.
        selectedInstallment?.let { checkOpenInstallmentSelected(item = it) }

        updateActionButtonState()
        updateAmountValue()
    }

    private fun checkOpenInstallmentSelected(item: VModel?) {
        // With zero or one boleto, nothing happens.
        val installmentSize = installmentsBoletoList?.size ?: 0
        if (item is InstallmentModel.Item && installmentSize > 1) {
            if (!item.overdue) {
                if (item.checked) {
                    // The dialog is stored as the retry step, so an error in the following request
                    // shows the dialog again.
                    currentTryAgainCallback = {
                        CxAlertDialogConfigurer.configure(
                            CxAlertDialog.Builder(this),
                            CxAlertDialog.IconType.WARN,
                            R.string.title_installments_value_update,
                            R.string.description_installments_value_update
                        )
                            .setAuxiliaryButton(R.string.btn_ok) {
                                // The OK button fetches boletos from this item's due date, or
                                // reuses the stored list.
                                getOpenInstallmentBoletoList(item)
                            }
                            .show()
                    }
                    currentTryAgainCallback?.let { it() }
                } else {
                    // Unchecking a non-overdue item restores the overdue rows' values from the
                    // all-installments list.
                    resetInstallmentsAmountValues()
                }
            }
        }
    }

    private fun configActionButton() {
        tryAgainCallback = { generateBoleto() }
        binding.btnGenerateBoleto.setOnClickListener {
            // With automatic debit active, the user must confirm in showDebitAlert before a boleto
            // is generated.
            if (ContractSummaryHelper.hasAutomaticDebit(contract)) {
                onAutomaticDebitIsActive()
            } else {
                onAutomaticDebitNotActive()
            }
        }
    }

    private fun onAutomaticDebitIsActive() {
        showDebitAlert()
    }

    private fun onAutomaticDebitNotActive() {
        tryAgainCallback?.invoke()
    }

    private fun configDebitButton() {
        binding.btnAutomaticDebit.setOnClickListener { goToAutomaticDebit() }
    }

    /**
     * Warning only; the list is capped at 15 either way.
     */
    private fun onMore15Installments() {
        CxAlertDialogConfigurer
            .configure(
                CxAlertDialog.Builder(this),
                CxAlertDialog.IconType.WARN,
                R.string.label_warning,
                R.string.label_over_15_installments_warning
            )
            .setAuxiliaryButton(R.string.btn_ok)
            .show()
    }

    private fun onOutstandingInstallmentsInfoClicked(bar: CxAppBar) {
        // The builder takes the app bar's context.
        CxAlertDialog.Builder(bar.context)
            .setIcon(CxAlertDialog.IconType.INFO)
            .setAuxiliaryButton(R.string.btn_ok)
            .setTitle(R.string.label_outstanding_installments)
            .setMessage(R.string.installments_info_description)
            .show()
    }

    private fun onBackButtonClicked() {
        // Goes through the dispatcher so that registered back callbacks still run.
        onBackPressedDispatcher.onBackPressed()
    }

    // endregion

    // region update values

    private fun updateActionButtonState() {
        // The button is enabled when at least one Item is checked.
        val adapter = binding.recyclerView.adapter as InstallmentsAdapter
        var enabled = false
        adapter.dataset.forEach { item ->
            if (item is InstallmentModel.Item && item.checked) {
                enabled = true
            }
        }
        binding.btnGenerateBoleto.isEnabled = enabled
    }

    private fun updateAmountValue() {
        // Example: checked rows of 100.0 and 250.5 give 350.5. Headers and unchecked rows add
        // nothing.
        totalAmount = 0.0
        val adapter = binding.recyclerView.adapter as InstallmentsAdapter
        adapter.dataset.forEach {
            if (it is InstallmentModel.Item && it.checked) {
                totalAmount += it.amount
            }
        }

        binding.tvAmountValue.text = NumberHelper.formatMonetary(totalAmount)
    }

    private fun updateCheckAll() {
        val adapter = binding.recyclerView.adapter as InstallmentsAdapter
        // Stays true only when every Item is checked, and also when there are no Items.
        var checkAll = true
        loop@ for (item in adapter.dataset) {
            if (item is InstallmentModel.Item) {
                if (checkAll && item.checked) continue@loop
                checkAll = false
            }
        }
        binding.checkboxSelectAll.apply {
            // Detaching the listener stops the assignment from calling onCheckAllChanged and
            // rebuilding the list.
            setOnCheckedChangeListener(null)
            isChecked = checkAll
            setOnCheckedChangeListener(checkAllListener)
        }
    }

    /**
     * Keeps the selection contiguous from the top: an Item is enabled only if the one before it is
     * checked. Example: A checked, B unchecked, C checked leaves C disabled and unchecked.
     */
    private fun updateCheckboxesEnabledStates() {
        val adapter = binding.recyclerView.adapter as InstallmentsAdapter
        var previousChecked = true
        adapter.dataset.forEach { item ->
            if (item is InstallmentModel.Item) {
                item.enabled = previousChecked
                if (!item.enabled) item.checked = false
                previousChecked = item.checked

                if (!item.checked) {
                    item.checked = false
                    // An unchecked non-overdue Item also disables everything after it and restores
                    // the overdue values.
                    if (!item.overdue) {
                        previousChecked = false
                        resetInstallmentsAmountValues()
                    }
                }

                adapter.notifyItemChanged(item.index)
            }
        }
    }

    private fun resetInstallmentsAmountValues() {
        val adapter = binding.recyclerView.adapter as InstallmentsAdapter
        // The same Item objects are changed in place and then handed to a new adapter.
        val list = adapter.dataset
        list.forEach { item ->
            if (item is InstallmentModel.Item) {
                if (item.overdue) {
                    // Looked up by exact due date; the first match wins.
                    val boletoData = getInstallmentItemByDueDate(item.dueDate)
                    if (boletoData != null) {
                        updateInstallmentItemWithBoleto(
                            installmentItem = item,
                            boletoData = boletoData
                        )
                    }
                }
            }
        }

        setRecyclerViewAdapter(
            list = list,
            resetSelection = false
        )
        updateAmountValue()
    }

    /**
     * Does nothing before the list has an adapter.
     */
    private fun updateInstallmentListWithBoletoList() {
        val adapter = binding.recyclerView.adapter as? InstallmentsAdapter
        if (adapter != null) {
            val list = adapter.dataset
            list.forEach { item ->
                if (item is InstallmentModel.Item) {
                    // Every Item with a matching due date is updated, overdue or not.
                    val boletoData = getBoletoItemByDueDate(item.dueDate)
                    if (boletoData != null) {
                        updateInstallmentItemWithBoleto(
                            installmentItem = item,
                            boletoData = boletoData
                        )
                    }
                }
            }

            setRecyclerViewAdapter(
                list = list,
                resetSelection = false
            )
            updateAmountValue()
        }
    }

    // endregion

    // region other methods

    private fun getSelectedBoleto(): BoletoItemResponse? {
        val adapter = binding.recyclerView.adapter as InstallmentsAdapter
        // The last checked Item. With a contiguous selection, this is the latest installment
        // chosen. Returns null when nothing is checked or the due date is not found.
        val selectedItem =
            adapter.dataset.findLast { it is InstallmentModel.Item && it.checked } as InstallmentModel.Item?
        return getInstallmentItemByDueDate(selectedItem?.dueDate)
    }

    // Enables only the first installment item of the list.
    private fun List<VModel>.resetDatasetItemsChecked(): List<VModel> {
        // A safe null cast, so a list without Items returns unchanged.
        val firstItem = this.firstOrNull { it is InstallmentModel.Item } as InstallmentModel.Item?
        firstItem?.enabled = true
        return this
    }

    /**
     * The due date is read as DATE_BR and written as a full year, then converted to Int. A null
     * date or a failed format gives 0.
     */
    private fun getYearByDueDate(dueDate: String?): Int =
        DateHelper.format(
            formatedDateString = dueDate,
            inputFormat = DateHelper.Format.DATE_BR,
            outputFormat = DateHelper.Format.YEAR_FULL
        )?.toInt() ?: 0

    private fun getInstallmentItem(index: Int, boletoItem: BoletoItemResponse): InstallmentModel.Item {
        // A missing number becomes 0 or 0.0, and a missing due date becomes an empty string.
        val amount = boletoItem.paymentAmount ?: 0.0
        val dueDate = boletoItem.dueDate ?: ""
        val overdue = ContractSummaryHelper.isInstallmentOverdue(getReferenceDate(), boletoItem.dueDate)
        val installment = boletoItem.installmentNumber ?: 0
        val amortization = boletoItem.amortization ?: 0.0
        val fees = boletoItem.fees ?: 0.0
        val insurance = boletoItem.insuranceAmount ?: 0.0
        // Uses monthlyOperationalTax when it is positive, otherwise adminTaxAmount, otherwise 0.0.
        // Example: 0 and 12.5 give 12.5.
        val tax = (boletoItem.monthlyOperationalTax?.toDouble()?.takeIf { it > 0 }
            ?: boletoItem.adminTaxAmount) ?: 0.0
        val fgtsQuotaAmount = boletoItem.fgtsQuotaAmount ?: 0.0
        val fgtsInstallmentNumber = boletoItem.fgtsInstallmentNumber ?: 0
        val installmentDifferenceAmount = boletoItem.installmentDifferenceAmount ?: 0.0
        val fghabInsurance = boletoItem.fghabInsurance ?: 0.0
        val fcvsAmount = boletoItem.fcvsAmount ?: 0.0
        val parTaxAmount = boletoItem.parTaxAmount ?: 0.0
        val trInterestFeesAmount = boletoItem.trInterestFeesAmount ?: 0.0
        val bonusSubsidy = boletoItem.bonusSubsidy ?: 0.0
        val fineAmount = boletoItem.fineAmount ?: 0.0
        val additionalInterestAmount = boletoItem.additionalInterestAmount ?: 0.0
        val remunerationInterestAmount = boletoItem.remunerationInterestAmount ?: 0.0
        val monetaryUpdateAmount = boletoItem.monetaryUpdateAmount ?: 0.0
        // Positional arguments, so this order must match the Item constructor.
        return InstallmentModel.Item(
            index, amount, dueDate, overdue, installment, amortization, fees, insurance,
            tax, fgtsQuotaAmount, fgtsInstallmentNumber, installmentDifferenceAmount, fghabInsurance,
            fcvsAmount, parTaxAmount, trInterestFeesAmount, bonusSubsidy, fineAmount,
            additionalInterestAmount, remunerationInterestAmount, monetaryUpdateAmount,
        )
    }

    private fun getReferenceDate(): String? = contract?.data?.referenceDate

    private fun getContractId(): String? = contract?.data?.contract?.id

    // endregion

    // region requests

    private fun getContractDetails() {
        // The contract id comes from the extra written by create and may be null.
        DSLoading.show(this)
        contractDetailsViewModel.getContractDetails(
            contractId = intent?.extras?.getString(EXTRA_CONTRACT_ID)
        )
    }

    private fun getInstallmentsBoletoList() {
        DSLoading.show(this)
        viewModel.getBoletoList(
            contractId = getContractId(),
            referenceDate = getReferenceDate(),
            allInstallments = true
        )
    }

    private fun getOpenInstallmentBoletoList(installment: InstallmentModel.Item) {
        // The first call requests; later calls reuse the stored list without a request.
        if (openInstallmentBoletoList == null) {
            DSLoading.show(this)
            // Uses the installment's due date as the reference date, instead of the contract's
            // reference date.
            viewModel.getBoletoList(
                contractId = getContractId(),
                referenceDate = installment.dueDate
            )
        } else {
            updateInstallmentListWithBoletoList()
        }
    }

    private fun getInstallmentItemByDueDate(dueDate: String?): BoletoItemResponse? {
        // Compares by string equality, so a null due date matches an entry whose due date is null.
        installmentsBoletoList?.forEach { if (it.dueDate == dueDate) return it }
        return null
    }

    private fun getBoletoItemByDueDate(dueDate: String?): BoletoItemResponse? {
        openInstallmentBoletoList?.forEach { if (it.dueDate == dueDate) return it }
        return null
    }

    private fun updateInstallmentItemWithBoleto(
        installmentItem: InstallmentModel.Item,
        boletoData: BoletoItemResponse
    ) {
        // Builds a temporary Item to reuse getInstallmentItem's defaults. Only the six fields
        // below are copied; overdue and the other amounts keep their old values.
        val boletoInstallmentItem = getInstallmentItem(installmentItem.index, boletoData)
        installmentItem.amount = boletoInstallmentItem.amount
        installmentItem.dueDate = boletoInstallmentItem.dueDate
        installmentItem.amortization = boletoInstallmentItem.amortization
        installmentItem.insurance = boletoInstallmentItem.insurance
        installmentItem.tax = boletoInstallmentItem.tax
        installmentItem.fees = boletoInstallmentItem.fees
    }
    // endregion

    // region generate boleto

    private fun generateBoleto() {
        // When nothing is selected, the request fields built from the selection are null.
        val selectedBoleto = getSelectedBoleto()
        val boletoRequest = BoletoRequest.Body(
            ncpdNumber = selectedBoleto?.ncpdNumber,
            lastInstallmentNumber = selectedBoleto?.installmentNumber,
            referenceDate = getReferenceDate()
        )
        val params = GenerateBoletoParams(
            request = boletoRequest,
            contractId = getContractId(),
            multiple = true
        )
        startActivity(BoletoActivity.create(this, params))
    }

    // endregion

    // region go to

    private fun goToAutomaticDebit() {
        // Starts the debit screen for a result, handing it the current contract.
        resultAutomaticDebit.launch(
            DebitActivity.create(this, contract)
        )
    }

    /**
     * Registered while the field initializes, before onCreate, as registerForActivityResult
     * requires. An OK result is passed back to the caller and this screen closes.
     */
    private val resultAutomaticDebit =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    // endregion

    // region error handle

    private fun showDebitAlert() {
        // The primary button runs tryAgainCallback, which generates the boleto. The auxiliary
        // button has no action set here.
        CxAlertDialog.Builder(this)
            .setTitle(R.string.label_active_automatic_debit)
            .setMessage(R.string.description_active_automatic_debit)
            .setPrimaryButton(
                textResId = R.string.btn_generate_boleto,
                onButtonClickListener = { tryAgainCallback?.let { it() } }
            )
            .setAuxiliaryButton(R.string.btn_Do_not_generate_boleto)
            .show()
    }

    /**
     * Hides the loading first. Retry repeats the current step, and closing finishes the activity.
     */
    private fun showError(e: DataState.Error) {
        DSLoading.dismiss()
        ErrorHandler.handleError(
            context = this,
            state = e,
            onRetry = { currentTryAgainCallback?.let { it() } },
            onClose = { finish() }
        )
    }

    // endregion

    companion object {
        private const val EXTRA_CONTRACT_ID = "contract_id"

        /**
         * Builds the launch intent with the contract id under the same key that getContractDetails
         * reads.
         */
        fun create(context: Context?, contractId: String?): Intent {
            return Intent(context, InstallmentListActivity::class.java).apply {
                putExtra(EXTRA_CONTRACT_ID, contractId)
            }
        }
    }
}
