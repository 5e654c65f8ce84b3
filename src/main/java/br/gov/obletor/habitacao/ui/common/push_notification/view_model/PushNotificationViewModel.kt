/*
 * Registers the device's Firebase push token with the backend unless the same token is already
 * cached for the CPF. registerToken asks Firebase for the token asynchronously. When the task
 * succeeds, handleRegisterTokenTask compares the token with the one cached in preferences under a
 * CPF-based key, and calls pushRepository.register only if they differ. The request runs on the io
 * scheduler and is observed on the main thread. Only a successful response, with both a key and a
 * CPF, writes the new token back to the cache as JSON.
 */
package br.gov.obletor.habitacao.ui.common.push_notification.view_model

import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import br.gov.obletor.habitacao.data.core.push.model.PushNotificationRequest
import br.gov.obletor.habitacao.data.core.push.repository.PushNotificationRepository
import br.gov.obletor.habitacao.domain.facade.AppFacade
import br.gov.obletor.habitacao.ui.common.push_notification.model.PushTokenCacheModel
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PushNotificationViewModel(
    private val pushRepository: PushNotificationRepository,
    private val prefsRepository: PrefsRepository
) : ViewModel() {

    fun registerToken(cpf: String?) {
        val messaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance()
        }
        val tokenTask: Task<String> = messaging.token
        // The listener runs once the task completes, whether or not it succeeded; the handler
        // ignores unsuccessful tasks.
        tokenTask.addOnCompleteListener { task -> handleRegisterTokenTask(this, cpf, task) }
    }

    private fun getCacheKey(cpf: String?): String? {
        // Example: cpf "123" gives "token_push_notification_123". A null cpf gives no key, so
        // nothing is read from or written to the cache.
        return "token_push_notification_$cpf".takeIf { cpf != null }
    }

    private fun getPushTokenCache(cacheKey: String): String? {
        // Reads the stored JSON, with an empty string as the default, and keeps only the token.
        // The result is null when AppFacade or its gson is unavailable.
        return AppFacade.instance?.gson?.fromJson(
            prefsRepository.get(cacheKey, ""), PushTokenCacheModel::class.java
        )?.token
    }

    private fun setPushTokenCache(cacheKey: String, token: String, cpf: String) {
        // Stores the token and the CPF together as one JSON object under the key.
        prefsRepository.set(
            cacheKey,
            AppFacade.instance?.gson?.toJson(PushTokenCacheModel(token, cpf))
        )
    }

    companion object {
        @JvmStatic
        private fun handleRegisterTokenError(e: Throwable) {
        }

        @JvmStatic
        private fun handleRegisterTokenTask(
            model: PushNotificationViewModel,
            cpf: String?,
            task: Task<*>
        ) = task.takeIf { it.isSuccessful }?.let {
            // A null task result is treated as an empty token.
            val token = (it.result as String?) ?: ""
            val cacheKey = model.getCacheKey(cpf)
            // This is null when cpf is null, which makes the check below true and forces
            // registration.
            val pushTokenCache = cacheKey?.let(model::getPushTokenCache)
            // Example: a cached "abc" with a new "abc" skips the request. A cached "abc" with a
            // new "xyz", or nothing cached, registers.
            if (pushTokenCache.isNullOrBlank() || pushTokenCache != token) {
                model.pushRepository.register(
                    PushNotificationRequest.Body(token)

                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response -> handleRegisterTokenSuccess(cacheKey, cpf, model, token, response) },
                        { e -> handleRegisterTokenError(e) }
                    )
            }
        }

        /**
         * Runs on the main thread after a successful register call and does not inspect the
         * response. With a null key or cpf nothing is cached, so the next call registers again.
         */
        @JvmStatic
        fun handleRegisterTokenSuccess(
            cacheKey: String?,
            cpf: String?,
            model: PushNotificationViewModel,
            token: String,
            response: Any
        ) = cacheKey?.let { key ->
            cpf?.let { model.setPushTokenCache(key, token, it) }
        }
    }
}
