/*
 * Renders an anchor element and returns itself from addAttribute, so child elements can be
 * chained.
 */
package br.gov.obletor.habitacao.helper.html.model

class HtmlAnchor(
    url: String,
    override var content: String,
    override var dId: String = "",
    override var dClass: String = ""
) : HtmlClosingAttribute(
    tag = HtmlTag.ANCHOR
) {
    init {
        // An empty url leaves out the href attribute entirely.
        additionalTagContent = if (url.isEmpty()) "" else "href=\"$url\""
    }

    override fun addAttribute(attribute: HtmlAttribute): HtmlAnchor {
        super.addAttribute(attribute)
        return this
    }
}
