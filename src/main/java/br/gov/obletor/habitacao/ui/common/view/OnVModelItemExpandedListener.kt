/*
 * Callback for a list item that is expanded, given as a VModel.
 */
package br.gov.obletor.habitacao.ui.common.view

interface OnVModelItemExpandedListener {
    fun onItemExpanded(item: VModel)
}
