/*
 * Describes the document-type JSON as a nested tree: a DocumentType holds one Category, whose
 * TypesDocuments wrapper holds the list of TypeDocument entries. Gson maps each field from the
 * Portuguese key named in its annotation, and @Parcelize lets every level be passed whole inside a
 * Bundle.
 */
package br.gov.obletor.habitacao.data.origination.documents.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Only a namespace for the nested classes; it holds no state.
 */
object DocumentTypeResponse {

    /**
     * Like every class here, each field is nullable with a null default, so a key absent from the
     * JSON stays null and callers must check before use.
     */
    @Parcelize
    data class DocumentType(
        @SerializedName("categoria")
        val category: Category? = null
    ) : Parcelable

    @Parcelize
    data class Category(
        @SerializedName("numeroCategoriaDocumento")
        val numberCategoryDocument: Int? = null,
        @SerializedName("descricaoCategoriaDocumento")
        val descriptionCategoryDocument: String? = null,
        @SerializedName("tipoAssociacao")
        val typeAssociation: Int? = null,
        @SerializedName("tipoPessoa")
        val typePerson: Int? = null,
        @SerializedName("tiposDocumento")
        val typeDocuments: TypesDocuments? = null
    ) : Parcelable

    /**
     * Wraps the list in its own object to match a JSON level where "tiposDocumento" is an object
     * whose "tipoDocumento" key carries the array.
     */
    @Parcelize
    data class TypesDocuments(
        @SerializedName("tipoDocumento")
        val typeDocument: List<TypeDocument>? = null
    ) : Parcelable

    @Parcelize
    data class TypeDocument(
        @SerializedName("numeroTipoDocumento")
        val numberTypeDocument: Int? = null,
        @SerializedName("siglaTipoDocumento")
        val abbreviationTypeDocument: String? = null,
        @SerializedName("descricaoTipoDocumento")
        val descriptionTypeDocument: String? = null,
        @SerializedName("tipoValidade")
        val typeValite: String? = null,
        @SerializedName("quantidadeDiasValidade")
        val quantityDaysValidity: Int? = null,
        @SerializedName("tamanhoMaximo")
        val maximumSize: Int? = null,
        @SerializedName("descricaoClasseGed")
        val descriptionClassGed: String? = null
    ) : Parcelable
}
