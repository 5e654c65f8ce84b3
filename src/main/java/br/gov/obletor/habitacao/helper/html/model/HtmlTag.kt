/*
 * Maps each supported element to the name that HtmlAttribute writes into its opening and closing
 * tags.
 */
package br.gov.obletor.habitacao.helper.html.model

enum class HtmlTag(val tagName:String) {
    /**
     * NONE has an empty name, so with no other attributes its opening tag is just "<>".
     */
    NONE(""),
    LINK("link"),
    DIV("div"),
    PARAGRAPH("p"),
    ANCHOR("a"),
    IMAGE("img"),
    HEADING_1("h1"),
    HEADING_2("h2"),
    HEADING_3("h3"),
    HEADING_4("h4"),
    HEADING_5("h5"),
    TABLE("table"),
    TABLE_ROW("tr"),
    TABLE_HEADING("th"),
    TABLE_DATA("td")

}
