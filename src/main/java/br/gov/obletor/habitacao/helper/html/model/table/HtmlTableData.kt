/*
 * Models a table data cell holding content, dId and dClass. As a data class, its equality and copy
 * use only these three constructor values.
 */
package br.gov.obletor.habitacao.helper.html.model.table

import br.gov.obletor.habitacao.helper.html.model.HtmlAttribute
import br.gov.obletor.habitacao.helper.html.model.HtmlClosingAttribute
import br.gov.obletor.habitacao.helper.html.model.HtmlTag

data class HtmlTableData(
    override var content: String, override var dId: String = "", override var dClass: String = ""
) : HtmlClosingAttribute(tag = HtmlTag.TABLE_DATA) {
    /**
     * Returns the cell itself so attribute calls chain.
     */
    override fun addAttribute(attribute: HtmlAttribute) = also {
        super.addAttribute(attribute)
    }

}
