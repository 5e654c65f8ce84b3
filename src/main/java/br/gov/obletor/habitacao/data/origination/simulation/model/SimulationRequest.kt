/*
 * Holds the request payload models for a housing financing simulation, which Gson maps to and from
 * Portuguese JSON keys through the SerializedName annotations while the Kotlin properties carry
 * English names. Body wraps one Simulation under "simulacao". Simulation nests a Framing with
 * applicant and property data, plus the chosen product, insurer, amortization system, term, entry
 * amount and proposal number. Query carries only a proposal number and a code. Every property is a
 * nullable var, and all except Body's default to null, so a request can be filled in step by step
 * and parcelled between screens before it is sent.
 */
package br.gov.obletor.habitacao.data.origination.simulation.model

import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.remote.BaseBody
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Serves only as a namespace for the nested request classes and holds no state of its own, so the
 * models are referenced as SimulationRequest.Body, SimulationRequest.Query and so on.
 */
object SimulationRequest {

    /**
     * Body's simulation has no default value, so every caller must pass it explicitly, even if it
     * is null. Parcelize writes only the primary constructor properties, so any state declared in
     * BaseBody is not carried through the Parcel.
     */
    @Parcelize
    data class Body(
        @SerializedName("simulacao")
        var simulation: Simulation?
    ) : BaseBody()

    /**
     * Simulation's term and entry amount are kept as strings and are never parsed or validated
     * here, so the caller decides their format before sending. Because of Parcelize, Framing,
     * ProductModel, InsurerItem and AmortizationSystemItem must each be types that Parcelize can
     * write, or this class fails to compile. The JSON key "valorEntrada" is mapped to the property
     * named amount.
     */
    @Parcelize
    data class Simulation(
        @SerializedName("enquadramentoProduto")
        var framing: Framing? = null,
        @SerializedName("produto")
        var product: ProductModel? = null,
        @SerializedName("seguradora")
        var insurer: InsurerItem? = null,
        @SerializedName("sistemaAmortizacao")
        var amortizationSystem: AmortizationSystemItem? = null,
        @SerializedName("prazoDesejavel")
        var term: String? = null,
        @SerializedName("valorEntrada")
        var amount: String? = null,
        @SerializedName("numeroPropostaOnline")
        var proposalNumber: String? = null
    ) : Parcelable

    /**
     * {
     *   "tipoPessoa": "String",
     *   "tipoFinanciamento": "String",
     *   "categoriaImovel": "String",
     *   "valorObraReforma": "String",
     *   "valorAproximadoImovel": "String",
     *   "possuoFinanciamentoHabitacionalCaixa": "String",
     *   "ufImovel": "String",
     *   "municipioImovel": "String",
     *   "possuoImovelMunicipio": "String",
     *   "cpf": "String",
     *   "numeroTelefoneCelular": "String",
     *   "autorizaArmazenamentoDadosCliente": "String",
     *   "rendaBrutaFamiliarMensal": "String",
     *   "dataNascimentoComprador": "String",
     *   "dataBeneficioConcedido": "String",
     *   "subsidioFgtsUniao": "String",
     *   "trabalhoSobFgts": "String",
     *   "fatorSocial": "String",
     *   "numeroApf": "String",
     *   "prestacaoMaximaDesejada": "String",
     *   "relacionamentoCaixa": "String",
     *   "servidorPublico": "String",
     *   "contaSalario": "String",
     *   "portabilidadeCreditoImobiliario": "String"
     * }
     */
    @Parcelize
    data class Framing(
        @SerializedName("tipoPessoa")
        var personType: String? = null,
        @SerializedName("tipoFinanciamento")
        var financingType: String? = null,
        @SerializedName("categoriaImovel")
        var propertyCategory: String? = null,
        @SerializedName("valorObraReforma")
        var constructionReformAmount: String? = null,
        @SerializedName("valorAproximadoImovel")
        var approximatePropertyAmount: String? = null,
        @SerializedName("possuoFinanciamentoHabitacionalCaixa")
        var hasFinancing: String? = null,
        @SerializedName("ufImovel")
        var propertyState: String? = null,
        @SerializedName("municipioImovel")
        var propertyCity: String? = null,
        @SerializedName("possuoImovelMunicipio")
        var hasPropertyInCity: String? = null,
        @SerializedName("cpf")
        var cpf: String? = null,
        @SerializedName("numeroTelefoneCelular")
        var cellphone: String? = null,
        @SerializedName("autorizaArmazenamentoDadosCliente")
        var authorizeStoreData: String? = null,
        @SerializedName("rendaBrutaFamiliarMensal")
        var familyIncome: String? = null,
        @SerializedName("dataNascimentoComprador")
        var buyerBirthDate: String? = null,
        @SerializedName("dataBeneficioConcedido")
        var benefitGrantedDate: String? = null,
        @SerializedName("subsidioFgtsUniao")
        var unionFgtsSubsidy: String? = null,
        @SerializedName("trabalhoSobFgts")
        var workByFgts: String? = null,
        @SerializedName("fatorSocial")
        var socialFactor: String? = null,
        @SerializedName("numeroApf")
        var apfNumber: String? = null,
        @SerializedName("prestacaoMaximaDesejada")
        var maxDesiredInstallment: String? = null,
        @SerializedName("relacionamentoCaixa")
        var caixaRelationship: String? = null,
        @SerializedName("servidorPublico")
        var publicEmployer: String? = null,
        @SerializedName("contaSalario")
        var salaryAccount: String? = null,
        @SerializedName("portabilidadeCreditoImobiliario")
        var creditPortability: String? = null
    ) : BaseQuery()

    /**
     * {
     *   "numeroPropostaOnline": "String",
     *   "codigo": "String"
     * }
     */
    @Parcelize
    data class Query(
        @SerializedName("numeroPropostaOnline")
        var proposalNumber: String? = null,
        @SerializedName("codigo")
        var simulationCode: String? = null
    ) : BaseQuery()

}
