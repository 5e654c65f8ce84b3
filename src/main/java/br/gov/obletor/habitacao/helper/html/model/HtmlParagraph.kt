/*
 * Paragraph element holding text or child elements; addAttribute returns HtmlParagraph, so further
 * calls chain on the same object.
 */
package br.gov.obletor.habitacao.helper.html.model

class HtmlParagraph(
    override var content: String = "",
    override var dId: String = "",
    override var dClass: String = ""
) : HtmlClosingAttribute(
    tag = HtmlTag.PARAGRAPH
) {

    override fun addAttribute(attribute: HtmlAttribute): HtmlParagraph {
        super.addAttribute(attribute)
        return this
    }
}
