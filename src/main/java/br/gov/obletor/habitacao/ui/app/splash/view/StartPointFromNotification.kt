package br.gov.obletor.habitacao.ui.app.splash.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity

/**
 * Where a tap on a push notification lands (IntentHelper.sendFirebaseCloudMessagingNotification):
 * with a session open it brings the home screen back, else the app starts from its launcher.
 * It shows nothing itself.
 */
class StartPointFromNotification : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = if (UserFacade.instance.logged) {
            Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        } else {
            Intent(this, StartActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        finish()
    }
}
