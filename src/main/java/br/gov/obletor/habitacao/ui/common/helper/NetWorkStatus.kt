package br.gov.obletor.habitacao.ui.common.helper

/**
 * The two disconnected values differ only by offering a retry.
 */
enum class NetWorkStatus {
    /**
     * Conexão com a internete OK
     */
    CONNECTED,

    /**
     * Sem conexão
     */
    DISCONNECTED,

    /**
     * Sem conexão, tentar novamente...
     */
    DISCONNECTED_TRY_AGAN
}
