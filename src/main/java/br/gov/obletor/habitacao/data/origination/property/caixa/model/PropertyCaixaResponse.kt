package br.gov.obletor.habitacao.data.origination.property.caixa.model

import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.common.remote.BaseBody
import br.gov.obletor.habitacao.helper.MaskHelper
import json.JsonFieldName
import kotlinx.parcelize.Parcelize

object PropertyCaixaResponse {

    @Parcelize
    data class Data(

        @field:JsonFieldName("imovel")
        val property: Property? = null

    ) : Parcelable

    /**
     * Every field is nullable with a null default, so keys missing from the JSON stay null.
     */
    @Parcelize
    data class Property(

        @field:JsonFieldName("codigoImovel")
        val code : String? = null,

        @field:JsonFieldName("matricula")
        val registration : String? = null,

        @field:JsonFieldName("livro")
        val book : String? = null,

        @field:JsonFieldName("cartorio")
        val registry : String? = null,

        @field:JsonFieldName("unidade")
        val unit : String? = null,

        @field:JsonFieldName("codigoNacionalMatricula")
        val codeNationalRegistration : String? = null,

        @field:JsonFieldName("endereco")
        val address : CommonAddress? = null,

        @field:JsonFieldName("areaPrivativa")
        val privateArea : String? = null,

        @field:JsonFieldName("descricao")
        val description : String? = null,

        @field:JsonFieldName("tipo")
        val type : String? = null,

        @field:JsonFieldName("categoria")
        val category : String? = null,

        @field:JsonFieldName("construcao")
        val construction : String? = null,

        @field:JsonFieldName("valorCompraVenda")
        val valueBuySale : String? = null,

        @field:JsonFieldName("subsidio")
        val subsidy: Subsidy? = null,

        @field:JsonFieldName("unidadeHabitacional")
        val housingUnit : HousingUnit? = null

    ) : Parcelable {

        /**
         * Returns null when there is no address; otherwise builds a single display line ending in
         * the masked CEP.
         */
        val addressText
            get() = address?.let {
                // A non-empty complement gets a leading ", " so it joins the number cleanly; an
                // empty or null one becomes "", so the text never reads "null" or ", ," there. For
                // example, "Apto 12" gives ", Apto 12".
                var complement = if (it.complement !=null &&it.complement.isNotEmpty()) ", ${it.complement}" else it.complement ?: ""

                val cep = MaskHelper.mask(it.zipCode, MaskHelper.MaskFormat.CEP)

                "${it.streetTypeAlt} ${it.street}, nº ${it.number}$complement, ${it.district}, ${it.cityAlt} - ${it.state}. CEP $cep"
            }

    }

    /**
     * Nests the proposal property under "imovel", the same key the response Data uses.
     */
    @Parcelize
    data class BodyProposalProperty(

        @field:JsonFieldName("imovel")
        var property: ProposalProperty?

    ) : BaseBody()

    /**
     * Construction and category go out under "tipoConstrucao" and "categoriaImovel", not the
     * "construcao" and "categoria" keys Property reads, so copying values across must keep these
     * keys.
     */
    @Parcelize
    data class ProposalProperty(

        @field:JsonFieldName("endereco")
        var address: CommonAddress?,

        @field:JsonFieldName("cartorio")
        var registry: String?,

        @field:JsonFieldName("livro")
        var book: String?,

        @field:JsonFieldName("matricula")
        var registration: String?,

        @field:JsonFieldName("valorCompraVenda")
        var valueBuySale: String?,

        @field:JsonFieldName("tipoConstrucao")
        var construction: String?,

        @field:JsonFieldName("codigoImovel")
        val code: String? = null,

        @field:JsonFieldName("unidadeHabitacional")
        var housingUnit: HousingUnit? = null,

        @field:JsonFieldName("subsidio")
        var subsidy: Subsidy? = null,

        @field:JsonFieldName("categoriaImovel")
        var propertyCategory: String? = null

    ) : BaseBody() {

        val addressText
            get() = address?.let {

                // Same complement rule as in Property: a non-empty value gets a leading ", " and
                // an empty or null one adds nothing.
                val complement = if (it.complement != null && it.complement.isNotEmpty()) ", ${it.complement}" else it.complement ?: ""

                val cep = MaskHelper.mask(it.zipCode, MaskHelper.MaskFormat.CEP)

                "${it.streetTypeAlt} ${it.street}, nº ${it.number}$complement, ${it.district}, ${it.cityAlt} - ${it.state}. CEP $cep"
            }

    }

}
