/*
 * Answers yes/no questions about a contract details response for a summary screen. The installment
 * checks parse dates with DateHelper in its DATE_BR format and share isInstallmentOverdue as their
 * single date rule. The situation and alert checks look for fixed numeric codes in nested lists.
 * Each check returns a fixed default when part of the response is missing: false for all of them
 * except hasPrintedBoletoActive, which returns true.
 */
package br.gov.obletor.habitacao.data.after_sales.contract.helper

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.helper.DateHelper

object ContractSummaryHelper {

    fun containsOverdueInstallments(
        referenceDate: String?,
        installmentsModel: ContractDetailsResponse.Installments?
    ): Boolean {
        val installments = installmentsModel?.installment

        // This is true as soon as one installment's due date parses as earlier than the reference
        // date. A null model, a null list or an empty list all give false.
        return installments?.any { installment ->
            isInstallmentOverdue(referenceDate, installment.dueDate)
        } ?: false
    }

    fun containsReferenceInstallment(
        referenceDate: String?,
        installmentsModel: ContractDetailsResponse.Installments?
    ): Boolean {
        val installments = installmentsModel?.installment
        if (installments.isNullOrEmpty())
            return false

        // Only the first installment is checked. For example, with openQuantity 1 and a first
        // installment that is not overdue, the result is true. With openQuantity 2 the result is
        // false whatever the dates are.
        val installment = installments.first()
        return installmentsModel?.openQuantity == 1 &&
                !isInstallmentOverdue(referenceDate, installment.dueDate)
    }

    private fun hasSpecialSituationCode(
        specialSituation: ContractDetailsResponse.SpecialsSituations?, code: Int
    ): Boolean {
        // Comparing with == true turns a null chain, from missing details or situations, into
        // false.
        return specialSituation?.situations?.any { it.code == code } == true
    }

    fun contractPaused(
        situationsModel: ContractDetailsResponse.SpecialsSituations?
    ): Boolean {
        return situationsModel?.situations?.any { it.code == 32 } ?: false
    }

    fun hasSpecialSituationThirtyOne(contractDetails: ContractDetailsResponse.Details?): Boolean {
        return hasSpecialSituationCode(contractDetails?.data?.specialsSituations, 31)
    }

    fun hasAutomaticDebit(contractDetails: ContractDetailsResponse.Details?): Boolean {
        return contractDetails?.data?.specialsSituations?.situations?.
        filter { it.code == 132 } ?.isNotEmpty() == true
    }

    fun hasPrintedBoletoActive(contractDetails: ContractDetailsResponse.Details?): Boolean {
        // With no situations list at all the answer is true. Otherwise it is true only when
        // neither code 117 nor 317 is present.
        val situations = contractDetails?.data?.specialsSituations?.situations ?: return true
        return situations.none { it.code == 117 || it.code == 317 }
    }

    fun isConstructionInProgress(contractDetails: ContractDetailsResponse.Details?): Boolean {
        return contractDetails?.data?.alertMessages?.alerts?.any { it.code == 70050 } ?: false
    }

    fun isInstallmentOverdue(referenceDate: String?, dueDate: String?): Boolean {
        // If either string fails to parse to a date, the installment counts as not overdue, so the
        // callers above never treat an unreadable date as overdue.
        val calendarReference = DateHelper.parse(
            formatedDateString = referenceDate,
            inputFormat = DateHelper.Format.DATE_BR
        ) ?: return false
        val calendarDueDate = DateHelper.parse(
            formatedDateString = dueDate,
            inputFormat = DateHelper.Format.DATE_BR
        ) ?: return false
        return calendarDueDate.before(calendarReference)
    }
}
