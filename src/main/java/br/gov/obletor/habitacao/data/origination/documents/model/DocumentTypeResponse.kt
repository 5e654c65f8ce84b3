package br.gov.obletor.habitacao.data.origination.documents.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.JsonFieldName

/**
 * Only a namespace. Parcelize lets these models travel in Intents and Bundles.
 */
object DocumentTypeResponse {

    @Parcelize
    data class DocumentType(
        @JsonFieldName("categoria")
        val category: Category? = null
    ) : Parcelable

    @Parcelize
    data class Category(
        @JsonFieldName("numeroCategoriaDocumento")
        val numberCategoryDocument: Int? = null,
        @JsonFieldName("descricaoCategoriaDocumento")
        val descriptionCategoryDocument: String? = null,
        @JsonFieldName("tipoAssociacao")
        val typeAssociation: Int? = null,
        @JsonFieldName("tipoPessoa")
        val typePerson: Int? = null,
        @JsonFieldName("tiposDocumento")
        val typeDocuments: TypesDocuments? = null
    ) : Parcelable

    /**
     * Mirrors the payload's nesting, with the array under "tipoDocumento" inside "tiposDocumento".
     * Callers must handle a null list as well as an empty one.
     */
    @Parcelize
    data class TypesDocuments(
        @JsonFieldName("tipoDocumento")
        val typeDocument: List<TypeDocument>? = null
    ) : Parcelable

    /**
     * Every field defaults to null, so each value needs a null check. The annotated JSON keys, not
     * the property names, must match the payload.
     */
    @Parcelize
    data class TypeDocument(
        @JsonFieldName("numeroTipoDocumento")
        val numberTypeDocument: Int? = null,
        @JsonFieldName("siglaTipoDocumento")
        val abbreviationTypeDocument: String? = null,
        @JsonFieldName("descricaoTipoDocumento")
        val descriptionTypeDocument: String? = null,
        @JsonFieldName("tipoValidade")
        val typeValite: String? = null,
        @JsonFieldName("quantidadeDiasValidade")
        val quantityDaysValidity: Int? = null,
        @JsonFieldName("tamanhoMaximo")
        val maximumSize: Int? = null,
        @JsonFieldName("descricaoClasseGed")
        val descriptionClassGed: String? = null
    ) : Parcelable
}
