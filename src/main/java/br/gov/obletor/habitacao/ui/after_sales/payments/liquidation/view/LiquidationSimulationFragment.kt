/*
 * Shows a liquidation simulation step. Once the activity-scoped layout view model delivers a
 * contract, it requests a simulation for the contract's reference date, keeps that first result as
 * the initial balance, and builds the screen and a date picker from it. Each later date choice
 * requests a new simulation, whose result fills a separate simulation section and enables the
 * action button. The action button copies the chosen date and simulated total into the shared
 * layout view model and navigates to the next step. firstTime and lastDateSimulated are reset in
 * onViewCreated, so each new view starts over.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentLiquidationSimulationStepBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view_model.LiquidationLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view_model.LiquidationViewModel
import br.gov.obletor.habitacao.ui.common.helper.LiquidationDetailsBindingHelper
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_date_picker.CxDatePicker
import com.google.android.material.datepicker.CalendarConstraints
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class LiquidationSimulationFragment : Hilt_LiquidationSimulationFragment() {
    
    /**
     * Assigned in onCreateView and read by every other method, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentLiquidationSimulationStepBinding
    private val viewModel: LiquidationViewModel by viewModels()
    /**
     * Activity-scoped, so the contract, the initial and simulated responses, and the chosen date
     * and amount are shared with the next step.
     */
    private val layoutViewModel: LiquidationLayoutViewModel by activityViewModels()
    private lateinit var liquidationDetailsHelper: LiquidationDetailsBindingHelper
    
    /**
     * True until the first successful simulation arrives. That result is taken as the initial
     * balance, not as a user simulation.
     */
    private var firstTime = true
    /**
     * Date of the last requested simulation, used to skip a repeated request. Null forces a
     * request.
     */
    private var lastDateSimulated: String? = null
    /**
     * Null until the contract LiveData delivers. Until then the contract id and reference date are
     * passed on as null.
     */
    private var contract: ContractDetailsResponse.Details? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiquidationSimulationStepBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance can outlive its view, for example while the next step is shown. A
        // new view must therefore rebuild its layouts from a fresh first result.
        firstTime = true
        lastDateSimulated = null
        
        observeCallbacks()
        configActionButton()
        
        // LiveData delivers only once the view lifecycle is started, so this helper exists before
        // initLayouts or updateSimulationViews use it.
        liquidationDetailsHelper = LiquidationDetailsBindingHelper()
    }
    
    private fun configActionButton() {
        binding.btnAction.setOnClickListener {
            // only update the next fragment information
            with(layoutViewModel) {
                liquidationDate = binding.datePickerDueDate.datePickerSelectedDateText
                liquidationAmount = simulationResponse?.valorTotalDivida
            }
            
            // The old LiveData still holds the last result, and LiveData replays its value to new
            // observers. Replacing it keeps a re-created view from receiving that result as its
            // first one.
            viewModel.simulationLiveData.removeObservers(viewLifecycleOwner)
            viewModel.simulationLiveData = MutableLiveData()
            
            findNavController().navigate(R.id.action_liquidationStep1_to_liquidationStep2)
        }
    }
    
    fun simulateLiquidation() {
        // Hides the previous simulation until a result arrives. The re-emit path below shows it
        // again through onSimulationStateChanged.
        binding.layoutParentSimulationLiquidationBalance.visibility = View.GONE
        
        // The picker text is empty on the first call from onContractLoaded, so it falls back to
        // the reference date. As a result, the first result is the balance on that date.
        val currentDate = binding.datePickerDueDate.datePickerSelectedDateText.let {
            if (it.isNullOrEmpty())
                getReferenceDate()
            else
                it
        }
        
        // same date as before: re-emit the last result instead of requesting again
        if (currentDate == lastDateSimulated) {
            // Assigning the value to itself makes LiveData notify the observer again, which
            // dismisses loading and redraws the section hidden above.
            viewModel.simulationLiveData.let { it.value = it.value }
            return
        }
        
        lastDateSimulated = currentDate
        
        // Dismissed at the start of onSimulationStateChanged, whatever the state.
        DSLoading.show(binding.datePickerDueDate.context)
        viewModel.simulateLiquidation(
            contract?.data?.contract?.id,
            currentDate
        )
    }
    
    private fun initLayouts() {
        with(binding) {
            val textColorSimulation = ContextCompat.getColor(root.context, R.color.azul_cx_st)
            
            // Null if no first result was stored. In that case the current balance, term,
            // installment and details sections stay unfilled.
            val initial = layoutViewModel.initialLiquidationResponse
            if (initial != null) {
                layoutLiquidationBalance.amount.text = NumberHelper.formatMonetary(initial.valorTotalDivida, false)
                currentTerm.text = StatementHelper.getTermInMonths(contract?.data?.remainingTerm)
                currentInstallment.text = NumberHelper.formatMonetary(getFirstInstallmentValue())
                
                liquidationDetailsHelper.updateSimulationValues(
                    initial,
                    layoutLiquidationDetails
                )
            }
            
            // Only the simulation section gets the highlight colour and the chosen-date title. The
            // initial balance keeps its default styling.
            with(layoutSimulationLiquidationBalance) {
                labelTitle.setText(R.string.label_liquidation_balance_on_chosen_date)
                labelBrl.setTextColor(textColorSimulation)
                amount.setTextColor(textColorSimulation)
            }
            
            // Toggles only the initial details section, not the simulation details.
            btnExpand.setOnClickListener {
                with(binding) {
                    toggleDetailsVisibility(this, it)
                }
            }
            
            // Runs only after the first result, when the contract and its reference date are
            // known.
            configDatePicker()
        }
    }
    
    private fun configDatePicker() {
        with(binding.datePickerDueDate) {
            val calendar = getCalendarWithReferenceDate()
            
            // With reference day D, the picker opens on D and its range runs from D to D plus one
            // month. The validator then excludes that last day.
            val referenceDay = calendar.timeInMillis
            calendar.add(Calendar.MONTH, 1)
            val oneMonthLater = calendar.timeInMillis
            
            // The listener is detached while selection and constraints are assigned, and attached
            // again only at the end.
            setOnDateSelectedListener(null)
            datePickerDialogFragmentManager = activity?.supportFragmentManager
            datePickerDialogSelection = referenceDay
            datePickerDialogConstraints = (
                CalendarConstraints.Builder()
                    .setValidator(DatePickerValidator(referenceDay))
                    .setStart(referenceDay)
                    .setEnd(oneMonthLater)
                    .build()
            )
            setOnDateSelectedListener(
                object : CxDatePicker.OnDateSelectedListener {
                    override fun onDateSelected(
                        date: String,
                        format: DateHelper.Format
                    )  {
                        // The picked date is not used directly. simulateLiquidation reads the
                        // picker text itself and skips a date equal to the last one.
                        simulateLiquidation()
                    }
                }
            )
        }
    }
    
    // accepts dates from the reference date up to, but excluding, one month later
    @Parcelize
    class DatePickerValidator(private val referenceDay: Long) : CalendarConstraints.DateValidator {
        /**
         * For reference instant D, minDate is D minus one day and maxDate is D plus one month, and
         * both comparisons are strict. A candidate at D passes because it is after minDate. A
         * candidate at D plus one month fails before(maxDate).
         */
        override fun isValid(date: Long): Boolean {
            // The reference day travels with the validator, so the picker's saved state restores
            // it without this fragment.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = referenceDay }
            calendar.add(Calendar.DATE, -1)
            val minDate = calendar.time
            
            calendar.add(Calendar.DATE, 1)
            calendar.add(Calendar.MONTH, 1)
            val maxDate = calendar.time
            
            calendar.timeInMillis = date
            val selectedDate = calendar.time
            
            // An absent reference date makes the window start from the time the picker was set up.
            return selectedDate.after(minDate) && selectedDate.before(maxDate)
        }
    }
    /**
     * Null if the contract, its installments or the first installment is missing. An empty list
     * also gives null.
     */
    private fun getFirstInstallmentValue() =
        contract?.data?.installments?.installment?.firstOrNull()?.compositionValues?.installment
    
    private fun getReferenceDate() = contract?.data?.referenceDate
    
    private fun toggleDetailsVisibility(
        binding: FragmentLiquidationSimulationStepBinding,
        view: View,
    ) {
        // The initial details section's current visibility decides both the new icon and the new
        // visibility.
        val isHidden = binding.layoutLiquidationDetails.root.let {
            it.visibility == View.GONE
        }
        
        val resource = if (isHidden) {
            R.drawable.ic_abate
        } else {
            R.drawable.ic_incorp
        }
        
        binding.btnExpand.setImageResource(resource)
        binding.layoutLiquidationDetails.root.visibility = if (isHidden) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun observeCallbacks() {
        // The contract LiveData is activity-scoped and replays its value to each new view. That is
        // what starts the first simulation after a view is re-created.
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner) { onContractLoaded(it) }
        viewModel.simulationLiveData.observe(viewLifecycleOwner) { onSimulationStateChanged(it) }
    }
    
    private fun onContractLoaded(
        contract: ContractDetailsResponse.Details?,
    ) {
        // Qualified because the parameter shadows the field.
        this@LiquidationSimulationFragment.contract = contract
        simulateLiquidation()
    }
    
    private fun onSimulationStateChanged(
        state: DataState<LiquidationResponse?>,
    ) {
        // Dismissed for every state, including the re-emits from simulateLiquidation that had no
        // matching show.
        DSLoading.dismiss()
        if (state is DataState.Success) {
            if (firstTime) {
                // only lay out initial views for the first time
                layoutViewModel.initialLiquidationResponse = state.data
                firstTime = false
                
                initLayouts()
            } else {
                // Only later results, from picked dates, count as the user's simulation for the
                // next step.
                with(layoutViewModel) {
                    simulationResponse = state.data
                    updateSimulationViews()
                }
                
                binding.btnAction.isEnabled = true
            }
            // Returns early, so success never reaches the disabling line below. The first result
            // leaves the button as it was.
            return
        } else if (state is DataState.Error) {
            // Receives a callback that calls simulateLiquidation and another that finishes the
            // activity.
            ErrorHandler.handleError(
                context,
                state,
                { simulateLiquidation() },
                { activity?.finish() }
            )
        }
        
        // Reached by an error and by any other non-success state, so the button cannot act on a
        // stale or missing simulation.
        binding.btnAction.isEnabled = false
    }
    
    private fun updateSimulationViews() {
        with(binding) {
            // Null means nothing has been simulated, so the section stays hidden.
            val simulation = layoutViewModel.simulationResponse
            if (simulation != null) {
                layoutSimulationLiquidationBalance.amount.text =
                    NumberHelper.formatMonetary(simulation.valorTotalDivida, false)
                
                layoutParentSimulationLiquidationBalance.visibility = View.VISIBLE
                
                liquidationDetailsHelper.updateSimulationValues(
                    simulation,
                    layoutSimulationLiquidationDetails
                )
            }
        }
    }
    
    private fun getCalendarWithReferenceDate(): Calendar {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            // Parsed with the DATE_BR format. If parsing yields null, the calendar keeps the
            // current time.
            val referenceDate = DateHelper.parse(getReferenceDate(), DateHelper.Format.DATE_BR)
            if (referenceDate != null) {
                time = referenceDate
            }
        }
    }
    
}
