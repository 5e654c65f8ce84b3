package br.gov.obletor.habitacao.data.origination.documents.model

import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.remote.BaseBody
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import okhttp3.MultipartBody

/**
 * Representação dos parâmetros de request para a tipificação de documentos
 */
object DocumentTypeRequest {

    @Parcelize
    data class Query(
        @SerializedName("tipoAssociacao")
        var typeAssociation: String?,
        @SerializedName("tipoPessoa")
        var typePerson: String?,
        @SerializedName("cpfCnpj")
        var cpfCnpj: String?
    ) : BaseQuery()

    /**
     * Holds only the category number and extends Parcelable directly rather than BaseQuery, so it
     * stays apart from the Query parameters above. A null numberCategory is allowed and is
     * parceled as null.
     */
    @Parcelize
    data class Url(
        @SerializedName("numeroCategoria")
        var numberCategory: String?
    ) : Parcelable

    /**
     * Representação dos parâmetros de request para exclusão de documentos
     */
    @Parcelize
    data class PathParamDelete(
        @SerializedName("numeroPropostaOnline")
        val proposalNumber: String? = null,
        @SerializedName("numeroDocumento")
        val documentNumber: String? = null
    ) : BaseBody()

    /**
     * Representação dos parâmetros de request para upload
     */
    @Parcelize
    data class BodyUpload(
        @SerializedName("documento")
        var document: Document? = null
    ) : BaseBody()

    /**
     * Estrutura do bloco documento, que armazena os dados do arquivo a ser catalogado.
     *
     * @property cpfCnpjParticipant CPF ou CNPJ do Participante (Cliente)
     * @property hashMD5 Hash MD5 do Arquivo
     * @property nameFile Nome do Arquivo
     * @property numberTypeDocument Número de Tipo de Documento de classificação do arquivo
     * @property sizeFile Tamanho do arquivo
     * @property typeFile Tipo do arquivo
     * @property typePersonParticipant Tipo de Pessoa Participante (Cliente)
     * @property metadatas Metadados associados ao arquivo
     */
    @Parcelize
    data class Document(
        @SerializedName("cpfCnpjParticipante")
        var cpfCnpjParticipant: String? = null,
        @SerializedName("hashMD5")
        var hashMD5: String? = null,
        @SerializedName("nomeArquivo")
        var nameFile: String? = null,
        @SerializedName("numeroTipoDocumento")
        var numberTypeDocument: Int? = null,
        @SerializedName("tamanhoArquivo")
        var sizeFile: Long? = null,
        @SerializedName("tipoArquivo")
        var typeFile: String? = null,
        @SerializedName("tipoPessoaParticipante")
        var typePersonParticipant: String? = null,
        @SerializedName("metadados")
        var metadatas: Metadatas? = null
    ) : Parcelable

    /**
     * Estrutura do bloco metadados, cada elemento da lista agrupa as propriedades
     * individuais de um [Metadata]
     *
     * @property metadata lista de metadados
     */
    @Parcelize
    data class Metadatas(
        @SerializedName("metadado")
        var metadata: List<Metadata>? = null
    ) : Parcelable

    /**
     * Estrutura de um bloco individual de metadados
     *
     * @property key chave do metadado
     * @property value valor do metadado
     */
    @Parcelize
    data class Metadata(
        @SerializedName("chave")
        var key: String? = null,
        @SerializedName("valor")
        var value: String? = null
    ) : Parcelable

    /**
     * Representação dos campos do formData para upload b2b
     */
    data class BodyB2b(
        var numeroDocumento: MultipartBody.Part? = null,
        var hashMD5: MultipartBody.Part? = null,
        var arquivo: MultipartBody.Part? = null
    )

    /**
     * Representação da query para upload b2b
     */
    @Parcelize
    data class QueryB2b(
        @SerializedName("numero-proposta-online")
        var proposalNumber: String? = null
    ) : BaseQuery()
}
