/*
 * Stylesheet link tag, rendered without a closing tag, pointing at a CSS file under the app's
 * asset path.
 */
package br.gov.obletor.habitacao.helper.html.model

class HtmlLink(
    cssFileName: String,
    override var dId: String = "",
    override var dClass: String = ""
) : HtmlAttribute(
    closes = false,
    tag = HtmlTag.LINK
) {

    init {
        additionalTagContent =
            "rel=\"stylesheet\" href=\"" +
                    "file:///android_asset/$cssFileName\""
    }
}
