package br.gov.obletor.habitacao.ui.app.login.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.app.biometric.view.BiometricActivity
import br.gov.obletor.habitacao.ui.app.biometric.viewModel.BiometricViewModel
import br.gov.obletor.habitacao.ui.app.biometric.viewModel.BiometricViewModelImpl
import br.gov.obletor.habitacao.ui.app.help.chat_bot.view.ChatBotHelpActivity
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity
import br.gov.obletor.habitacao.ui.common.auth.viewModel.AuthViewModel
import br.gov.obletor.habitacao.ui.common.auth.viewModel.AuthViewModelImpl
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.push_notification.view_model.PushNotificationViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import dagger.hilt.android.AndroidEntryPoint

/**
 * The login screen, opened by StartActivity and by IntentHelper.goToLoginScreen when a session
 * ends. Its access button signs in through AuthViewModel (the biometric prompt when biometry is
 * enabled, else the OpenID provider in the browser, then the MobileFirst security check). Once
 * signed in, the push token is registered for the user's CPF and the app goes on to
 * BiometricActivity on first access when biometry is available, else to MainActivity. The help
 * link opens the help chat, which needs no session.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private val authViewModel: AuthViewModel by viewModels<AuthViewModelImpl>()
    private val biometricViewModel: BiometricViewModel by viewModels<BiometricViewModelImpl>()
    private val pushNotificationViewModel: PushNotificationViewModel by viewModels()

    /**
     * Registered as field initializers, because launchers must be registered before the activity
     * is STARTED. The browser's answer goes to the auth use case for parsing.
     */
    private val loginResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onLoginResult
    )

    private val logoutResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onLogoutResult
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authViewModel.loginCompleted.observe(this, ::onDataStateChanged)

        setContent {
            HabitacaoTheme {
                LoginScreen(onAccessClick = ::doLogin, onQueryClick = ::openHelp)
            }
        }
    }

    private fun doLogin() {
        DSLoading.show(this)
        authViewModel.doLogin(loginResultLauncher, logoutResultLauncher, this)
    }

    private fun openHelp() {
        startActivity(Intent(this, ChatBotHelpActivity::class.java))
    }

    private fun onLoginResult(result: ActivityResult) {
        authViewModel.completeLogin(result)
    }

    private fun onLogoutResult(result: ActivityResult) {
        authViewModel.completeLogout(result)
    }

    /**
     * Success(false) is a sign-in the user cancelled: the screen stays as it is. An error shows
     * its alert and the screen stays, so the user can try again.
     */
    private fun onDataStateChanged(state: DataState<Boolean>) {
        DSLoading.dismiss()
        when (state) {
            is DataState.Success -> if (state.data) goToNextScreen()
            is DataState.Error -> ErrorHandler.handleError(this, state, ::doLogin) {}
        }
    }

    private fun goToNextScreen() {
        pushNotificationViewModel.registerToken(UserFacade.instance.userAuthData?.preferredCpf)

        // BiometricActivity opens MainActivity itself when it leaves on first access.
        val firstAccess = UserFacade.instance.userModel?.firstAccess == true
        val next = if (firstAccess && biometricViewModel.isBiometryAvailable) {
            BiometricActivity::class.java
        } else {
            MainActivity::class.java
        }
        startActivity(Intent(this, next))
        finish()
    }
}

@Composable
private fun LoginScreen(onAccessClick: () -> Unit, onQueryClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Spacer(modifier = Modifier.weight(1F))
        Image(
            painter = painterResource(id = R.drawable.ic_logo_habitacao_v2),
            contentDescription = stringResource(id = R.string.habitacao_caixa)
        )
        Spacer(modifier = Modifier.weight(1F))
        Button(
            onClick = onAccessClick,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonStyles.Primary.buttonColors(),
            elevation = ButtonStyles.Primary.elevation()
        ) {
            Text(
                text = stringResource(id = R.string.btn_access),
                modifier = Modifier.fillMaxWidth(),
                style = ButtonStyles.Primary.textStyleSt()
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        TextButton(onClick = onQueryClick) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // One color resource for the icon and the text, so they always match.
                val color = colorResource(id = R.color.md_theme_background)
                Icon(
                    painter = painterResource(id = R.drawable.ic_info2),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = color
                )
                Text(
                    text = stringResource(id = R.string.label_query),
                    modifier = Modifier.padding(start = 8.dp),
                    color = color,
                    style = ButtonStyles.Auxiliary.textStyleSt()
                )
            }
        }
    }
}
