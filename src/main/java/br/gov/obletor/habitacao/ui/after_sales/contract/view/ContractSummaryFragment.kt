/*
 * Shows a summary of one contract and sends the user on to related screens. The contract arrives
 * through the activity-scoped SummaryLayoutViewModel. Each emission stores it, recomputes whether
 * construction is in progress, and refills the layout. Click listeners are set once in
 * onViewCreated and read the stored contract when tapped, so a tap before the first emission
 * passes null. When an installment screen launched through resultInstallmentList returns
 * RESULT_OK, details are requested again from ContractDetailsViewModel behind a loading indicator.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.helper.ContractSummaryHelper
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.FragmentContractSummaryBinding
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.construction.view.ConstructionActivity
import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.SummaryLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.documents.menu.view.DocumentsActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.view.PaymentAgreementActivity
import br.gov.obletor.habitacao.ui.after_sales.services.menu.view.ServicesActivity
import br.gov.obletor.habitacao.ui.common.contract.view_model.ContractDetailsViewModel
import br.gov.obletor.habitacao.ui.common.helper.ContractDetailsBindingHelper
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import br.gov.obletor.habitacao.ui.common.helper.TextViewHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading

class ContractSummaryFragment : Hilt_ContractSummaryFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentContractSummaryBinding
    /**
     * Stays null until layoutViewModel first emits. Every click handler and navigation argument
     * uses whatever value it holds at tap time.
     */
    private var contract: ContractDetailsResponse.Details? = null
    /**
     * Rebuilt in onViewCreated for each new view, because it wraps the current binding's card.
     */
    private var contractDetailsView: ContractDetailsBindingHelper? = null
    /**
     * Scoped to the host activity, so its value is shared with that activity and outlives this
     * fragment's view.
     */
    private val layoutViewModel by activityViewModels<SummaryLayoutViewModel>()
    private val contractViewModel by activityViewModels<ContractDetailsViewModel>()
    /**
     * Recomputed on every emission. It decides whether the monitoring button is shown and which
     * route the services button takes.
     */
    private var isConstructionInProgress = false

    /**
     * Created as a field initializer because registerForActivityResult must run before the
     * fragment is created. It is handed to ContractDetailsBindingHelper, which launches it, and
     * any result code other than RESULT_OK is ignored.
     */
    private val resultInstallmentList =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                getContractDetails()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContractSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contractDetailsView = ContractDetailsBindingHelper(context, binding.cardViewSituations)
        // Hidden before any contract has been bound.
        binding.cardViewSituations.root.isGone = true

        // Bound to viewLifecycleOwner, so the observer is removed with the view. When the view is
        // recreated, LiveData replays the latest contract and the layout is rebuilt.
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner) { contract ->
            this.contract = contract
            this.isConstructionInProgress = ContractSummaryHelper.isConstructionInProgress(contract)
            initSummaryLayout()
        }
        setupClicks()
    }

    private fun getContractDetails() {
        DSLoading.show(context)
        contractViewModel.getContractDetails(getContractId())
    }

    /**
     * Returns null if any link in the chain is null. That null is passed on unchanged to the view
     * model and the navigation bundles.
     */
    private fun getContractId(): String? = this.contract?.data?.contract?.id

    private fun initSummaryLayout() {
        binding.apply {
            constraintLayout.isVisible = true
            // This only ever turns the button on, so a later emission where construction is not in
            // progress leaves a button shown earlier still visible.
            if (isConstructionInProgress) {
                btnWorkMonitoring.isVisible = true
            }

            // If data is null, the text fields keep their layout defaults, but the helper calls
            // below still run.
            this@ContractSummaryFragment.contract?.data?.let { data ->
                txtContrato.text =
                    getString(R.string.label_contract_id, MaskHelper.maskContractId(data.contract?.id))
                txtDataReferencia.text =
                    getString(R.string.label_refence_date_value, data.referenceDate)
                // Colors the text already in the view from the layout, not contract data, so it is
                // safe to reapply on each emission.
                TextViewHelper.setBlueColorSpan(
                    txtSaldoDevedor.context,
                    txtSaldoDevedor.text.toString(),
                    txtSaldoDevedor
                )
                // With start 0 and end 1, only the first character is colored.
                TextViewHelper.setBlueColorSpan(
                    txtInfoSaldoDevedor.context,
                    txtInfoSaldoDevedor.text.toString(),
                    txtInfoSaldoDevedor,
                    start = 0,
                    end = 1
                )
                txtValorSaldoDevedor.text = NumberHelper.formatMonetary(data.theoreticalBalanceValue, false)
                // A null remaining term sets the text to null, which clears the field.
                txtValorMesesRestantes.text = data.remainingTerm?.toString()
                txtNumeroValorFinanciado.text = NumberHelper.formatMonetary(data.debitBalanceValue)
                txtQuantidadePrazoContratado.text = StatementHelper.getTermInMonths(data.financingTerm)
                txtPorcentagemJurosNominaisVigente.text =
                    NumberHelper.formatNumber(data.tax?.relationshipNomialInterest, suffix = "%")
                // Like the monitoring button, the boleto card is only ever shown here and never
                // hidden again.
                if (ContractSummaryHelper.hasSpecialSituationThirtyOne(this@ContractSummaryFragment.contract)) {
                    cardViewBoletos.root.isVisible = true
                }
            }
            // Receives the stored contract even when its data is null.
            contractDetailsView?.setupContractScenarios(contract)
            contractDetailsView?.setupInstallmentsScenarios(contract, resultInstallmentList)

        }
    }

    private fun setupClicks() {
        binding.apply {
            // The button stays disabled after navigate, so a second tap cannot navigate again from
            // the new destination; the view is recreated enabled on return.
            btnPaymentCenter.setOnClickListener { view ->
                view.isEnabled = false
                // The bundle keys must match the argument names the destination reads.
                findNavController()
                    .navigate(
                        R.id.action_summary_fragment_to_payments_center_fragment,
                        bundleOf(
                            "contract_id" to getContractId(),
                            "from_summary" to true
                        )
                    )
            }
            btnExtrato.setOnClickListener { view ->
                view.isEnabled = false
                startActivity(ExtractActivity.create(context, contract))
                view.isEnabled = true
            }
            cardViewBoletos.btnGerarBoleto.setOnClickListener { view ->
                view.isEnabled = false
                startActivity(PaymentAgreementActivity.create(requireContext(), contract))
                view.isEnabled = true
            }
            // This button is not disabled, so repeated taps each open the alert.
            content.btnGoToWhatsApp.setOnClickListener { view ->
                IntentHelper.openWhatsAppAlert(root.context, view)
            }
            btnServices.setOnClickListener { view ->
                view.isEnabled = false
                // The in-progress branch navigates inside this graph and leaves the button
                // disabled, as the payment center does. The other branch starts an activity and
                // re-enables it right away.
                if (isConstructionInProgress) {
                    findNavController().navigate(
                        R.id.action_summary_fragment_to_construction_in_progress,
                        bundleOf(
                            "contract_details" to contract,
                            "contract_id" to getContractId()
                        )
                    )
                } else {
                    startActivity(ServicesActivity.create(requireContext(), getContractId()))
                    view.isEnabled = true
                }
            }
            btnDocuments.setOnClickListener { view ->
                view.isEnabled = false
                startActivity(DocumentsActivity.create(context, contract))
                view.isEnabled = true
            }
            // This button is reachable only while isConstructionInProgress was true for some
            // emission, since that is the only place it is made visible.
            btnWorkMonitoring.setOnClickListener { view ->
                view.isEnabled = false
                startActivity(ConstructionActivity.create(context, contract))
                view.isEnabled = true
            }
        }
    }

}
