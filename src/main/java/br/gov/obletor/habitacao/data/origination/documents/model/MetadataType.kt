/*
 * Maps each document type to its type code and to the metadata name/value list sent with it as
 * DocumentTypeRequest.Metadata entries. Each constant overrides the abstract metadados getter, and
 * every one except PASSPORT starts from metadadosClientIdentity and appends its own entries. The
 * getters build a new list on each read, while currentDate is fixed per constant.
 */
package br.gov.obletor.habitacao.data.origination.documents.model

import br.gov.obletor.habitacao.helper.DateHelper
import java.util.Date

/**
 * type keeps the code as a String, such as "5017" for IRPF_DECLARATION, so any comparison with it
 * is textual.
 */
enum class MetadataType(val type: String) {
    /**
     * The spread puts the shared identity entries first, so the result holds three entries in the
     * order DATA_EMISSAO, IDENTIFICADOR_CLIENTE, NATURALIDADE.
     */
    IDENTITY_CARD("50") {
        override val metadados: List<DocumentTypeRequest.Metadata?>
            get() {
                return listOf(
                    *metadadosClientIdentity.toTypedArray(),
                    DocumentTypeRequest.Metadata("NATURALIDADE", "9999999")
                )
            }
    },
    DRIVING_LICENSE("51") {
        override val metadados: List<DocumentTypeRequest.Metadata?>
            get() = listOf(
                *metadadosClientIdentity.toTypedArray(),
                DocumentTypeRequest.Metadata("DATA_VALIDADE", "2090-12-01")
            )
    },
    /**
     * DOC_52, DOC_57, DOC_58 and CTPS send only the two shared identity entries, copied into a new
     * list by the spread.
     */
    DOC_52("52") {
        override val metadados: List<DocumentTypeRequest.Metadata?>
            get() = listOf(*metadadosClientIdentity.toTypedArray())
    },
    /**
     * PASSPORT is the only constant that skips metadadosClientIdentity, so its list has neither
     * DATA_EMISSAO nor IDENTIFICADOR_CLIENTE.
     */
    PASSPORT("53") {
        override val metadados: List<DocumentTypeRequest.Metadata?>
            get() = listOf<DocumentTypeRequest.Metadata>(
                DocumentTypeRequest.Metadata("PAIS_EMISSOR", "XXXXXX"),
                DocumentTypeRequest.Metadata("DATA_VALIDADE", "2025-01-01"),
                DocumentTypeRequest.Metadata("NUMERO_REGISTRO", "9999999999")
            )
    },
    DOC_57("57") {
        override val metadados: List<DocumentTypeRequest.Metadata?>
            get() = listOf(*metadadosClientIdentity.toTypedArray())
    },
    DOC_58("58") {
        override val metadados: List<DocumentTypeRequest.Metadata?>
            get() = listOf(*metadadosClientIdentity.toTypedArray())
    },
    INCOME_RECEIPT("126") {
        override val metadados: List<DocumentTypeRequest.Metadata?>
            get() = listOf(
                *metadadosClientIdentity.toTypedArray(),
                DocumentTypeRequest.Metadata("DATA_REFERENCIA", "2025-01-01"),
                DocumentTypeRequest.Metadata("VALOR_RENDA_BRUTA", "999999999999"),
                DocumentTypeRequest.Metadata("VALOR_RENDA_LIQUIDA", "999999999999")
            )
    },
    /**
     * PROOF_RESIDENCE and PROOF_RESIDENCE_2 build the same list and differ only in type code. Here
     * DATA_REFERENCIA and DATA_EMISSAO both read currentDate, so they always carry the same value.
     */
    PROOF_RESIDENCE("275") {
        override val metadados: List<DocumentTypeRequest.Metadata?>
            get() = listOf(
                *metadadosClientIdentity.toTypedArray(),
                DocumentTypeRequest.Metadata("DATA_REFERENCIA", currentDate),
                DocumentTypeRequest.Metadata("ENDERECO", "XX"),
                DocumentTypeRequest.Metadata("CEP", "99.999-999")
            )
    },
    PROOF_RESIDENCE_2("249") {
        override val metadados: List<DocumentTypeRequest.Metadata?>
            get() = listOf(
                *metadadosClientIdentity.toTypedArray(),
                DocumentTypeRequest.Metadata("DATA_REFERENCIA", currentDate),
                DocumentTypeRequest.Metadata("ENDERECO", "XX"),
                DocumentTypeRequest.Metadata("CEP", "99.999-999")
            )
    },
    IRPF_DECLARATION("5017") {
        override val metadados: List<DocumentTypeRequest.Metadata?>
            get() = listOf(
                *metadadosClientIdentity.toTypedArray(),
                DocumentTypeRequest.Metadata("ANO_EXERCICIO", "9999"),
                DocumentTypeRequest.Metadata("ANO_CALENDARIO", "9999"),
                DocumentTypeRequest.Metadata("NUMERO_RECIBO", "999999999999"),
                DocumentTypeRequest.Metadata("TIPO", "X")
            )
    },
    /**
     * As with the proof-of-residence types, DATA_REFERENCIA takes currentDate and therefore
     * matches DATA_EMISSAO.
     */
    EXTRACT_FGTS("5022") {
        override val metadados: List<DocumentTypeRequest.Metadata?>
            get() = listOf(
                *metadadosClientIdentity.toTypedArray(),
                DocumentTypeRequest.Metadata("DATA_REFERENCIA", currentDate),
                DocumentTypeRequest.Metadata("NUMERO_PIS_PASEP", "99999999999")
            )
    },
    IRPF_DECLARATION_RECEIPT("5030") {
        override val metadados: List<DocumentTypeRequest.Metadata?>
            get() = listOf(
                *metadadosClientIdentity.toTypedArray(),
                DocumentTypeRequest.Metadata("NUMERO_RECIBO", "999999999999")
            )
    },
    CTPS("5023") {
        override val metadados: List<DocumentTypeRequest.Metadata?>
            get() = listOf(*metadadosClientIdentity.toTypedArray())
    };

    // Computed once, when the enum constant is created
    val currentDate = DateHelper.format(Date(), DateHelper.Format.DATE_USA)

    /**
     * Being abstract, this forces every constant to supply its list. The element type allows null,
     * though every override here returns only non-null entries.
     */
    abstract val metadados: List<DocumentTypeRequest.Metadata?>

    /**
     * Builds a new two-entry list on each read. Because currentDate is set once when the constant
     * is created, DATA_EMISSAO keeps that creation-day date for as long as the enum stays loaded,
     * even after the calendar day changes.
     */
    val metadadosClientIdentity
        get() = listOf<DocumentTypeRequest.Metadata>(
            DocumentTypeRequest.Metadata("DATA_EMISSAO", currentDate),
            DocumentTypeRequest.Metadata("IDENTIFICADOR_CLIENTE", "IDENTIFICADOR_CLIENTE")
        )
}
