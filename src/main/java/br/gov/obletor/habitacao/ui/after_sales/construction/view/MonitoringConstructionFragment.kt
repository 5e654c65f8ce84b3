/*
 * Shows construction progress for the current contract and lets the user download two PDF
 * documents about it. The contract comes from the activity-scoped layout view model; each contract
 * emission starts a chain where an enterprise request fills the company, enterprise and
 * last-measurement fields and then requests the schedule, whose installments give the progress bar
 * value. Every request first shows DSLoading, and the matching observer dismisses it on success or
 * through showError on failure. Each observer writes null back into its LiveData after reading a
 * result, so a result is handled once and not again when the view is recreated.
 */
package br.gov.obletor.habitacao.ui.after_sales.construction.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.construction.model.ConstructionDocumentType
import br.gov.obletor.habitacao.data.after_sales.construction.model.ConstructionResponse
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.databinding.FragmentMonitoringConstructionBinding
import br.gov.obletor.habitacao.helper.Base64Helper
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.FileHelper
import br.gov.obletor.habitacao.ui.after_sales.construction.view_model.ConstructionLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.construction.view_model.ConstructionViewModel
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MonitoringConstructionFragment : Hilt_MonitoringConstructionFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep views that
     * no longer belong to a live view.
     */
    private var _binding: FragmentMonitoringConstructionBinding? = null
    /**
     * Throws if used while _binding is null, which is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var reviewAppHelper: ReviewAppHelper

    /**
     * Scoped to this fragment, so its pending results go away with the fragment.
     */
    private val constructionViewModel: ConstructionViewModel by viewModels()
    /**
     * Shared with the host activity, which supplies the contract this screen works on.
     */
    private val layoutViewModel: ConstructionLayoutViewModel by activityViewModels()

    /**
     * Null until the first contract emission; until then every request passes a null id to the
     * view model.
     */
    private var contractDetail: ContractDetailsResponse.Details? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMonitoringConstructionBinding.inflate(inflater, container, false)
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

        // Clicks are wired before the observers, so the cards are ready by the time any result can
        // arrive.
        configClicks()
        observeContract()
        observeSchedule()
        observeDocuments()
        observeEnterprise()
    }

    /**
     * Each card disables itself on click so a second tap cannot start a duplicate export; the
     * document observers enable it again.
     */
    private fun configClicks() = with(binding) {
        cardPayments.setOnClickListener {
            it.isEnabled = false
            getPaymentsDocument()
        }

        cardTimeline.setOnClickListener {
            it.isEnabled = false
            getTimeLineDocument()
        }
    }

    /**
     * Shown when the payments export succeeds but carries no file.
     */
    private fun createAlert() {
        CxAlertDialogConfigurer.configure(
            CxAlertDialog.Builder(context),
            CxAlertDialog.IconType.WARN,
            R.string.label_there_no_guarantor_payments,
            R.string.text_there_no_guarantor_payments
        )
            .setAuxiliaryButton(R.string.btn_understood)
            .show()
    }

    private fun observeContract() = with(layoutViewModel) {
        contractLiveData.observe(viewLifecycleOwner) {
            contractDetail = it
            // Every new contract restarts the chain from the enterprise request, so all fields are
            // refreshed for that contract.
            getEnterprise()
        }
    }

    private fun getEnterprise() {
        DSLoading.show(context)
        val id = contractDetail?.data?.contract?.id
        constructionViewModel.getEnterprise(id)
    }

    private fun getPaymentsDocument() {
        DSLoading.show(context)
        val id = contractDetail?.data?.contract?.id
        constructionViewModel.exportDocument(
            id,
            ConstructionDocumentType.PAYMENTS_GUARANTOR
        )
    }

    /**
     * Keeps installments whose situation, lowercased with the pt-BR locale, is one of the two
     * released statuses, and returns the expectedPercentage of the first match in list order. For
     * example, situations "A Liberar" 30.0, "Liberada Paga" 45.5 and "Liberada Bloqueada" 60.0
     * give 45.5. If no installment matches, the list is null, or the match has a null percentage,
     * the result is 0.0.
     */
    private fun getPercentageCalculation(data: ConstructionResponse.ScheduleDataOutput?): Double {
        val listInstallment = data?.installments
            ?.filter {
                val statusInstallment =
                    it.installmentSituation?.lowercase(Locale("pt", "BR")) ?: ""
                statusInstallment == "liberada paga" ||
                        statusInstallment == "liberada bloqueada"
            } ?: emptyList()

        if (listInstallment.isNotEmpty()) {
            return listInstallment.first().expectedPercentage ?: 0.0
        }
        return 0.toDouble()
    }


    /**
     * Called only after the enterprise request succeeds, so the schedule is fetched for the same
     * contract id.
     */
    private fun getPercentageConstruction() {
        DSLoading.show(context)
        val id = contractDetail?.data?.contract?.id
        constructionViewModel.getScheduleDataOutput(id)
    }

    private fun getTimeLineDocument() {
        DSLoading.show(context)
        val id = contractDetail?.data?.contract?.id
        constructionViewModel.exportDocument(
            id,
            ConstructionDocumentType.TIMELINE_DES
        )
    }

    /**
     * Shows the root view and formats the measurement date from the US pattern to the Brazilian
     * one.
     */
    private fun initConstructionInformation(dataState: DataState.Success<ConstructionResponse.Enterprise>) = with(binding) {
        root.visibility = View.VISIBLE
        txtLabelConstructionCompanyInformation.text = dataState.data.constructionCompanyName
        txtLabelEnterpriseInformation.text = dataState.data.businessName
        txtLabelLastMeasurementInformation.text =
            DateHelper.format(
                dataState.data.installmentsMeasurementDate,
                DateHelper.Format.DATE_USA,
                DateHelper.Format.DATE_BR
            )
    }

    /**
     * Truncates the value by cutting its decimal string at the point: 45.5 becomes "45.5", the
     * point is at index 2, and "45" gives 45. If the string has no point, the result is 0.
     */
    private fun initPercentageConstruction(percentage: Double) {
        val integerPercentage = percentage.toString().indexOf('.')
            .takeIf { it >= 0 }
            ?.let { percentage.toString().substring(0, it).toInt() } ?: 0

        // Animates the bar to the new value instead of jumping to it.
        binding.progressBar.setProgress(integerPercentage, true)
        binding.textViewProgress.text = getString(R.string.label_percentage_value, integerPercentage)
    }

    private fun observeDocuments() = with(constructionViewModel) {
        // Clearing the value right away means a re-attached observer does not open the PDF or show the
        // error again. Only a result is cleared: clearing the cleared value again would dispatch without
        // end.
        this.paymentsDocumentLiveData.observe(viewLifecycleOwner) { dataState ->
            if (dataState != null) paymentsDocumentLiveData.value = null

            // The payments card is enabled again only on Success or Error; the null written back
            // leaves it as it is.
            if (dataState is DataState.Success<ExportDocumentResponse>) {
                DSLoading.dismiss()
                binding.cardPayments.isEnabled = true

                val document = dataState.data.file
                if (document != null) {
                    Base64Helper.open(
                        context,
                        document,
                        FileHelper.FileType.PDF
                    )

                    // Asks for an app review only after a document was opened.
                    reviewAppHelper.reviewApp(activity)
                } else {
                    createAlert()
                }
            }

            // Loading is not dismissed here because showError does it.
            if (dataState is DataState.Error) {
                binding.cardPayments.isEnabled = true
                showError(dataState) {
                    getPaymentsDocument()
                }
            }
        }

        this.timeLineDocumentLiveData.observe(viewLifecycleOwner) { dataState ->
            if (dataState != null) timeLineDocumentLiveData.value = null

            // Runs for every emission, including the null written back, so the timeline card is
            // enabled again on any result.
            binding.cardTimeline.isEnabled = true

            if (dataState is DataState.Success<ExportDocumentResponse>) {
                DSLoading.dismiss()

                val document = dataState.data.file
                // Unlike payments, a success without a file shows nothing; the loading is still
                // dismissed and the card enabled.
                if (document != null) {
                    Base64Helper.open(
                        context,
                        document,
                        FileHelper.FileType.PDF
                    )

                    reviewAppHelper.reviewApp(activity)
                }
            }

            if (dataState is DataState.Error) {
                showError(dataState) {
                    getTimeLineDocument()
                }
            }
        }
    }

    /**
     * On success, the enterprise fields are filled and the schedule request follows, which shows
     * the loading again until the schedule arrives.
     */
    private fun observeEnterprise() {
        constructionViewModel.enterpriseLiveData.observe(viewLifecycleOwner) { dataState ->
            if (dataState != null) constructionViewModel.enterpriseLiveData.value = null

            if (dataState is DataState.Success<ConstructionResponse.Enterprise>) {
                DSLoading.dismiss()

                initConstructionInformation(dataState)
                getPercentageConstruction()
            }

            // Retrying repeats only the enterprise request, which on success goes on to the
            // schedule request.
            if(dataState is DataState.Error) {
                showError(dataState) {
                    getEnterprise()
                }
            }
        }
    }

    /**
     * On success, the loading is dismissed and the progress bar is set from the released
     * installments.
     */
    private fun observeSchedule() {
        constructionViewModel.scheduleLiveData.observe(viewLifecycleOwner) { dataState ->
            if (dataState != null) constructionViewModel.scheduleLiveData.value = null

            if (dataState is DataState.Success<ConstructionResponse.ScheduleDataOutput>) {
                DSLoading.dismiss()

                val percentCalculate = getPercentageCalculation(dataState.data)
                initPercentageConstruction(percentCalculate)
            }

            // Retrying repeats only the schedule request with the current contract id.
            if(dataState is DataState.Error) {
                showError(dataState) {
                    getPercentageConstruction()
                }
            }
        }
    }


    /**
     * Dismisses the loading first, then hands the error to ErrorHandler with two callbacks: one
     * retries the failed request and the other finishes the host activity.
     */
    private fun showError(dataState: DataState.Error, tryAgainCallback: () -> Unit) {
        DSLoading.dismiss()
        ErrorHandler.handleError(
            context,
            dataState,
            {
                tryAgainCallback.invoke()
            },
            { activity?.finish() }
        )
    }
}
