/*
 * Base renderer that turns the tag, id, class, extra attributes and content into HTML text; create
 * returns either the complete element or only the opening tag.
 */
package br.gov.obletor.habitacao.helper.html.model

abstract class HtmlAttribute(
    var closes: Boolean = false,
    open var content: String = "",
    open var tag: HtmlTag = HtmlTag.NONE,
    open var dId: String = "",
    open var dClass: String = "",
    open var additionalTagContent: String = ""
) {

    private fun createFullTag(): String {
        val partialTag = createPartialTag()
        return "$partialTag$content</${tag.tagName}>"
    }

    /**
     * Empty id, class or extra content are skipped. For example, tag p with dId "x" gives <p
     * id="x">.
     */
    private fun createPartialTag(): String {
        return "<${tag.tagName}"
            .plus(if (dId.isEmpty()) "" else " id=\"$dId\"")
            .plus(if (dClass.isEmpty()) "" else " class=\"$dClass\"")
            .plus(if (additionalTagContent.isEmpty()) "" else " $additionalTagContent")
            .plus(">")
    }

    open fun create(): String =
        if (closes) createFullTag() else createPartialTag()

}
