package br.gov.obletor.habitacao.data.origination.simulation.model

import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.remote.BaseBody
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import ua.b_2

/**
 * Holds no state; it only groups the request types for the simulation calls.
 */
object SimulationRequest {

    @Parcelize
    data class Body(
        @b_2("simulacao")
        var simulation: Simulation?
    ) : BaseBody()

    @Parcelize
    data class Simulation(
        @b_2("enquadramentoProduto")
        var framing: Framing? = null,
        @b_2("produto")
        var product: ProductModel? = null,
        @b_2("seguradora")
        var insurer: InsurerItem? = null,
        @b_2("sistemaAmortizacao")
        var amortizationSystem: AmortizationSystemItem? = null,
        @b_2("prazoDesejavel")
        var term: String? = null,
        @b_2("valorEntrada")
        var amount: String? = null,
        @b_2("numeroPropostaOnline")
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
        @b_2("tipoPessoa")
        var personType: String? = null,
        @b_2("tipoFinanciamento")
        var financingType: String? = null,
        @b_2("categoriaImovel")
        var propertyCategory: String? = null,
        @b_2("valorObraReforma")
        var constructionReformAmount: String? = null,
        @b_2("valorAproximadoImovel")
        var approximatePropertyAmount: String? = null,
        @b_2("possuoFinanciamentoHabitacionalCaixa")
        var hasFinancing: String? = null,
        @b_2("ufImovel")
        var propertyState: String? = null,
        @b_2("municipioImovel")
        var propertyCity: String? = null,
        @b_2("possuoImovelMunicipio")
        var hasPropertyInCity: String? = null,
        @b_2("cpf")
        var cpf: String? = null,
        @b_2("numeroTelefoneCelular")
        var cellphone: String? = null,
        @b_2("autorizaArmazenamentoDadosCliente")
        var authorizeStoreData: String? = null,
        @b_2("rendaBrutaFamiliarMensal")
        var familyIncome: String? = null,
        @b_2("dataNascimentoComprador")
        var buyerBirthDate: String? = null,
        @b_2("dataBeneficioConcedido")
        var benefitGrantedDate: String? = null,
        @b_2("subsidioFgtsUniao")
        var unionFgtsSubsidy: String? = null,
        @b_2("trabalhoSobFgts")
        var workByFgts: String? = null,
        @b_2("fatorSocial")
        var socialFactor: String? = null,
        @b_2("numeroApf")
        var apfNumber: String? = null,
        @b_2("prestacaoMaximaDesejada")
        var maxDesiredInstallment: String? = null,
        @b_2("relacionamentoCaixa")
        var caixaRelationship: String? = null,
        @b_2("servidorPublico")
        var publicEmployer: String? = null,
        @b_2("contaSalario")
        var salaryAccount: String? = null,
        @b_2("portabilidadeCreditoImobiliario")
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
        @b_2("numeroPropostaOnline")
        var proposalNumber: String? = null,
        @b_2("codigo")
        var simulationCode: String? = null
    ) : BaseQuery()

}
