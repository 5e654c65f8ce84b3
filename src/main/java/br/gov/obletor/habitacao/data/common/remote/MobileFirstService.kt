/*
 * Sends an InputRequest through the Worklight client API and returns the outcome as an RxJava
 * Single of CallBackRequest. executeRequest hands off to sendRequest, which builds a
 * WLResourceRequest only when the Single is subscribed, and the listener routes the reply to
 * onSuccess or onFailure. Both handlers finish by emitting the CallBackRequest through the
 * emitter's onSuccess, so HTTP and parsing failures reach callers as data inside the result rather
 * than as a Single error. The result carries the raw response and, where parsing works, a typed
 * success object or a typed error object.
 */
package br.gov.obletor.habitacao.data.common.remote

import android.os.Parcelable
import br.gov.obletor.habitacao.helper.AppCenterHelper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.worklight.wlclient.api.WLFailResponse
import com.worklight.wlclient.api.WLResourceRequest
import com.worklight.wlclient.api.WLResponse
import com.worklight.wlclient.api.WLResponseListener
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import java.lang.reflect.Type
import java.net.URI
import java.util.regex.Pattern
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.full.createType
import kotlin.reflect.full.isSubtypeOf
import kotlin.reflect.jvm.javaType

class MobileFirstService: BaseServiceContract {


    companion object {
        private const val TAG = "caixa-habitacao-tag"
    }

    /**
     * This method creates the request and prepares it to be sent to the server
     */
    private fun createRequest(api: String, method: String, params: HashMap<String, String>?, headers: HashMap<String, Any>?, scope: String?): WLResourceRequest {
        // URI.create throws IllegalArgumentException for a malformed path, which would surface
        // inside the subscription.
        val uri = URI.create(api)
        var request = WLResourceRequest(uri, method, scope)


        // Timeout is in milliseconds, so 30000 gives each call 30 seconds.
        request.setTimeout(30000)

        if (headers != null) {
            for (key in headers.keys) {
                // Header values are declared as Any but cast to String here, so callers must
                // supply only string values.
                request.addHeader(key,headers[key] as String?)
            }
        }

        // Each query parameter is sent with one value.
        if (params != null) {
            for (key in params.keys) {
                val value = params[key]
                request.setQueryParameter(key, value)
            }
        }

        return request
    }

    /**
     * Return that must be called if there is an error with the request
     */
    private fun <E: Parcelable,  S> onFailure (api: String, response: WLFailResponse?, method: String, errorClass: KClass<E>, emitter: SingleEmitter<CallBackRequest<S ,E>>) {

        response?.errorCode
        response?.responseText

        // A null or non-numeric error code becomes 0, which falls outside the logging range below.
        val statusCode = try {
            response?.errorCode?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }

        // Only HTTP 4xx and 5xx failures are sent to analytics.
        if (statusCode in 400..599) {
            val responseBodySubstring = response?.responseText
            val responseSize = responseBodySubstring?.length ?: 0
            // Caps the logged body at 125 characters: a 300-character body logs 125, a
            // 40-character one logs all 40.
            val length = 125.coerceAtMost(responseSize)
            var codeName: String? = ""
            // Pulls the adapter name from the path, so "/adapters/Foo/bar" gives "Foo"; with no
            // match the name is null.
            val pattern = Pattern.compile("/adapters/(.*?)/")
            val matcher = pattern.matcher(api)
            try {
                if (matcher.find(0)) {
                    codeName = matcher.group(1)
                } else {
                    codeName = null
                }
            }catch (e: Exception){
                Unit
            }

            val message = response?.responseText?.substring(0, length)
            AppCenterHelper.sendAnalyticsLog(message, method, response?.errorCode, api, codeName)
        }


        val callbackRequest = CallBackRequest<S,E>()

        callbackRequest.response = response

        try {
            if (response != null && response.responseText != null) {
                // Parses the failure body into the caller's error class; the safe cast leaves
                // errorObject null if the result is not an E.
                callbackRequest.errorObject = Gson().fromJson<Any?>(response.responseText, errorClass.java as Type) as? E
            } else {
                Throwable("Empty response")
            }
        } catch (e: IllegalStateException) {
            callbackRequest.error = null
        }catch (e: JsonSyntaxException) {
            callbackRequest.error = null
        }

        emitter.onSuccess(callbackRequest)
    }

    /**
     * Return that must be called if it completed successfully
     */
    private fun <E: Parcelable, S> onSuccess(api: String, response: WLResponse?, isNoJsonResponse: Boolean, successType: KType, errorClass: KClass<E>, emitter: SingleEmitter<CallBackRequest<S, E>>) {

        response?.status
        response?.responseText

        val callbackRequest = CallBackRequest<S, E>()
        callbackRequest.response = response

        try {
            if (response != null && response.responseText != null) {
                val responseBody = response.responseText

                // Raw text is kept only when the request asked for a non-JSON response and the
                // expected type is a String; otherwise Gson parses the body.
                if (isNoJsonResponse && successType.isSubtypeOf(String::class.createType())) {
                    callbackRequest.successObject = responseBody as S
                } else {
                    // Converting the KType to a Java Type keeps generic arguments, so a type such
                    // as List<Foo> parses with its element type.
                    val type = successType.javaType
                    callbackRequest.successObject = Gson().fromJson<S?>(responseBody, type)
                }
            } else {
                Throwable("Empty response")
            }
        } catch (e: Exception) {
            // When the success parse fails, the exception is kept and the same body is tried as an
            // error object, since some servers return error JSON with a success status.
            callbackRequest.error = e
            try {
                if (response != null && response.responseText != null) {

                    val errorObject: E? = Gson().fromJson<Any?>(response.responseText, errorClass.java as Type) as? E
                    callbackRequest.errorObject = errorObject
                } else {
                    Throwable("Empty response")
                }
            } catch (ex: Exception) {
                callbackRequest.error = e
            }
        }
        emitter.onSuccess(callbackRequest)
    }


    private fun <S, E: Parcelable> sendRequest(inputRequest: InputRequest, successType: KType, errorClass: KClass<E>): Single<CallBackRequest<S, E>> {
        val requisitionType = inputRequest.requisitionType
        val path = inputRequest.path

        val params = inputRequest.params
        val body: String?

        body = if (requisitionType == RequestType.GET.name){
            null
        } else {
            inputRequest.body
        }

        // Nothing is sent until subscription, and each new subscriber sends the request again.
        return Single.create(SingleOnSubscribe<CallBackRequest<S, E>> { emitter ->
            params.toString()

            val request = createRequest(
                path,
                requisitionType,
                params as HashMap<String, String>?,
                inputRequest.headers as HashMap<String, Any>?,
                inputRequest.scope
            )

            request.url.toString()

            val callback = object: WLResponseListener {
                override fun onFailure(response: WLFailResponse?) {
                    onFailure( path, response, requisitionType, errorClass, emitter)
                }

                override fun onSuccess(response: WLResponse?) {
                    val isNoJsonResponse = inputRequest.noJsonResponse
                    onSuccess(path, response, isNoJsonResponse, successType, errorClass, emitter)
                    return
                }
            }

            // Any body is sent as text/plain, even when JSON headers were added; without a body,
            // POST and PUT send an empty one.
            request.send(body, callback)
        })
    }

    /**
     * Wraps the given throwable in a Single that fails immediately.
     */
    override fun <T : Any> onTryError(error: Throwable): Single<T> = Single.error(error)

    override fun <S, E: Parcelable> executeRequest(
        inputRequest: InputRequest, successType: KType, errorClass: KClass<E>
    ): Single<CallBackRequest<S, E>> {
       return sendRequest(inputRequest, successType, errorClass)
    }
}
