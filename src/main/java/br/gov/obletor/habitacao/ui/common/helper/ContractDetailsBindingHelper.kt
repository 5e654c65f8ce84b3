/*
 * Fills the open-installments layout from contract details: a status banner for paused contracts
 * or contracts with nothing open, a boleto card for the reference installment, and an overdue card
 * with a bolded count. Both public setup methods make the root visible first and then return early
 * when details has no data. When both run on one binding, the later one sets the indicator color
 * last. Click listeners capture the details given at setup, so boleto generation and the
 * installment list use that data. When context is null, colors are skipped and strings are set to
 * null.
 */
package br.gov.obletor.habitacao.ui.common.helper

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoRequest
import br.gov.obletor.habitacao.data.after_sales.boleto.model.GenerateBoletoParams
import br.gov.obletor.habitacao.data.after_sales.contract.helper.ContractSummaryHelper
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.LayoutOpenInstallmentsBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.boleto.view.BoletoActivity
import br.gov.obletor.habitacao.ui.after_sales.contract.view.InstallmentListActivity
import java.util.Locale

/**
 * context is nullable; every color and string lookup goes through it, so a null context leaves
 * colors unchanged and sets those texts to null.
 */
class ContractDetailsBindingHelper(
    private val context: Context?,
    private val binding: LayoutOpenInstallmentsBinding
) {

    fun setupContractScenarios(details: ContractDetailsResponse.Details?) {
        // The root is shown even when details or its data is null, because this runs before the
        // early return.
        binding.root.visibility = View.VISIBLE
        val data = details?.data ?: return

        val installments = data.installments
        // The paused check wins over zero open installments. The second branch applies only to a
        // non-null 0, so a null openQuantity changes nothing.
        if (ContractSummaryHelper.contractPaused(data.specialsSituations)) {
            context?.let { binding.viewSinalizador.setBackgroundColor(ContextCompat.getColor(it, R.color.warning_darker_1)) }
            binding.constraintStatusCenarioContrato1.visibility = View.VISIBLE
            binding.txtContratoPausadoSemPrestacaoEmAberto.text = context?.getString(R.string.label_paused_contract)
        } else if (installments?.openQuantity == 0) {
            context?.let { binding.viewSinalizador.setBackgroundColor(ContextCompat.getColor(it, R.color.success_lighter_1)) }
            binding.constraintStatusCenarioContrato1.visibility = View.VISIBLE
            binding.txtContratoPausadoSemPrestacaoEmAberto.text =
                context?.getString(R.string.label_contract_with_no_outstanding_installments)
        }
    }

    fun setupInstallmentsScenarios(
        details: ContractDetailsResponse.Details?,
        result: ActivityResultLauncher<Intent>
    ) {
        binding.root.visibility = View.VISIBLE
        val data = details?.data ?: return

        val installments = data.installments
        val referenceDate = data.referenceDate
        // The two checks are independent, so both cards can appear. The overdue setup runs second,
        // and its danger color then replaces the info color set by the boleto setup.
        if (ContractSummaryHelper.containsReferenceInstallment(referenceDate, installments)) {
            setupBoletoScenario(details)
        }

        if (ContractSummaryHelper.containsOverdueInstallments(referenceDate, installments)) {
            setupOverdueInstallmentsScenario(details, result)
        }
    }

    private fun setupOverdueInstallmentsScenario(
        details: ContractDetailsResponse.Details?,
        result: ActivityResultLauncher<Intent>
    ) {
        // With automatic debit, the info box replaces the button that opens the installment list,
        // and the count text is aligned to the start.
        if (ContractSummaryHelper.hasAutomaticDebit(details)) {
            binding.layoutAutomaticDebitInfo2.root.visibility = View.VISIBLE
            binding.btnVerPrestacoes.visibility = View.GONE
            binding.txtQuantidadePrestacoesEmAberto.gravity = Gravity.START
        }

        // The listener is attached before the null check below, so it is set even when the button
        // is hidden or installments are missing.
        binding.btnVerPrestacoes.setOnClickListener(InstallmentListClickListener(result, this, details))

        val installments = details?.data?.installments ?: return

        context?.let { binding.viewSinalizador.setBackgroundColor(ContextCompat.getColor(it, R.color.danger_lighter_1)) }
        binding.constraintStatusCenarioContrato3.visibility = View.VISIBLE

        // A null openQuantity counts as 0, which produces the text "Existem 0 prestações em
        // aberto".
        val openQuantity = installments.openQuantity ?: 0
        // The singular label is set only for exactly one; otherwise the label keeps whatever text
        // the layout already had.
        if (openQuantity == 1) {
            binding.txtPrestacoesEmAberto.setText(R.string.label_outstanding_installment)
        }

        val numberOfInstallments = openQuantity
        // For example, 3 gives "Existem 3 prestações em aberto", where the number starts at index
        // 8 with length 1. For 1, the text is "Existe 1 prestação em aberto" and the index is 7.
        val text =
            "Existe" + (if (numberOfInstallments == 1) " $numberOfInstallments prestação" else "m $numberOfInstallments prestações") + " em aberto"
        // The number starts right after "Existe " or "Existem "
        val indexStartNumber = if (numberOfInstallments == 1) 7 else 8
        val numberLength = numberOfInstallments.toString().length
        // The plain text set here is then replaced by setBoldSpan with a spannable holding the
        // same string.
        binding.txtQuantidadePrestacoesEmAberto.text = text
        setBoldSpan(text, binding.txtQuantidadePrestacoesEmAberto, indexStartNumber, numberLength)
    }

    private fun setupBoletoScenario(details: ContractDetailsResponse.Details?) {
        if (ContractSummaryHelper.hasAutomaticDebit(details)) {
            binding.layoutAutomaticDebitInfo1.root.visibility = View.VISIBLE
            // Under automatic debit the button is hidden, but its click listener is still attached
            // below.
            binding.btnGerarBoleto?.visibility = View.GONE
        }

        details?.data?.let { data ->
            binding.btnGerarBoleto.setOnClickListener(BoletoClickListener(data, this))

            // Only the first installment is shown, the same one the boleto is generated for.
            data.installments?.installment?.let { installments ->
                for (installment in installments.take(1)) {
                    context?.let { binding.viewSinalizador.setBackgroundColor(ContextCompat.getColor(it, R.color.info_lighter_2)) }

                    binding.txtPrestacoesEmAberto.setText(R.string.label_outstanding_installment)
                    // Appends " *" to the label text before handing it over. The second call below
                    // passes only the first character (0 to 1) of the info text as the span range.
                    TextViewHelper.setBlueColorSpan(
                        binding.txtPrestacoesEmAberto?.context,
                        binding.txtPrestacoesEmAberto?.text.toString() + " *",
                        binding.txtPrestacoesEmAberto
                    )
                    TextViewHelper.setBlueColorSpan(
                        binding.txtInfoPrestacoesEmAberto?.context,
                        binding.txtInfoPrestacoesEmAberto?.text.toString(),
                        binding.txtInfoPrestacoesEmAberto,
                        start = 0,
                        end = 1
                    )
                    binding.txtInfoPrestacoesEmAberto.visibility = View.VISIBLE
                    binding.constraintStatusCenarioContrato2.visibility = View.VISIBLE
                    // Converts the due date from DATE_BR to DAY_MONTH_MIN and then uppercases it
                    // with Locale.ROOT, so the case change does not depend on the device locale. A
                    // null result leaves the text null.
                    val newFormat = DateHelper.format(
                        installment.dueDate,
                        inputFormat = DateHelper.Format.DATE_BR,
                        outputFormat = DateHelper.Format.DAY_MONTH_MIN
                    )
                    binding.txtDataVencimento.text =
                        newFormat?.uppercase(Locale.ROOT)
                    binding.txtValorPrestacaoEmAberto.text =
                        NumberHelper.formatMonetary(installment.compositionValues?.installment)
                }
            }
        }
    }

    /**
     * indexEndTextBold is a length, not an end index: the span ends at start plus length. For
     * example, start 8 and length 2 on "Existem 12 prestações em aberto" bolds "12". With
     * SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge is not bolded.
     */
    private fun setBoldSpan(
        fullText: String,
        textView: TextView,
        indexStartTextBold: Int,
        indexEndTextBold: Int
    ) {
        val spannableString = SpannableString(fullText)
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(
            boldSpan,
            indexStartTextBold,
            indexStartTextBold + indexEndTextBold,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString
    }

    /**
     * Builds the boleto request from the first installment of the captured data and opens
     * BoletoActivity with it.
     */
    private class BoletoClickListener(
        private val data: ContractDetailsResponse.Data,
        private val helper: ContractDetailsBindingHelper
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val installment = data.installments?.installment?.firstOrNull()
            val month = installment?.nrncpd?.toString()
            // nrncpd is turned into a string. If it is longer than five characters and starts with
            // "20", those two characters are dropped; otherwise the whole string is kept. It is
            // then parsed to Int. For example, 202405 becomes 2405 and 12345 stays 12345. A
            // missing installment or nrncpd gives null.
            val year = (if (month != null && month.length > 5) {
                val startYear = month.substring(0, 2)
                if (startYear == "20") month.substring(2) else month
            } else {
                month
            })?.toInt()
            val body = BoletoRequest.Body(
                ncpdNumber = year,
                lastInstallmentNumber = installment?.number,
                referenceDate = data.referenceDate
            )
            // The contract id may be null and is passed on as is.
            val params = GenerateBoletoParams(body, data.contract?.id)
            // Nothing is started when the helper has no context.
            helper.context?.let { context -> context.startActivity(BoletoActivity.create(context, params)) }
        }
    }

    private class InstallmentListClickListener(
        private var result: ActivityResultLauncher<Intent>,
        private var helper: ContractDetailsBindingHelper,
        private var details: ContractDetailsResponse.Details?
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val id = details?.data?.contract?.id
            // Launching through the ActivityResultLauncher sends the result back to the callback
            // the caller registered. helper.context may be null and is passed on unchanged.
            result.launch(InstallmentListActivity.create(helper.context, id))
        }
    }
}
