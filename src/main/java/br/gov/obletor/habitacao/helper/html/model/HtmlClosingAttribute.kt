/*
 * Element that renders with a closing tag and can hold child elements, which are written in
 * insertion order as its content.
 */
package br.gov.obletor.habitacao.helper.html.model

abstract class HtmlClosingAttribute(
    override var content: String = "",
    override var tag: HtmlTag = HtmlTag.NONE,
    override var dId: String = "",
    override var dClass: String = "",
    override var additionalTagContent: String = ""
) : HtmlAttribute(closes = true) {

    private val attributes = mutableListOf<HtmlAttribute>()

    open fun addAttribute(attribute: HtmlAttribute): HtmlAttribute {
        attributes.add(attribute)
        return this
    }

    override fun create(): String {
        // When any children exist, their combined output replaces content, so text given to the
        // constructor is lost.
        if (attributes.isNotEmpty()) {
            content = StringBuilder().apply {
                attributes.forEach { attribute ->
                    append(attribute.create())
                }
            }.toString()
        }
        return super.create()
    }
}
