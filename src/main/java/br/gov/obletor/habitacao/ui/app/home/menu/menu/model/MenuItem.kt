/*
 * One menu entry: id, icon resource, title, and visibility, shown by default.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.menu.model

import br.gov.obletor.habitacao.ui.common.view.VModel

class MenuItem(
    val id: Int,
    val iconRes: Int,
    val title: String,
    val show: Boolean = true
) : VModel
