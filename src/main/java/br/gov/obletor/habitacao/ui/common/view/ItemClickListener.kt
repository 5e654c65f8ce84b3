/*
 * Callback for a click on a list item, given as a VModel.
 */
package br.gov.obletor.habitacao.ui.common.view

interface ItemClickListener {
    fun onItemClicked(item : VModel)
}
