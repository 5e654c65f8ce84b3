/*
 * Lets the user pick an income tax year and download that year's statement as a PDF for the
 * current contract. The contract arrives from the activity-scoped layout view model and is cached
 * in a field. A click builds a request closure, keeps it for retries, shows loading and asks the
 * fragment-scoped documents view model for the document. That view model's state then drives the
 * result: success opens the Base64 PDF and asks for an app review, and error goes to ErrorHandler
 * with a retry. Both observers are registered in onViewCreated before the button and combo
 * listeners are set.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.document.DocumentType
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentIncomeTaxBinding
import br.gov.obletor.habitacao.helper.Base64Helper
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.FileHelper
import br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.viewmodel.LayoutIncomeTaxViewModel
import br.gov.obletor.habitacao.ui.after_sales.documents.menu.view_model.DocumentsViewModel
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper
import br.gov.obletor.habitacao.ui.common.input.interfaces.OnComboItemSelectedListener
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class IncomeTaxFragment : Hilt_IncomeTaxFragment() {

    private var _binding: FragmentIncomeTaxBinding? = null
    /**
     * Throws if used after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so document state is not shared with other screens.
     */
    private val documentsViewModel: DocumentsViewModel by viewModels({ this })

    /**
     * Shared with the activity, which supplies the contract this screen reads.
     */
    private val layoutViewModel: LayoutIncomeTaxViewModel by activityViewModels()

    private var contract: ContractDetailsResponse.Details? = null
    /**
     * Holds the last request so the error dialog's retry can repeat it.
     */
    private var tryAgainCallback: (() -> Unit)? = null

    @Inject
    lateinit var reviewAppHelper: ReviewAppHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentIncomeTaxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observer()

        observeDocument()

        initLayout()

        setupYearsComboBox()
    }

    private fun initLayout() {
        binding.layoutFragmentIncomeTax.visibility = View.VISIBLE

        binding.btnAction.setOnClickListener(this::onSeeStatementClicked)
    }

    private fun observeDocument() {
        documentsViewModel.document.observe(viewLifecycleOwner, this::onDocumentStateChanged)
    }

    private fun observer() {
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner, this::onContractChanged)
    }

    private fun setupYearsComboBox() {
        val years = getYearsList()
        val comboBoxIncomeTaxYears = binding.comboBoxIncomeTaxYears
        comboBoxIncomeTaxYears.setComboItems(years)
        comboBoxIncomeTaxYears.setOnComboItemSelectedListener(object : OnComboItemSelectedListener {
            override fun onItemSelected(position: Int) {
                // The button is enabled only for positions above 0, so selecting position 0
                // disables it again.
                binding.btnAction.isEnabled = binding.comboBoxIncomeTaxYears.comboSelectedItemPosition > 0
            }
        })
    }

    // Five years, newest first; in January and February the range starts one year earlier
    private fun getYearsList(): ArrayList<String> {
        val years = arrayListOf<String>()
        // The non-null assertions throw if DateHelper returns null for either format.
        var lastYear = DateHelper.format(Date(), DateHelper.Format.YEAR_FULL)!!.toInt()
        val month = DateHelper.format(Date(), DateHelper.Format.MONTH_NUMBER)!!.toInt()
        // In February of year Y the list runs from Y-1 down to Y-5; from March it runs from Y down
        // to Y-4.
        var firstYear = lastYear - 4
        if (month == 1 || month == 2) {
            lastYear -= 1
            firstYear -= 1
        }
        for (year in lastYear downTo firstYear) {
            years.add(year.toString())
        }
        return years
    }

    private fun onDocumentStateChanged(state: DataState<*>?) {
        // Dismissed on every emitted state, so any result ends the spinner shown by the request.
        DSLoading.dismiss()

        (state as? DataState.Success)?.let {
            // The success payload must be a String, or the cast throws.
            Base64Helper.open(context, it.data as String, FileHelper.FileType.PDF)
            reviewAppHelper.reviewApp(activity)
        }

        (state as? DataState.Error)?.let {
            // Retry reruns the stored request; it does nothing if no request was made yet.
            ErrorHandler.handleError(context, it, { tryAgainCallback?.invoke() }, { })
        }
    }

    private fun onContractChanged(model: ContractDetailsResponse.Details?) {
        contract = model
    }

    private fun onSeeStatementClicked(view: View) {
        // The closure reads the contract and selected year each time it runs, so a retry uses the
        // values current at that moment. If no contract has arrived yet, a null id is passed.
        val tryAgainCallback: () -> Unit = {
            DSLoading.show(context)
            documentsViewModel.getDocument(
                contract?.data?.contract?.id,
                binding.comboBoxIncomeTaxYears.comboSelectedItem?.toInt(),
                DocumentType.INCOME_TAX
            )
        }
        // The closure is stored before it runs, so an error from this first attempt can already
        // retry it.
        tryAgainCallback.also { this.tryAgainCallback = it }.invoke()
    }
}
