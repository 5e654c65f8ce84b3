package br.gov.obletor.habitacao.ui.common.input.interfaces

/**
 * Positions are spinner adapter positions, with -1 meaning nothing is selected.
 */
fun interface OnComboItemSelectedListener {
    /**
     * Notifica a mudança de item selecionado do spinner.
     *
     * @param[position] Nova seleção de item
     */
    fun onItemSelected(position: Int)
}
