/*
 * Masks for formatted input, where each '#' in format marks one typed character.
 */
package br.gov.obletor.habitacao.ui.common.input.textwatcher.validator

enum class InputMask(val format: String) {

    DATE("##/##/####"), // no padrão dd/MM/aaaa
    CEP("#####-###"),
    CPF("###.###.###-##"),
    CNPJ("##.###.###/####-##"),
    CONTRACT_ID("############-#"),
    CELLPHONE("(##) # ####-####"),
    TELEPHONE("(##) ####-####"),
    CELLPHONE_OR_TELEPHONE("###########");

    /**
     * Counts the '#' slots, for example 11 for CPF and 8 for DATE.
     */
    val maskValueLength: Int
        get() {
            var length = 0

            for (i in format.indices) {
                if (format[i] == '#') {
                    length++
                }
            }

            return length
        }

}
