/*
 * Lists the five heading levels that HtmlHeading maps onto HTML tags.
 */
package br.gov.obletor.habitacao.helper.html.model.headings

enum class HeadingType {
    H1,H2,H3,H4,H5
}
