/*
 * Div element; addAttribute returns HtmlDiv rather than the base type, so calls chain without
 * casts.
 */
package br.gov.obletor.habitacao.helper.html.model

class HtmlDiv(
    override var content: String = "",
    override var dId: String = "",
    override var dClass: String = ""
) : HtmlClosingAttribute(
    tag = HtmlTag.DIV
) {

    override fun addAttribute(attribute: HtmlAttribute): HtmlDiv {
        super.addAttribute(attribute)
        return this
    }
}
