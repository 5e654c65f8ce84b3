/*
 * Holds Gson-mapped, parcelable property models: Data wraps a Property under the "imovel" key,
 * while BodyProposalProperty wraps a ProposalProperty under the same key and extends BaseBody.
 * Property and ProposalProperty both derive addressText from their CommonAddress on every read,
 * masking the zip code through MaskHelper's CEP format. Every field is nullable, and most
 * ProposalProperty fields are var, so they can be changed after construction.
 */
package br.gov.obletor.habitacao.data.origination.property.caixa.model

import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.common.remote.BaseBody
import br.gov.obletor.habitacao.helper.MaskHelper
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

object PropertyCaixaResponse {

    @Parcelize
    data class Data(

        @field:SerializedName("imovel")
        val property: Property? = null

    ) : Parcelable

    /**
     * Every parameter has a default of null, so Kotlin also generates a no-argument constructor,
     * and any key absent from the JSON stays null.
     */
    @Parcelize
    data class Property(

        @field:SerializedName("codigoImovel")
        val code : String? = null,

        @field:SerializedName("matricula")
        val registration : String? = null,

        @field:SerializedName("livro")
        val book : String? = null,

        @field:SerializedName("cartorio")
        val registry : String? = null,

        @field:SerializedName("unidade")
        val unit : String? = null,

        @field:SerializedName("codigoNacionalMatricula")
        val codeNationalRegistration : String? = null,

        @field:SerializedName("endereco")
        val address : CommonAddress? = null,

        @field:SerializedName("areaPrivativa")
        val privateArea : String? = null,

        @field:SerializedName("descricao")
        val description : String? = null,

        @field:SerializedName("tipo")
        val type : String? = null,

        @field:SerializedName("categoria")
        val category : String? = null,

        @field:SerializedName("construcao")
        val construction : String? = null,

        @field:SerializedName("valorCompraVenda")
        val valueBuySale : String? = null,

        @field:SerializedName("subsidio")
        val subsidy: Subsidy? = null,

        @field:SerializedName("unidadeHabitacional")
        val housingUnit : HousingUnit? = null

    ) : Parcelable {

        /**
         * Returns null when address is null; otherwise it rebuilds the string on each access, for
         * example "Rua Flores, nº 10, Apto 2, Centro, Recife - PE. CEP " followed by the masked
         * zip code.
         */
        val addressText
            get() = address?.let {
                // A non-empty complement gets a ", " prefix, so "Apto 2" becomes ", Apto 2", while
                // null or empty becomes "" so no stray comma appears.
                var complement = if (!it.complement.isNullOrEmpty()) ", ${it.complement}" else it.complement ?: ""

                val cep = MaskHelper.mask(it.zipCode, MaskHelper.MaskFormat.CEP)

                "${it.streetTypeAlt} ${it.street}, nº ${it.number}$complement, ${it.district}, ${it.cityAlt} - ${it.state}. CEP $cep"
            }

    }

    @Parcelize
    data class BodyProposalProperty(

        @field:SerializedName("imovel")
        var property: ProposalProperty?

    ) : BaseBody()

    /**
     * Some JSON keys differ from Property's, such as "tipoConstrucao" instead of "construcao" and
     * "categoriaImovel" instead of "categoria".
     */
    @Parcelize
    data class ProposalProperty(

        @field:SerializedName("endereco")
        var address: CommonAddress?,

        @field:SerializedName("cartorio")
        var registry: String?,

        @field:SerializedName("livro")
        var book: String?,

        @field:SerializedName("matricula")
        var registration: String?,

        @field:SerializedName("valorCompraVenda")
        var valueBuySale: String?,

        @field:SerializedName("tipoConstrucao")
        var construction: String?,

        @field:SerializedName("codigoImovel")
        val code: String? = null,

        @field:SerializedName("unidadeHabitacional")
        var housingUnit: HousingUnit? = null,

        @field:SerializedName("subsidio")
        var subsidy: Subsidy? = null,

        @field:SerializedName("categoriaImovel")
        var propertyCategory: String? = null

    ) : BaseBody() {

        /**
         * Builds the same text format as Property.addressText, so a change to one format is not
         * reflected in the other.
         */
        val addressText
            get() = address?.let {

                val complement = if (!it.complement.isNullOrEmpty()) ", ${it.complement}" else it.complement ?: ""

                val cep = MaskHelper.mask(it.zipCode, MaskHelper.MaskFormat.CEP)

                "${it.streetTypeAlt} ${it.street}, nº ${it.number}$complement, ${it.district}, ${it.cityAlt} - ${it.state}. CEP $cep"
            }

    }

}
