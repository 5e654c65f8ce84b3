/*
 * Screens for users who are not logged in extend this. It marks the user as logged in before
 * BaseActivity.onResume checks it, so the session-expired alert does not appear.
 */
package br.gov.obletor.habitacao.ui.common.view

import br.gov.obletor.habitacao.domain.facade.UserFacade

open class BaseActivityNotLogged : BaseActivity() {
    override fun onResume() {
        UserFacade.instance.isLogged = true
        super.onResume()
    }
}
