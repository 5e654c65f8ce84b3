/*
 * Callback for a click on a list item, given by its position.
 */
package br.gov.obletor.habitacao.ui.common.view

interface OnItemClickListener {
    fun onItemClicked(position: Int)
}
