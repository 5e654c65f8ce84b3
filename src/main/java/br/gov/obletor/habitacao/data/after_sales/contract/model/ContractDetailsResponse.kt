/*
 * Gson model of a contract's details, nested as the JSON is: Details wraps Data under "dados", and
 * Data groups the contract, balances, terms, rate, installments, special situations and alerts.
 * Each list sits inside its own wrapper object, so installments are read as
 * data.installments.installment. All properties are mutable, so any part can be changed after
 * parsing.
 */
package br.gov.obletor.habitacao.data.after_sales.contract.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Contract details of GET .../contratos/{id}. Parcelable: it travels in intents and is cached as
 * JSON. Every field may be null.
 */
object ContractDetailsResponse {

    /**
     * discharged has no serialized name, so Gson reads and writes it under the key "discharged";
     * unlike the other properties it is non-null and false by default.
     */
    @Parcelize
    class Details(
        @SerializedName("dados") var data: Data? = null,
        var discharged: Boolean = false
    ) : Parcelable

    /**
     * dtBaixaContrato keeps its JSON name as the property name; every other key here maps to an
     * English name.
     */
    @Parcelize
    class Data(
        @SerializedName("contrato") var contract: Contract? = null,
        @SerializedName("dataReferencia") var referenceDate: String? = null,
        @SerializedName("valorSaldoTeorico") var theoreticalBalanceValue: Double? = null,
        @SerializedName("valorSaldoDevedor") var debitBalanceValue: Double? = null,
        @SerializedName("prazoRemanescente") var remainingTerm: Int? = null,
        @SerializedName("prazoFinanciamento") var financingTerm: Int? = null,
        @SerializedName("taxa") var tax: Tax? = null,
        @SerializedName("prestacoes") var installments: Installments? = null,
        @SerializedName("situacoesEspeciais") var specialsSituations: SpecialsSituations? = null,
        @SerializedName("mensagensAlerta") var alertMessages: AlertMessages? = null,
        @SerializedName("dtBaixaContrato") var dtBaixaContrato: String? = null
    ) : Parcelable

    @Parcelize
    class Tax(
        @SerializedName("jurosNominalRelacionamento") var relationshipNomialInterest: Double? = null
    ) : Parcelable

    /**
     * openQuantity is a count sent by the server apart from the list; nothing here ties it to the
     * size of installment.
     */
    @Parcelize
    class Installments(
        @SerializedName("quantidadeEmAberto") var openQuantity: Int? = null,
        @SerializedName("prestacao") var installment: List<Installment>? = null
    ) : Parcelable

    @Parcelize
    class Installment(
        @SerializedName("numero") var number: Int? = null,
        @SerializedName("nrncpd") var nrncpd: Int? = null,
        @SerializedName("dataVencimento") var dueDate: String? = null,
        @SerializedName("composicaoValores") var compositionValues: CompositionValues? = null
    ) : Parcelable

    @Parcelize
    class CompositionValues(
        @SerializedName("prestacao") var installment: Double? = null
    ) : Parcelable

    @Parcelize
    class SpecialsSituations(
        @SerializedName("situacoes") var situations: List<Situation>? = null
    ) : Parcelable

    /**
     * Situation and Alert both pair an Int code with text, but under different keys: "descricao"
     * here, "mensagem" in Alert.
     */
    @Parcelize
    class Situation(
        @SerializedName("codigo") var code: Int? = null,
        @SerializedName("descricao") var description: String? = null
    ) : Parcelable

    @Parcelize
    class AlertMessages(
        @SerializedName("alertas") var alerts: List<Alert>? = null
    ) : Parcelable

    @Parcelize
    class Alert(
        @SerializedName("codigo") var code: Int? = null,
        @SerializedName("mensagem") var message: String? = null
    ) : Parcelable
}
