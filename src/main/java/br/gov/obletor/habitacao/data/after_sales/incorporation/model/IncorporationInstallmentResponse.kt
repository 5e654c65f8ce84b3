package br.gov.obletor.habitacao.data.after_sales.incorporation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.b_2

/**
 * Every field is nullable and defaults to null, so a no-argument instance exists and callers must
 * null-check each amount.
 */
@Parcelize
data class IncorporationInstallmentResponse(
    @b_2("dataVencimento") var dueDate: String? = null,
    @b_2("valorLiquido") var netValue: Double? = null,
    @b_2("valorDiferenca") var differenceValue: Double? = null,
    @b_2("jurosMoratorios") var defaultInterest: Double? = null,
    @b_2("jurosRemuneratorios") var remunerationInterest: Double? = null,
    @b_2("correcaoMonetaria") var monetaryCorrection: Double? = null,
    @b_2("valorMulta") var fineAmount: Double? = null,
    @b_2("valorAPagar") var payAmount: Double? = null,
) : Parcelable
