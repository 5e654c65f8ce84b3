/*
 * Builds a heading element whose tag is chosen from a HeadingType and which holds text content. It
 * sits on the shared closing-element base.
 */
package br.gov.obletor.habitacao.helper.html.model.headings

import br.gov.obletor.habitacao.helper.html.model.HtmlAttribute
import br.gov.obletor.habitacao.helper.html.model.HtmlClosingAttribute
import br.gov.obletor.habitacao.helper.html.model.HtmlTag

class HtmlHeading(
    type: HeadingType,
    override var content: String
) : HtmlClosingAttribute() {

    init {
        // The when is exhaustive over the enum, so a new HeadingType fails to compile until it
        // gets a branch; for example, H3 sets tag to HEADING_3.
        tag = when(type) {
            HeadingType.H1 -> HtmlTag.HEADING_1
            HeadingType.H2 -> HtmlTag.HEADING_2
            HeadingType.H3 -> HtmlTag.HEADING_3
            HeadingType.H4 -> HtmlTag.HEADING_4
            HeadingType.H5 -> HtmlTag.HEADING_5
        }
    }

    /**
     * Returns this heading rather than the base result, so calls can be chained.
     */
    override fun addAttribute(attribute: HtmlAttribute) = also {
        super.addAttribute(attribute)
    }

}
