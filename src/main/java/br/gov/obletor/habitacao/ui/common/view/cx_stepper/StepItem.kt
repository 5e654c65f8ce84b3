/*
 * One step's 1-based position and label, plus flags that updateSteps sets.
 */
package br.gov.obletor.habitacao.ui.common.view.cx_stepper

class StepItem(
    val index: Int,
    val text: String
) {
    //region Properties
    var selected = false
    var checked = false
    //endregion
}
