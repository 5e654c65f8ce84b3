/*
 * Lays digit strings into fixed Brazilian document, postal, phone and bar-code layouts and strips
 * them back to digits; each named helper resolves a MaskFormat and funnels into the string-pattern
 * mask.
 */
package br.gov.obletor.habitacao.helper

import java.util.regex.Pattern

object MaskHelper {
    /**
     * Formatos de máscaras padrão
     */
    enum class MaskFormat(val format: String) {
        CPF("XXX.XXX.XXX-XX"),
        CNPJ("XX.XXX.XXX/XXXX-XX"),
        CEP("XXXXX-XXX"),
        CONTRACT_ID("XXXXXXXXXXXX-X"),
        TELEPHONE("(XX) XXXX-XXXX"),
        CELLPHONE("(XX) X XXXX-XXXX"),
        BAR_CODE("XXXXX XXXXX XXXXX XXXXXX XXXXX XXXXXX X XXXXXXXXXXXXXXX")
    }


    fun unmask(input: String): String {
        return Pattern.compile("[^0-9]*").matcher(input).replaceAll("")
    }

    // Método para máscara genérica
    fun mask(input: String?, format: MaskFormat): String {
        return mask(input, format.format)
    }

    // Método para máscara com format em texto
    fun mask(input: String?, format: String?): String {
        var output = ""
        val data = input?.toCharArray() ?: charArrayOf()
        val mask = format?.toCharArray() ?: charArrayOf()

        var index = 0
        // Each 'X' or '#' takes the next input character as-is and any other character is copied;
        // output stops when input runs out, so "123456" with CEP gives "12345-6" and surplus input
        // is dropped.
        for (i in mask.indices) {
            if (index >= data.size) break

            when (mask[i]) {
                '#', 'X' -> output += data[index++]
                else -> output += mask[i]
            }
        }

        return output
    }

    fun maskCpf(string: String?) = mask(string, MaskFormat.CPF)

    fun maskCnpj(cnpj: String?) = mask(cnpj, MaskFormat.CNPJ)

    fun maskContractId(contractId: String?) = mask(contractId, MaskFormat.CONTRACT_ID)

    fun maskCpfOrCnpj(cpfCnpj: String?): String {
        val onlyNumbers = cpfCnpj ?: ""
        // Raw length decides, punctuation included: more than 11 characters selects CNPJ.
        return mask(cpfCnpj, if (onlyNumbers.length > 11) MaskFormat.CNPJ else MaskFormat.CPF)
    }

    fun maskTelephoneOrCellphone(number: String?): String {
        val onlyNumbers = number ?: ""
        // Eleven or more characters add the mobile digit: "61987654321" → "(61) 9 8765-4321".
        return mask(number, if (onlyNumbers.length >= 11) MaskFormat.CELLPHONE else MaskFormat.TELEPHONE)
    }
}
