/*
 * Models a day of the month offered as a due date.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.model

class DueDateModel {
    var dueDate: Int? = null

    var selected = false

    companion object {
        /**
         * A getter, so every read builds new, unselected objects for days 1 through 25.
         */
        val listDueDate: List<DueDateModel>
            get() = (1..25).map {
                DueDateModel().apply {
                    dueDate = it
                }
            }
    }
}
