/*
 * Builds an HTML page listing the installments of the selected insurer and hands it to CreatePdf,
 * which renders it to a PDF in a cache file. onCreateView shows the loading indicator and then
 * calls createHtml. createHtml turns the installments into table rows, wraps them with a top bar
 * and heading using the Html model classes, and fills the asset template. It then posts the
 * conversion to the main looper. On success the PDF is opened and the fragment is popped; on error
 * a warning dialog appears, and the fragment is popped once the user taps OK.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.pdf

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.FileHelper
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.helper.html.model.HtmlDiv
import br.gov.obletor.habitacao.helper.html.model.HtmlImage
import br.gov.obletor.habitacao.helper.html.model.HtmlLink
import br.gov.obletor.habitacao.helper.html.model.HtmlParagraph
import br.gov.obletor.habitacao.helper.html.model.headings.HeadingType
import br.gov.obletor.habitacao.helper.html.model.headings.HtmlHeading
import br.gov.obletor.habitacao.helper.html.model.table.HtmlTable
import br.gov.obletor.habitacao.helper.html.model.table.HtmlTableData
import br.gov.obletor.habitacao.helper.html.model.table.HtmlTableHeading
import br.gov.obletor.habitacao.helper.html.model.table.HtmlTableRow
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class GenerateDemonstrativesPdf : Hilt_GenerateDemonstrativesPdf() {

    /**
     * This view model is scoped to the activity, so the fragment reads the same selectedInsurer
     * that other fragments of that activity see.
     */
    private val layoutViewModel by activityViewModels<OnlineProposalSummaryLayoutViewModel>()

    private fun createHtml() {
        // Each inner list becomes one table row, in the same column order as the headings below.
        // If no insurer is selected or it has no installment list, this stays empty and the table
        // has only its heading row.
        val installmentRows = mutableListOf<List<String?>>()
        layoutViewModel.selectedInsurer?.installments?.list?.forEach {
            installmentRows.add(
                listOf(
                    it.number,
                    NumberHelper.formatMonetary(it.amount),
                    NumberHelper.formatMonetary(it.fgHabInsurance),
                    NumberHelper.formatMonetary(it.administrativeTaxAmount),
                    NumberHelper.formatMonetary(it.chargeAmount),
                    NumberHelper.formatMonetary(it.debitBalanceAmount)
                )
            )
        }

        val table = HtmlTable().apply {
            addAttribute(
                HtmlTableRow().apply {
                    addAttribute(HtmlTableHeading("Nº", "thId"))
                    addAttribute(
                        HtmlTableHeading(
                            getString(R.string.label_installment),
                            "thName"
                        )
                    )
                    addAttribute(HtmlTableHeading(getString(R.string.label_table_fghab_insurance)))
                    addAttribute(HtmlTableHeading(getString(R.string.label_admin_fee)))
                    addAttribute(HtmlTableHeading(getString(R.string.label_charge)))
                    addAttribute(HtmlTableHeading(getString(R.string.label_debit_balance_alt)))
                }
            )

            if (installmentRows.isNotEmpty()) {

                installmentRows.forEachIndexed { index, list ->
                    addAttribute(
                        HtmlTableRow().apply {
                            // Null cells become empty strings, so every data row keeps six cells
                            // aligned with the six headings.
                            list.forEach { addAttribute(HtmlTableData(it ?: "")) }
                        }
                    )
                }
            }
        }

        // If formatting returns null, the date paragraph is left empty instead of failing.
        val todayDate = DateHelper.format(Date(), DateHelper.Format.DATE_BR) ?: ""
        val style = HtmlLink("css_origination_summary_installments.css").create()
        val content = HtmlDiv(dClass = "mainContent")
            .addAttribute(
                HtmlDiv(dClass = "topBar")
                    .addAttribute(HtmlImage("caixa_logo.png", "Logo da CAIXA"))
                    .addAttribute(
                        HtmlParagraph(
                            content = todayDate,
                            dClass = "todayDate"
                        )
                    )
            )
            .addAttribute(HtmlHeading(type = HeadingType.H3, content = "Detalhamento das prestações"))
            .addAttribute(table)
            .create()

        // The template's two placeholders receive the stylesheet link and the page body. If the
        // asset cannot be read, html is null and is passed on as null.
        val html = IntentHelper.getFromAssets(context, "html_base_template.html")?.run {
            this.replace("@my_head_content", style)
                .replace("@my_body_content", content)
        }
        println("HTML  >>> $html")

        val fileType = FileHelper.FileType.PDF

        // onSuccess later builds its URI from this same path, so the file that is written and the
        // file that is opened match.
        val filePath = FileHelper.getCacheFile(context, fileType)

        // The loading indicator is dismissed before the viewer is launched. close() then removes
        // this fragment, so going back does not return to an empty screen.
        val onSuccess: Function0<Unit> = {
            DSLoading.dismiss()
            val cacheFileUri = FileHelper.getFileUri(context, filePath)
            FileHelper.openFileUri(
                context = context,
                uri = cacheFileUri,
                mimeType = fileType.mimeType
            )
            close()
        }

        // On failure the fragment stays on the back stack until the user acknowledges the dialog.
        val onError: Function0<Unit> = {
            DSLoading.dismiss()
            val dialog = CxAlertDialog.Builder(context)
            CxAlertDialogConfigurer
                .configure(
                    dialog,
                    CxAlertDialog.IconType.WARN,
                    R.string.label_warning,
                    R.string.api_default_error
                )
                .setAuxiliaryButton(
                    R.string.btn_ok,
                    CxAlertDialog.OnButtonClickListener{
                        close()
                    }
                )
                .show()
        }

        val createPdf = CreatePdf(onSuccess, onError)
        // Starts the conversion on the main thread unless one is already running
        if (!createPdf.started) {
            createPdf.context = context
            createPdf.html = html
            createPdf.file = filePath
            createPdf.started = true
            Handler(Looper.getMainLooper()).post(createPdf)
        }
    }

    /**
     * Both callbacks call this, so the screen exits after the PDF is opened or after the error
     * dialog is dismissed.
     */
    internal fun close() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // createHtml only queues the conversion, so the loading indicator is dismissed by the
        // success or error callback once the conversion ends.
        DSLoading.show(context)
        createHtml()
        // The view comes from the superclass; this fragment adds no layout of its own and shows
        // only the loading indicator while the conversion runs.
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
