package br.gov.obletor.habitacao.ui.app.splash.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.app.login.view.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher: shows the app's logo for a moment, then opens the login screen and leaves the back
 * stack. A new process never holds a session, so every start goes through the login screen.
 */
@AndroidEntryPoint
class StartActivity : Hilt_StartActivity() {

    private val handler = Handler(Looper.getMainLooper())
    private val goToLogin = Runnable {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(id = R.drawable.ic_logo_habitacao_v2),
                    contentDescription = stringResource(id = R.string.habitacao_caixa)
                )
            }
        }
        handler.postDelayed(goToLogin, SPLASH_MILLIS)
    }

    override fun onStart() {
        super.onStart()
        handler.removeCallbacks(goToLogin)
        handler.postDelayed(goToLogin, SPLASH_MILLIS)
    }

    /**
     * Leaving before the time is up cancels the move, so the login screen doesn't open over
     * another app.
     */
    override fun onStop() {
        handler.removeCallbacks(goToLogin)
        super.onStop()
    }

    override fun onDestroy() {
        handler.removeCallbacks(goToLogin)
        super.onDestroy()
    }

    companion object {
        const val SPLASH_MILLIS = 1500L
    }
}
