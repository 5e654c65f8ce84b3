/*
 * Models a table row with only dId and dClass, both defaulting to empty strings, and no content of
 * its own.
 */
package br.gov.obletor.habitacao.helper.html.model.table

import br.gov.obletor.habitacao.helper.html.model.HtmlAttribute
import br.gov.obletor.habitacao.helper.html.model.HtmlClosingAttribute
import br.gov.obletor.habitacao.helper.html.model.HtmlTag

class HtmlTableRow(
    override var dId: String = "",
    override var dClass: String = ""
) : HtmlClosingAttribute(tag = HtmlTag.TABLE_ROW) {

    /**
     * Returns the row itself so attribute calls chain.
     */
    override fun addAttribute(attribute: HtmlAttribute) = also {
        super.addAttribute(attribute)
    }

}
