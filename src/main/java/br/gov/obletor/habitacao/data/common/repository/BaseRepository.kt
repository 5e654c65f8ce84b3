/*
 * Turns callback-style WLResponse results into RxJava Single emissions and keeps Gson-serialized
 * results in a local cache with an expiry date. subscribeResponse is the entry point for a
 * finished request: it treats the listed status codes as an empty success and otherwise passes the
 * response to handleCallback. handleCallback picks a success object or builds an error Throwable
 * whose message is "status|text". getCache and saveCache share serviceCache: saveCache writes JSON
 * with an expiry, and getCache delivers a still-valid entry to the caller's emitter.
 */
package br.gov.obletor.habitacao.data.common.repository

import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.core.cache.local.CacheLocalService
import br.gov.obletor.habitacao.data.core.cache.model.CacheModel
import br.gov.obletor.habitacao.data.core.cache.model.CacheTimeContract
import br.gov.obletor.habitacao.domain.facade.AppFacade
import br.gov.obletor.habitacao.helper.DateHelper
import com.google.gson.Gson
import com.worklight.wlclient.api.WLResponse
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.net.HttpURLConnection
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KClass
import io.reactivex.rxjava3.schedulers.Schedulers

open class BaseRepository(private val serviceCache: CacheLocalService?) {

    fun <T : Any> handleCallback(
        callback: CallBackRequest<T, ErrorResponse>,
        observer: SingleEmitter<T>,
        response: WLResponse?,
        useOriginalErrorMessage: Boolean = false
    ) {
        // A missing response gives status 0, so the error message then starts with "0|".
        val statusCode = response?.status ?: 0
        val responseData = if (useOriginalErrorMessage) {
            response?.responseText
        } else {
            null
        }
        // Precedence is successObject, then errorObject, then error, then the fallback; the last
        // two build the same Throwable.
        callback.successObject?.let {
            observer.onSuccess(it)
        } ?: callback.errorObject?.let {
            // Only this branch uses the server's parsed error text, whatever
            // useOriginalErrorMessage says.
            val error: Throwable = getErrorObject(statusCode, it.getMessageText())
            observer.onError(error)
        } ?: callback.error?.let {
            // For example, status 404 with useOriginalErrorMessage false gives the message "404|".
            val error: Throwable = getErrorObject(statusCode, responseData)
            observer.onError(error)
        } ?: run {
            val error: Throwable = getErrorObject(statusCode, responseData)
            observer.onError(error)
        }
    }

    fun getErrorObject(statusCode: Int, message: String?): Throwable {
        // A null message leaves an empty text after the bar, e.g. "500|".
        return Throwable("$statusCode|${message ?: ""}")
    }


    /**
     * The function is reified because of T::class.java below; T needs an accessible no-argument
     * constructor for the empty-success path.
     */
    inline fun <reified T : Any> subscribeResponse(
        callback: CallBackRequest<T, ErrorResponse>,
        observer: SingleEmitter<T>,
        emptySuccessStatusCodes: List<Int> = listOf(HttpURLConnection.HTTP_NO_CONTENT),
        useOriginalErrorMessage: Boolean = false
    ) {
        // With no response at all, the emitter gets a Throwable that has no message.
        callback.response?.let { response ->
            val isEmpty = emptySuccessStatusCodes.any { it == response.status }
            if (isEmpty) {
                // Succeeds with an empty T; when T can't be made, the response is handled below
                try {
                    observer.onSuccess(T::class.java.newInstance())
                    return
                } catch (ex: Exception) {}
            }
            handleCallback(callback, observer, response, useOriginalErrorMessage)
        }
            ?: run {
                val error = Throwable()
                // Falls back to the global error handler when the emitter rejects the error
                if (!observer.tryOnError(error)) {
                    RxJavaPlugins.onError(error)
                }
            }
    }


    /**
     * Any Gson failure returns null, so callers treat malformed JSON like absent data.
     */
    fun <S : Any> convertData(data: String, successClass: KClass<S>): S? {
        return try {
            Gson().fromJson(data, successClass.java)
        } catch (ex: Throwable) {
            null
        }
    }

    // Emits whether a cache entry was found; a valid cached value is delivered to observerResponse
    fun <S : Any> getCache(id: String, successClass: KClass<S>, observerResponse: SingleEmitter<S>): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            val cache = serviceCache?.getCache(id)
            cache?.subscribeOn(Schedulers.io())?.subscribe({ result ->
                var response = false
                // An expired entry emits false and leaves observerResponse untouched, so the
                // caller can fetch again.
                if (result.validity > Date()) {
                    val data = result.data
                    if (data != null) {
                        val converted = convertData(data, successClass)
                        if (converted != null) {
                            observerResponse.onSuccess(converted)
                            emitter.onSuccess(true)
                            AppFacade.instance?.gson?.toJson(converted)
                            return@subscribe
                        }
                        val error = Throwable()
                        if (!observerResponse.tryOnError(error)) {
                            RxJavaPlugins.onError(error)
                        }
                    } else {
                        val error = Throwable()
                        if (!observerResponse.tryOnError(error)) {
                            RxJavaPlugins.onError(error)
                        }
                    }
                    // A valid entry that cannot be read still counts as found (true), after an
                    // error has gone to observerResponse.
                    response = true
                }
                emitter.onSuccess(response)
            }, {
                // A failed cache read is reported as not found rather than as an error.
                emitter.onSuccess(false)
            })
        }
    }

    // Successful entries are kept for time.success days, failed ones for time.error minutes
    fun saveCache(id: String, parcelable: Parcelable?, time: CacheTimeContract) {
        // A null parcelable stores null data, which getCache later reports as an error until the
        // entry expires.
        val data: String? = if (parcelable != null) {
            Gson().toJson(parcelable)
        } else {
            null
        }

        Calendar.getInstance().apply {
            // With time.success = 1 the expiry is one day ahead, and with time.error = 5 it is
            // five minutes ahead.
            add(if (parcelable != null) Calendar.DAY_OF_MONTH else Calendar.MINUTE, if (parcelable != null) time.success else time.error)
        }.time.let {
            // The expiry goes through a DATE_BR format and parse round trip; if parsing returns
            // null, nothing is saved.
            DateHelper.parse(DateHelper.format(it, DateHelper.Format.DATE_BR), DateHelper.Format.DATE_BR)
        }?.let {
            serviceCache?.save(CacheModel(id, data, it))
        }
    }
}
