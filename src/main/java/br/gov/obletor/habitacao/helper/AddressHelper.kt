/*
 * Turns a CommonAddress into one-line display strings for contract and delivery use, both built on
 * getStreet; a null address gives an empty string.
 */
package br.gov.obletor.habitacao.helper

import br.gov.obletor.habitacao.data.common.model.CommonAddress

object AddressHelper {

    fun formatContractAddress(address: CommonAddress?): String {

        // The complement goes before the city with a trailing separator, e.g. "Apto 2 - " then
        // "Recife/PE".
        val complement: String = if (address?.complement.isNullOrEmpty()) {
            ""
        } else "${address?.complement} - "

        return if (address == null) {
            ""
        } else {
            "${getStreet(address)}, nº ${address.number}, $complement${address.city}/${address.state}"
        }
    }

    fun formatDeliveryAddress(address: CommonAddress?): String {

        // A complement of "-" counts as absent; a present district follows the complement after a
        // comma, and the city then comes after " - ".
        val complement: String = if (address?.complement.isNullOrEmpty() || address?.complement == "-") {
            ""
        } else ", ${address?.complement}"

        val district: String = if (address?.district.isNullOrEmpty()) {
            ""
        } else ", ${address?.district}"

        return if (address == null) {
            ""
        } else {
            "${getStreet(address, isDeliveryAddress = true)}, Nº ${address.number}${complement}${district} - ${address.city}/${address.state}"
        }
    }

    fun getStreet(address: CommonAddress?, isDeliveryAddress: Boolean = false) =
        if (address == null) {
            ""
        } else {
            // The delivery form concatenates the alternate street type and name directly; the
            // contract form drops null parts before joining them with a space.
            if (isDeliveryAddress) {
                address.streetTypeAlt + " " + address.streetAlt
            } else {
                listOfNotNull(address.streetType, address.street).joinToString(" ")
            }
        }

}
