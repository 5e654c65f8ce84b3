/*
 * Checks the contract summary rules on installments and special situations: whether any open
 * installment is overdue against a reference date, whether the one open installment is the
 * boleto's reference installment, and which flags follow from the special-situation codes. The
 * installments are built in memory. The situations come from a JSON body parsed with Gson, so the
 * test also depends on the model's field names matching the service's keys.
 */
package br.gov.obletor.habitacao.data.after_sales.contract.helper

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The contract summary offers the boleto or the overdue list from these rules (jobs J15, J22). */
@RunWith(RobolectricTestRunner::class)
class ContractSummaryHelperTest {

    /**
     * Builds an Installments with the given open count and one Installment per due date, each
     * holding only its due date.
     */
    private fun installments(openQuantity: Int, vararg dueDates: String) = ContractDetailsResponse.Installments(
        openQuantity, dueDates.map { ContractDetailsResponse.Installment(dueDate = it) }
    )

    @Test
    fun onlyADueDateBeforeTheReferenceDateIsOverdue() {
        // 10/04/2025 falls before the reference 10/05/2025, so one overdue installment is enough
        // for true.
        assertTrue(ContractSummaryHelper.containsOverdueInstallments("10/05/2025", installments(2, "10/04/2025", "10/05/2025")))
        // A due date equal to the reference date is not before it, so it is not overdue.
        assertFalse(ContractSummaryHelper.containsOverdueInstallments("10/05/2025", installments(1, "10/05/2025")))
        // the single open installment not yet overdue is the one the boleto is offered for
        assertTrue(ContractSummaryHelper.containsReferenceInstallment("10/05/2025", installments(1, "10/05/2025")))
        // With two open installments, no reference installment is reported, even though neither is
        // overdue.
        assertFalse(ContractSummaryHelper.containsReferenceInstallment("10/05/2025", installments(2, "10/05/2025", "10/06/2025")))
    }

    @Test
    fun specialSituationsComeFromTheContractDetailsJson() {
        // The JSON keys are the service's Portuguese names, so the parse reaches
        // data.specialsSituations only if the model maps them.
        val json = """{"dados":{"situacoesEspeciais":{"situacoes":[{"codigo":32},{"codigo":132}]}}}"""
        val details = Gson().fromJson(json, ContractDetailsResponse.Details::class.java)
        assertTrue(ContractSummaryHelper.contractPaused(details.data?.specialsSituations))
        assertTrue(ContractSummaryHelper.hasAutomaticDebit(details))
        assertFalse(ContractSummaryHelper.hasSpecialSituationThirtyOne(details))
    }
}
