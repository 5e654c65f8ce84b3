/*
 * Callback for a list item that is expanded, given by its position.
 */
package br.gov.obletor.habitacao.ui.common.view

interface OnItemExpandedListener {
    fun onItemExpanded(position: Int)
}
