/*
 * Drives login and logout and reports their outcomes through two LiveData streams of
 * DataState<Boolean>. When biometry is usable, login starts with a biometric prompt whose success
 * refreshes the SSO token; otherwise it starts an interactive SSO login. Either SSO success then
 * runs the mfpAuthUseCase login, whose result sets loginCompleted. Logout ends the SSO session
 * first and then the MFP one. The launchers are passed down the chain so that a failed MFP login
 * can still start an SSO logout.
 */
package br.gov.obletor.habitacao.ui.common.auth.viewModel

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.domain.auth.biometric.useCase.BiometryUseCase
import br.gov.obletor.habitacao.domain.auth.mf.useCase.MFPAuthUseCase
import br.gov.obletor.habitacao.domain.auth.sso.model.SSOStatus
import br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCase
import br.gov.obletor.habitacao.helper.AppCenterHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class AuthViewModelImpl(
  private val authUseCase: AuthUseCase,
  private val biometryUseCase: BiometryUseCase,
  private val mfpAuthUseCase: MFPAuthUseCase,
) : ViewModel(), AuthViewModel {

  /**
   * Success(false) means the user backed out rather than failed, while Error carries the throwable
   * or the SSO message.
   */
  private val _loginCompleted = MutableLiveData<DataState<Boolean>>()
  override val loginCompleted: LiveData<DataState<Boolean>> = _loginCompleted

  private val _logoutCompleted = MutableLiveData<DataState<Boolean>>()
  override val logoutCompleted: LiveData<DataState<Boolean>> = _logoutCompleted

  /**
   * Every result callback first dismisses the loading indicator. A refresh that does not report
   * SUCCESS still sends the user through the full SSO login, as do biometric errors other than 10,
   * 13 and -1.
   */
  private fun biometryLogin(
    resultAuth: ActivityResultLauncher<Intent>,
    resultLogout: ActivityResultLauncher<Intent>,
    context: FragmentActivity
  ) {
    biometryUseCase.biometryLogin(context) { isSuccess, errorCode, errString ->
      DSLoading.dismiss()
      when {
        isSuccess -> authUseCase.refreshToken(context) { ssoResponseModel ->
          when (ssoResponseModel.status) {
            SSOStatus.SUCCESS -> loginMobileFirst(resultLogout, context)
            else -> ssoLogin(resultAuth, resultLogout, context)
          }
        }
        // 10: canceled by the user
        errorCode == 10 || errorCode == -1 -> {
          // These codes end login quietly with Success(false) instead of falling back to SSO.
          _loginCompleted.setValue(DataState.Success(false))
        }
        // 13: negative button pressed
        errorCode == 13 -> {
          _loginCompleted.setValue(DataState.Success(false))
        }
        else -> ssoLogin(resultAuth, resultLogout, context)
      }
    }
  }

  /**
   * On success it posts Success(true). Every failure is tracked first. Then either the MFP session
   * is logged out and login is retried, or loginCompleted gets the error and an SSO logout starts
   * through resultLogout.
   */
  private fun loginMobileFirst(
    resultLogout: ActivityResultLauncher<Intent>,
    context: Context
  ) {
    mfpAuthUseCase
      .login()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          _loginCompleted.setValue(DataState.Success(true))
        },
        {
          AppCenterHelper.trackEvent(
            it.message,
            AppCenterHelper.Event.NOT_LOGGED_AREA,
            AppCenterHelper.TrackEventEnum.MFP_LOGIN
          )
          // A missing offline session is handled by logging out of MFP and calling this method
          // again. A failed logout is posted on logoutCompleted, not loginCompleted.
          if (it.message == "Offline user session not found") {
            mfpAuthUseCase
              .logout()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                { loginMobileFirst(resultLogout, context) },
                { _logoutCompleted.setValue(DataState.Error(it)) }
              )
          } else {
            _loginCompleted.setValue(DataState.Error(it))
            doLogout(resultLogout, context)
          }
        }
      )
  }

  /**
   * Only SUCCESS goes on to the MFP login; the other statuses end the flow here.
   */
  private fun ssoLogin(
    resultAuth: ActivityResultLauncher<Intent>,
    resultLogout: ActivityResultLauncher<Intent>,
    context: Context
  ) {
    authUseCase.doLogin(resultAuth, context) { ssoResponseModel ->
      when (ssoResponseModel.status) {
        SSOStatus.SUCCESS -> loginMobileFirst(
          resultLogout,
          context
        )
        SSOStatus.CANCELED -> _loginCompleted.setValue(DataState.Success(false))
        SSOStatus.ERROR -> {
          AppCenterHelper.trackEvent(
            ssoResponseModel.message,
            AppCenterHelper.Event.NOT_LOGGED_AREA,
            AppCenterHelper.TrackEventEnum.SSO_LOGIN
          )
          _loginCompleted.setValue(DataState.Error(Throwable(ssoResponseModel.message)))
        }
      }
    }
  }

  /**
   * Only forwards the launcher result to the use case for parsing; nothing is posted to the
   * LiveData here.
   */
  override fun completeLogin(activityResult: ActivityResult) {
    authUseCase.parseLoginIntentResult(activityResult)
  }

  override fun completeLogout(activityResult: ActivityResult) {
    authUseCase.parseLogoutIntentResult(activityResult)
  }

  override fun doLogin(
    resultAuth: ActivityResultLauncher<Intent>,
    resultLogout: ActivityResultLauncher<Intent>,
    context: FragmentActivity
  ) {
    // Both flags are needed. For example, biometry that is available but not enabled goes straight
    // to SSO.
    if (biometryUseCase.isBiometryAvailable && biometryUseCase.isBiometryEnabled) {
      biometryLogin(resultAuth, resultLogout, context)
    } else {
      ssoLogin(resultAuth, resultLogout, context)
    }
  }

  override fun doLogout(resultEndSession: ActivityResultLauncher<Intent>, context: Context) {
    authUseCase.doLogout(resultEndSession, context) { response ->
      when (response.status) {
        // Once the SSO logout succeeds, the MFP logout's outcome does not matter: its success and
        // its error both post Success(true).
        SSOStatus.SUCCESS -> mfpAuthUseCase
          .logout()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            { _logoutCompleted.setValue(DataState.Success(true)) },
            { _logoutCompleted.setValue(DataState.Success(true)) }
          )

        SSOStatus.CANCELED -> _logoutCompleted.setValue(DataState.Success(false))
        SSOStatus.ERROR -> {
          AppCenterHelper.trackEvent(
            response.message,
            AppCenterHelper.Event.LOGGED_AREA,
            AppCenterHelper.TrackEventEnum.SSO_LOGOUT
          )
          _logoutCompleted.setValue(DataState.Error(Throwable(response.message)))
        }
      }
    }
  }
}
