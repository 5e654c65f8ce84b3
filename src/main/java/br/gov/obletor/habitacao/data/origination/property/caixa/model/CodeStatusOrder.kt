/*
 * Maps service-order status codes to a display label and a numeric statusType that groups several
 * codes, so a code string can be resolved to both.
 */
package br.gov.obletor.habitacao.data.origination.property.caixa.model

enum class CodeStatusOrder(val value: String , val statusType: Int, val status: String) {
    MN2033("MN2033", 1,"Solicitação processada"),
    MN2034("MN2034",1,"Solicitação processada"),
    MN2035("MN2035",1,"Triagem"),
    MN2037("MN2037",1,"Recebido"),
    MN2038("MN2038",1,"Vistoria concluída "),
    MN2039("MN2039", 1,"Laudo finalizada"),
    MN2040("MN2040",2,"Avaliação finalizada"),
    MN2041("MN2041",3,"Cancelado"),
    MN2051("MN2051",4,"Alterado"),
    MN2054("MN2054", 4,"Vencido");

    companion object {
        /**
         * Does a linear, exact and case-sensitive match on value across all constants; returns
         * null for a null text or an unlisted code such as "MN2036".
         */
        fun getEnumByText(text: String?): CodeStatusOrder? = values().find { it.value == text }
    }
}
