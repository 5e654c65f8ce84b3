/*
 * Login and name define equality; the two flags declared in the body are mutable and are left out
 * of equals and copy.
 */
package br.gov.obletor.habitacao.data.core.user.model

data class UserModel(
    val login: String,
    val name: String
) {
    var firstAccess: Boolean = false
    var doPositiveIdentifier: Boolean = true
}
