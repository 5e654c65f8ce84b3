/*
 * Shows the amounts of the current incorporation simulation and lets the user confirm it, which
 * then opens the boleto screen. Both view models are scoped to the host activity, so simulation,
 * contract and boleto data are shared with the other steps of the flow. When the button is tapped,
 * the loading dialog is shown and the contract id and input amount go to IncorporationViewModel.
 * Its boleto LiveData then closes the dialog. On success it stores the result on the layout model
 * and navigates; on error it hands off to ErrorHandler.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentIncorporationStep3Binding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel.IncorporationLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel.IncorporationViewModel
import br.gov.obletor.habitacao.ui.common.helper.TextViewHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IncorporationStep3Fragment : Hilt_IncorporationStep3Fragment() {

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentIncorporationStep3Binding

    private val viewModel: IncorporationViewModel by activityViewModels()
    private val layoutViewModel: IncorporationLayoutViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIncorporationStep3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are removed with the view and attached
        // again each time the view is recreated.
        observeCallbacks()
        binding.btnAction.setOnClickListener {
            performIncorporation()
        }
    }

    private fun initLayouts() {
        // If no simulation is stored, all four values are null and are passed to formatMonetary as
        // they are.
        val data = layoutViewModel.simulationResponse
        val input = data?.inputAmount
        val debit = data?.newDebitBalance
        val installment = data?.expectedChargeAmount
        val incorporated = data?.incorporatedAmount

        binding.apply {
            // The explicit this is needed because the local val input hides the binding field of
            // the same name.
            this.input.text = NumberHelper.formatMonetary(input)
            debitBalance.text = NumberHelper.formatMonetary(debit)
            this.installment.text = NumberHelper.formatMonetary(installment)
            this.incorporated.text = NumberHelper.formatMonetary(incorporated)

            TextViewHelper.setBlueColorSpan(
                postIncorporationTitle.context,
                postIncorporationTitle.text.toString(),
                postIncorporationTitle,
                colorRes = R.color.colorAccentBlue
            )

            // The span is limited to start 0 and end 1, so only the first character of the text is
            // colored.
            TextViewHelper.setBlueColorSpan(
                postIncorporationInformation.context,
                postIncorporationInformation.text.toString(),
                postIncorporationInformation,
                start = 0,
                end = 1
            )
        }
    }

    private fun observeCallbacks() {
        // The emitted value is ignored, so every emission refills all the fields from the current
        // simulation.
        layoutViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            initLayouts()
        }
        viewModel.boletoLiveData.observe(viewLifecycleOwner) {
            // This closes the dialog opened in performIncorporation for every result, including
            // states that are neither success nor error.
            DSLoading.dismiss()
            when (it) {
                is DataState.Success -> {
                    // Stored on the shared model before navigating, because the action passes no
                    // arguments.
                    // A value already stored here was handled before, so it does not navigate again.
                    if (layoutViewModel.boletoResponse !== it.data) {
                        layoutViewModel.boletoResponse = it.data
                        findNavController().navigate(R.id.action_incorporationStep3_to_incorporationBoleto)
                    }
                }
                is DataState.Error -> {
                    // The first lambda retries the request, showing loading again. The second
                    // reports RESULT_OK to the caller and closes the activity.
                    ErrorHandler.handleError(context, it, { performIncorporation() },
                        {
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        })
                }
                else -> {}
            }
        }
    }

    private fun performIncorporation() {
        DSLoading.show(context)
        // Either value may be null when the contract or simulation is missing. It is sent to the
        // view model unchecked.
        val contractID = layoutViewModel.contractDetails?.data?.contract?.id
        val monetaryValue = layoutViewModel.simulationResponse?.inputAmount
        viewModel.performIncorporation(contractID, monetaryValue)
    }
}
