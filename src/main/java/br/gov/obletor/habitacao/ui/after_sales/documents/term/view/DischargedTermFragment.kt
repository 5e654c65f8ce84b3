/*
 * Shows the discharge-term status of a contract and lets the user request the term or open it as a
 * PDF. A new contract value from the activity-scoped layout view model fetches the term, and its
 * situation code becomes a DischargeSituation. For two codes the exported document is fetched as
 * well, and its result can raise the state to RELEASED before the screen is drawn. initLayouts
 * draws the status card, dates and buttons from that state, and the action button branches on the
 * same state. Both view models are shared with the activity, so their LiveData values outlive this
 * fragment's view.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.discharged_term.model.DischargedTermResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.databinding.FragmentDischargedTermBinding
import br.gov.obletor.habitacao.helper.Base64Helper
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.FileHelper
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model.DischargedTermLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model.DischargedTermViewModel
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard.CardType
import br.gov.obletor.habitacao.ui.common.view.onBackPressed
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DischargedTermFragment : Hilt_DischargedTermFragment() {

    /**
     * States the screen can draw; NONE is the starting value and makes initLayouts return without
     * showing anything.
     */
    enum class DischargeSituation {
        NONE,
        PENDING_REQUEST,
        PENDING_REQUEST_TERM,
        PROCESSING,
        RELEASED
    }

    private var _binding: FragmentDischargedTermBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding. Every caller runs
     * from view callbacks or observers tied to viewLifecycleOwner.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so observers added in onViewCreated immediately receive the last value left
     * by an earlier instance of this screen.
     */
    private val viewModel: DischargedTermViewModel by activityViewModels()
    private val layoutViewModel: DischargedTermLayoutViewModel by activityViewModels()

    /**
     * Set from the contract observer and may stay null; initLayouts only shows the not-settled
     * dialog for a non-null contract that is not discharged.
     */
    private var contract: ContractDetailsResponse.Details? = null
    private var termResponse: DischargedTermResponse.Term? = null
    private var dischargeSituation: DischargeSituation = DischargeSituation.NONE

    /**
     * File content from the export response, passed as is to Base64Helper.open when the user
     * downloads the term.
     */
    private var termDocument: String? = null

    @Inject
    lateinit var reviewAppHelper: ReviewAppHelper

    /**
     * Null when the contract or any link in the chain is null; the view model calls receive it
     * unchanged.
     */
    private val contractId: String? get() = contract?.data?.contract?.id

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDischargedTermBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The contract observer starts the chain, since each contract value triggers a term fetch
     * whose result may trigger a document export.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeContract()
        observeTermResponse()
        observeTermDocument()
        configureClicks()
    }

    /**
     * The loading dialog shown here is dismissed by handleTermResponseState on any result.
     */
    private fun getTermResponse() {
        DSLoading.show(context)
        viewModel.getTerm(contractId)
    }

    private fun getTermDocument() {
        DSLoading.show(context)
        viewModel.exportTerm(contractId)
    }

    private fun goBack() {
        // Clears the shared term result so a later visit does not replay this one before fetching
        // again.
        viewModel.termResponseLiveData.setValue(null)
        onBackPressed()
    }

    private fun configureClicks() {
        binding.btnBack.setOnClickListener {
            goBack()
        }
        binding.btnAction.setOnClickListener {
            // Only these two states act; PROCESSING and PENDING_REQUEST hide the button in
            // initLayouts.
            when (dischargeSituation) {
                DischargeSituation.PENDING_REQUEST_TERM -> {
                    // request - move to request fragment
                    findNavController().navigate(R.id.action_dischargeTermFragment_to_dischargeTermRequestFragment, null)
                }
                DischargeSituation.RELEASED -> {
                    // download - open the PDF
                    Base64Helper.open(context, termDocument, FileHelper.FileType.PDF)

                    // The review prompt and the issue registration follow each PDF open, so they
                    // repeat on every tap.
                    reviewAppHelper.reviewApp(activity)

                    // register issue document
                    registerDocumentIssue()
                }
                else -> {}
            }
        }
    }

    /**
     * Draws the screen from dischargeSituation and the term fields. For example, PROCESSING gives
     * a warning card, a visible back button, no action button and "--" as release date when
     * termResponse is null.
     */
    private fun initLayouts() {

        val contract = this.contract
        if (contract != null && !contract.discharged) {
            showNotSettledContract()
            return
        }

        val title: String
        val description: String
        val cardType: CardType
        val showButton: Int
        val showDigitalVersion: Int
        val showBack: Int
        val date: String?
        when (dischargeSituation) {
            DischargeSituation.PENDING_REQUEST_TERM -> {
                title = getString(R.string.label_discharged_term_request_pending)
                description = getString(R.string.description_discharged_term_request_pending)
                cardType = CardType.WARNING

                // The button label is set only in the two branches where the button is visible.
                binding.btnAction.text = getString(R.string.btn_request)
                showBack = View.GONE
                showDigitalVersion = View.GONE
                showButton = View.VISIBLE

                date = null
            }
            DischargeSituation.PROCESSING -> {
                title = getString(R.string.label_in_processing)
                description = getString(R.string.description_discharged_term_processing)
                cardType = CardType.WARNING

                showBack = View.VISIBLE
                showDigitalVersion = View.GONE
                showButton = View.GONE

                date = null
            }
            DischargeSituation.PENDING_REQUEST -> {
                title = getString(R.string.label_request_with_pendencies)
                description = getString(R.string.description_discharged_term_request_with_pendencies)
                cardType = CardType.ERROR

                showBack = View.VISIBLE
                showDigitalVersion = View.GONE
                showButton = View.GONE

                date = null
            }
            DischargeSituation.RELEASED -> {
                title = getString(R.string.label_document_released)
                description = getString(R.string.label_download_discharged_term)

                cardType = CardType.SUCCESS

                showButton = View.VISIBLE
                showBack = View.GONE
                showDigitalVersion = View.VISIBLE

                // Only the released state shows a release date; every other state shows "--".
                date = termResponse?.documentReleaseDate

                binding.btnAction.text = getString(R.string.btn_download_discharge_term)
            }
            else -> return
        }

        // The root becomes visible only after one of the four known states is chosen.
        binding.root.visibility = View.VISIBLE

        binding.dischargeStatus.apply {
            this.cardType = cardType
            cardTitle = title
            cardDescription = description
        }
        binding.layoutDigitalVersion.visibility = showDigitalVersion
        binding.liquidationDate.text = termResponse?.liquidationDate ?: "--"
        binding.releaseDate.text = date ?: "--"

        binding.btnAction.visibility = showButton
        binding.btnBack.visibility = showBack
    }

    private fun observeContract() {
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner) {
            handleContractDetails(it)
        }
    }

    /**
     * Each emission, including a replayed one, refetches the term for the new contract.
     */
    private fun handleContractDetails(details: ContractDetailsResponse.Details?) {
        contract = details

        getTermResponse()
    }

    private fun observeTermDocument() {
        viewModel.exportedTermLiveData.observe(viewLifecycleOwner) {
            handleTermDocumentState(it)
        }
    }

    /**
     * Handles the export result. A success with a non-empty file moves to RELEASED. A success with
     * a null or empty file keeps the PENDING_REQUEST_TERM set before the export, so the request
     * screen is offered.
     */
    private fun handleTermDocumentState(state: DataState<*>) {
        DSLoading.dismiss()

        if (state is DataState.Success) {
            // Assumes the success payload is an ExportDocumentResponse; any other type throws
            // here.
            termDocument = (state.data as ExportDocumentResponse).file
            if ((state.data as ExportDocumentResponse).file?.isNotEmpty() == true) {
                dischargeSituation = DischargeSituation.RELEASED
            }

            initLayouts()
        }

        if (state is DataState.Error) {
            // The HTTP-style code is parsed from the exception message text.
            val code = ErrorHandler.getCodeFromErrorText(state.exception.message)
            // A 422 is not shown as an error: the layout is drawn with the current state,
            // PENDING_REQUEST_TERM when the export was started by the term handler. Any other
            // error offers a retry of the export.
            if (code != 422) {
                showError(state) {
                    getTermDocument()
                }
            } else {
                initLayouts()
            }
        }
    }

    private fun observeTermResponse() {
        viewModel.termResponseLiveData.observe(viewLifecycleOwner) {
            handleTermResponseState(it)
        }
    }

    /**
     * Maps the term result to a state, draws it or hands off to the export, and on error offers a
     * retry of the term fetch.
     */
    private fun handleTermResponseState(state: DataState<*>) {
        DSLoading.dismiss()

        if (state is DataState.Success) {
            termResponse = state.data as DischargedTermResponse.Term?

            if (termResponse?.situationCode == "MCID_1248") {
                findNavController().also {
                    it.popBackStack()
                    it.navigate(R.id.dischargedTermSituation99Fragment, null)
                }
                return
            }

            // Codes are matched exactly as strings, so a code outside these lists falls into the
            // else branch.
            dischargeSituation = when (termResponse?.situationCode) {
                "ENCERRANDO_EMISSAO_DOCUMENTO_SEM_DOCUMENTO",
                "ENCERRANDO_BAIXA_RESPOSIBALIDADE",
                "AGUARDA_REGULARIZACAO",
                "PROCESSO_CANCELADO" -> DischargeSituation.PENDING_REQUEST

                // the layout is built once the exported document arrives
                "AGUARDA_EMISSAO_DOCUMENTO" -> {
                    // The export result decides the final state and draws the layout, so this
                    // branch returns before initLayouts.
                    getTermDocument()
                    dischargeSituation = DischargeSituation.PENDING_REQUEST_TERM
                    return
                }

                "EM_COFERENCIA",
                "AGUARDA_CONFERENCIA",
                "AGUAR_LIBERACAO" -> DischargeSituation.PROCESSING

                "ECENRRANDO_EMISSAO_DOCUMENTO_COM_DOCUMENTO" -> {
                    getTermDocument()
                    dischargeSituation = DischargeSituation.PENDING_REQUEST_TERM
                    return
                }

                else -> {
                    // An unknown code is reported as a 422 with the default API message. The retry
                    // callback is empty and the layout stays undrawn.
                    showError(DataState.Error(Throwable("${422}\\\\${getString(R.string.api_default_error)}"))) {

                    }
                    return
                }
            }
            initLayouts()
        }
        if (state is DataState.Error) {
            showError(state) {
                getTermResponse()
            }
        }
    }

    private fun registerDocumentIssue() {
        viewModel.registerDocumentIssue(contractId)
    }

    /**
     * Both choices come from ErrorHandler: the first runs the given retry, the other clears the
     * term result and leaves the screen.
     */
    private fun showError(e: DataState.Error, tryAgainCallback: () -> Unit) {
        ErrorHandler.handleError(context, e, { tryAgainCallback() }, {
            goBack()
        })
    }

    /**
     * Shown instead of the status card. OK navigates up rather than through goBack, so the shared
     * term result is not cleared.
     */
    private fun showNotSettledContract() {
        CxAlertDialogConfigurer.configure(
            CxAlertDialog.Builder(context),
            CxAlertDialog.IconType.WARN,
            R.string.label_contract_not_settled,
            R.string.description_contract_not_settled
        )
            .setAuxiliaryButton(R.string.btn_ok) {
                findNavController().navigateUp()
            }
            .show()
    }
}
