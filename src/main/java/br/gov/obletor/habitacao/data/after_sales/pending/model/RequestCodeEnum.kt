/*
 * Lists request codes with their uppercase display texts, and maps a display text back to its
 * entry.
 */
package br.gov.obletor.habitacao.data.after_sales.pending.model

enum class RequestCodeEnum(val value: Int, val text: String) {
    _12(12, "USO DO FGTS NA PRESTAÇÃO"),
    /**
     * This entry has the same text as _12, so a lookup by text can never select it.
     */
    _16(16, "USO DO FGTS NA PRESTAÇÃO"),
    _35(35, "ALTERAÇÃO DE DATA DE VENCIMENTO"),
    _115(115, "PRESTAÇÃO PAUSADA"),
    _116(116, "INCORPORAÇÃO DE PRESTAÇÕES EM ATRASO"),
    _121(121, "AMORTIZAÇÃO - REDUÇÃO DE PRAZO"),
    _122(122, "AMORTIZAÇÃO COM FGTS - REDUÇÃO DE PRAZO"),
    _125(125, "AMORTIZAÇÃO - REDUÇÃO DE PRESTAÇÃO"),
    _126(126, "AMORTIZAÇÃO COM FGTS - REDUÇÃO DE ENCARGO"),
    _131(131, "LIQUIDAÇÃO"),
    _132(132, "LIQUIDAÇÃO COM FGTS"),
    _208(208, "BOLETO MÚLTIPLO"),
    _240(240, "PAUSA NAS PRESTAÇÕES"),
    _241(241, "REDUÇÃO PARCIAL DAS PRESTAÇÕES"),


    ;

    companion object {
        /**
         * Compares text for exact, case-sensitive equality with each entry's text in the order
         * written below, and returns the first match. A null or unknown text returns null. Because
         * _12 and _16 share a text, that text always resolves to _12.
         */
        fun getEnumByText(text: String?): RequestCodeEnum? {
            return when (text) {
                _12.text -> _12
                _16.text -> _16
                _35.text -> _35
                _115.text -> _115
                _116.text -> _116
                _121.text -> _121
                _122.text -> _122
                _125.text -> _125
                _126.text -> _126
                _131.text -> _131
                _132.text -> _132
                _208.text -> _208
                _240.text -> _240
                _241.text -> _241
                else -> null
            }
        }

    }

}
