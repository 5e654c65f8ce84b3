/*
 * Image element rendered as an opening tag only, with its source pointing at a drawable resource
 * path.
 */
package br.gov.obletor.habitacao.helper.html.model

class HtmlImage(
    imageFile: String,
    alt: String = "",
    override var dId: String = "",
    override var dClass: String = ""
) : HtmlAttribute(
    closes = false,
    tag = HtmlTag.IMAGE
) {
    init {
        // alt is added only when it is non-empty.
        additionalTagContent = "src=\"" +
                "file:///android_res/drawable/" +
                "$imageFile\"" +
                (if (alt.isEmpty()) "" else " alt=\"$alt\"")
    }
}
