/*
 * Holds values shared by fragments that obtain it through activityViewModels: the new installment
 * value, the contract details and the eligibility body. All start null and have plain setters, so
 * readers must handle null.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel

import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.model.PaymentForThemResponse

class LayoutPaymentForThemViewModel : ViewModel() {

    var newValue: Double? = null
        set(value) {
            field = value
        }

    var contract: ContractDetailsResponse.Details? = null
        set(value) {
            field = value
        }

    var paymentForThemBody: PaymentForThemResponse.Body? = null
        set(value) {
            field = value
        }

}
