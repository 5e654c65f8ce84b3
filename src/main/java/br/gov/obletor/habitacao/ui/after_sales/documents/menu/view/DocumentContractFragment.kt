/*
 * Shows a scrolling list of contract documents and, when an item is tapped, either opens another
 * screen or downloads a PDF. Contract details come from a view model shared with the activity.
 * They are copied into a Compose state that the list's click handlers read. Document downloads go
 * through a view model scoped to this fragment. Its LiveData result is consumed once, then either
 * opened as a PDF or passed to the error handler. Both observers are registered in onCreateView,
 * before the Compose content is set. A stored retry lambda links the click handler to the
 * try-again action in the error dialog.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.menu.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.document.DocumentType
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.helper.Base64Helper
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.FileHelper
import br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.view.IncomeTaxActivity
import br.gov.obletor.habitacao.ui.after_sales.documents.menu.view_model.DocumentsLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.documents.menu.view_model.DocumentsViewModel
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view.DischargedTermActivity
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.onBackPressed
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DocumentContractFragment : Hilt_DocumentContractFragment() {

    @Inject
    lateinit var reviewAppHelper: ReviewAppHelper

    /**
     * Scoped to the activity, so the contract, the reference year and the discharged-term flag are
     * shared with other users of the same activity.
     */
    private val layoutViewModel by activityViewModels<DocumentsLayoutViewModel>()
    private val documentsViewModel by viewModels<DocumentsViewModel>()
    /**
     * Null until the contract LiveData first emits; read by getContractId and by both screen
     * openers, which pass it on even when it is still null.
     */
    private val contractState = mutableStateOf<ContractDetailsResponse.Details?>(null)
    /**
     * Holds the last document request built in onItemClicked; stays null until item 0, 2 or 4 is
     * tapped.
     */
    private var tryAgainCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and
        // attach again when it is recreated.
        observeContract()
        observeDocument()

        return ComposeView(requireContext()).apply {
            setContent {
                HabitacaoTheme {
                    ScreenContent()
                }
            }
        }
    }

    @Preview
    @Composable
    private fun Preview() {
        // Fills the state with a fixed contract so that the preview draws as if data had arrived.
        contractState.value = ContractDetailsResponse.Details(
            ContractDetailsResponse.Data(
                Contract("123456789012", "3")
            )
        )
        ScreenContent()
    }

    @Composable
    fun ScreenContent() {
        val context = LocalContext.current
        // Titles and subtitles are read by the same index, so the subtitles array needs at least
        // as many entries as titles, or subtitles[i] throws.
        val titles = context.resources.getStringArray(R.array.documents_contracts_titles)
        val subtitles = context.resources.getStringArray(R.array.documents_contracts_subtitles)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(colorResource(R.color.cinza_lighter_2))
        ) {
            // The position i is what onItemClicked maps to an action, so the order of the string
            // array must match its when branches.
            titles.forEachIndexed { i, _ ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple()
                        ) { onItemClicked(i) }
                ) {
                    Row(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            Modifier
                                .weight(1f)
                                .padding(end = 16.dp)
                        ) {
                            Text(
                                text = titles[i],
                                modifier = Modifier.fillMaxWidth(),
                                style = TextStyles.mediumSt.copy(color = colorResource(id = R.color.azul_cx_st))
                            )
                            Text(
                                text = subtitles[i],
                                modifier = Modifier.fillMaxWidth(),
                                style = TextStyles.bookSm.copy(color = colorResource(id = R.color.grafite_lighter_2))
                            )
                        }
                        Image(
                            painter = painterResource(id = R.drawable.ic_chevron_rigth),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            colorFilter = ColorFilter.tint(colorResource(id = R.color.grafite_lighter_2)),
                        )
                    }
                    Divider(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .padding(horizontal = 16.dp),
                        thickness = 1.dp,
                        color = colorResource(id = R.color.cinza_lighter_1)
                    )
                }
            }
        }
    }

    /**
     * Each emission replaces the displayed contract. The flag is set back to null before the
     * screen opens, so a later emission or a new view opens the discharged term screen only once;
     * passing true also finishes this activity.
     */
    private fun observeContract() = layoutViewModel.contractLiveData.observe(viewLifecycleOwner) {
        contractState.value = it

        if (layoutViewModel.openDischargedTermScreen == true) {
            layoutViewModel.openDischargedTermScreen = null
            openDischargedTermScreen(true)
        }
    }

    /**
     * A non-null result is cleared at once. That emits null again, and the null matches neither
     * branch, so each result is handled once and is not replayed when the view is recreated.
     */
    private fun observeDocument() = documentsViewModel.document.observe(viewLifecycleOwner) { state ->
        if (state != null) documentsViewModel.document.value = null

        if (state is DataState.Success<*>) {
            DSLoading.dismiss()
            reviewAppHelper.reviewApp(activity)
            // The success payload is cast to String, so any other payload type throws here; the
            // string is handed to Base64Helper as a PDF.
            Base64Helper.open(
                context, state.data as String, FileHelper.FileType.PDF
            )
        }

        if (state is DataState.Error) {
            DSLoading.dismiss()
            // The retry action re-runs the stored tryAgainCallback, which again shows the loader
            // and repeats the same request; the other action goes back.
            ErrorHandler.handleError(context,
                state,
                { tryAgainCallback?.invoke() },
                { onBackPressed() }
            )
        }
    }

    /**
     * Returns null if no contract has arrived yet or any nested field is null.
     */
    private fun getContractId() = contractState.value?.data?.contract?.id

    private fun onItemClicked(index: Int) {
        // Indices 1 and 3 return before tryAgainCallback is touched, so a callback from an earlier
        // document tap stays stored.
        when (index) {
            1 -> {
                openIncomeTax()
                return
            }
            3 -> {
                openDischargedTermScreen()
                return
            }
        }

        // For example, index 2 gives DISCHARGE_TERM, and index 5 or higher gives null, which
        // leaves the stored callback unchanged.
        val type = when (index) {
            0 -> DocumentType.CONTRACT_EVOLUTION
            2 -> DocumentType.DISCHARGE_TERM
            4 -> DocumentType.AMOUNTS_CHARGED
            else -> null
        }

        // Kept so the error dialog can retry the last document request
        type?.let {
            // The lambda captures only the type. It reads the contract id and reference year each
            // time it runs, so a retry uses the current values; a year that is not numeric, such
            // as "abc", becomes null.
            tryAgainCallback = {
                DSLoading.show(context)
                documentsViewModel.getDocument(
                    getContractId(),
                    layoutViewModel.referenceYear?.let { year -> year.toIntOrNull() },
                    type
                )
            }
        }
        // Runs the request right away with the loader shown; DSLoading is dismissed by
        // observeDocument on success or error.
        tryAgainCallback?.invoke()
    }

    private fun openDischargedTermScreen(finishActivity: Boolean = false) {
        // Passes the current contract state even if it is still null.
        startActivity(DischargedTermActivity.create(context, contractState.value))
        // Only observeContract asks for the activity to finish; the item tap uses the default
        // false.
        activity?.let { if (finishActivity) it.finish() }
    }

    private fun openIncomeTax(finishActivity: Boolean = false) {
        // In this class it is called only with the default false, so the activity is never
        // finished from here.
        startActivity(IncomeTaxActivity.create(context, contractState.value))
        activity?.let { if (finishActivity) it.finish() }
    }

}
