/*
 * Defines the route strings of the three request screens. RequestDetails is registered with an
 * extra /{item} path segment.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.navigation

sealed class Screen(val route: String) {
    object NoneRequest : Screen("NoneRequest")
    object ExtractRequest : Screen("ExtractRequest")
    object RequestDetails : Screen("RequestDetails")
}
