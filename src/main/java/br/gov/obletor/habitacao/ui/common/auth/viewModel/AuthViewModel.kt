/*
 * Declares the login and logout contract the UI uses. doLogin and doLogout start the flows with
 * launchers the caller registered, completeLogin and completeLogout take those launchers' results
 * back, and the two LiveData report the outcomes.
 */
package br.gov.obletor.habitacao.ui.common.auth.viewModel

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import br.gov.obletor.habitacao.data.common.DataState

interface AuthViewModel {

  fun completeLogin(activityResult: ActivityResult)
  fun completeLogout(activityResult: ActivityResult)

  fun doLogin(resultAuth: ActivityResultLauncher<Intent>, resultLogout: ActivityResultLauncher<Intent>, context: FragmentActivity)
  fun doLogout(resultEndSession: ActivityResultLauncher<Intent>, context: Context)

  val loginCompleted: LiveData<DataState<Boolean>>
  val logoutCompleted: LiveData<DataState<Boolean>>
}
