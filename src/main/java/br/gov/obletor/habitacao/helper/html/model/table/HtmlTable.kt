/*
 * Models a table element with dId and dClass, which default to empty strings, on the
 * closing-element base.
 */
package br.gov.obletor.habitacao.helper.html.model.table

import br.gov.obletor.habitacao.helper.html.model.HtmlAttribute
import br.gov.obletor.habitacao.helper.html.model.HtmlClosingAttribute
import br.gov.obletor.habitacao.helper.html.model.HtmlTag

class HtmlTable(
    override var dId: String = "", override var dClass: String = ""
) : HtmlClosingAttribute(tag = HtmlTag.TABLE) {

    /**
     * Returns the table itself so attribute calls chain.
     */
    override fun addAttribute(attribute: HtmlAttribute) = also {
        super.addAttribute(attribute)
    }

}
