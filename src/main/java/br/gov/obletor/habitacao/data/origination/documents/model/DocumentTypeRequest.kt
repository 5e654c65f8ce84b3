package br.gov.obletor.habitacao.data.origination.documents.model

import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.remote.BaseBody
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import ua.b_2
import vg.t_2

/**
 * Representação dos parâmetros de request para a tipificação de documentos
 */
object DocumentTypeRequest {

    @Parcelize
    data class Query(
        @b_2("tipoAssociacao")
        var typeAssociation: String?,
        @b_2("tipoPessoa")
        var typePerson: String?,
        @b_2("cpfCnpj")
        var cpfCnpj: String?
    ) : BaseQuery()

    /**
     * Holds only the category number and extends Parcelable directly rather than BaseQuery, so it
     * stays apart from the Query parameters above. A null numberCategory is allowed and is
     * parceled as null.
     */
    @Parcelize
    data class Url(
        @b_2("numeroCategoria")
        var numberCategory: String?
    ) : Parcelable

    /**
     * Representação dos parâmetros de request para exclusão de documentos
     */
    @Parcelize
    data class PathParamDelete(
        @b_2("numeroPropostaOnline")
        val proposalNumber: String? = null,
        @b_2("numeroDocumento")
        val documentNumber: String? = null
    ) : BaseBody()

    /**
     * Representação dos parâmetros de request para upload
     */
    @Parcelize
    data class BodyUpload(
        @b_2("documento")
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
        @b_2("cpfCnpjParticipante")
        var cpfCnpjParticipant: String? = null,
        @b_2("hashMD5")
        var hashMD5: String? = null,
        @b_2("nomeArquivo")
        var nameFile: String? = null,
        @b_2("numeroTipoDocumento")
        var numberTypeDocument: Int? = null,
        @b_2("tamanhoArquivo")
        var sizeFile: Long? = null,
        @b_2("tipoArquivo")
        var typeFile: String? = null,
        @b_2("tipoPessoaParticipante")
        var typePersonParticipant: String? = null,
        @b_2("metadados")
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
        @b_2("metadado")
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
        @b_2("chave")
        var key: String? = null,
        @b_2("valor")
        var value: String? = null
    ) : Parcelable

    /**
     * Representação dos campos do formData para upload b2b
     */
    data class BodyB2b(
        var numeroDocumento: t_2.b_2? = null,
        var hashMD5: t_2.b_2? = null,
        var arquivo: t_2.b_2? = null
    )

    /**
     * Representação da query para upload b2b
     */
    @Parcelize
    data class QueryB2b(
        @b_2("numero-proposta-online")
        var proposalNumber: String? = null
    ) : BaseQuery()
}
