package br.gov.obletor.habitacao.data.common.remote

import android.os.Parcelable
import br.gov.obletor.habitacao.helper.AppCenterHelper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type
import java.net.URI
import java.util.LinkedList
import java.util.regex.Pattern
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.full.createType
import kotlin.reflect.full.isSubtypeOf
import kotlin.reflect.jvm.javaType
import okhttp3.Request
import okhttp3.RequestBody

class MobileFirstService: BaseServiceContract {


    companion object {
        private const val TAG = "caixa-habitacao-tag"
    }

    /**
     * This method creates the request and prepares it to be sent to the server
     */
    private fun createRequest(api: String, method: String, params: HashMap<String, String>?, headers: HashMap<String, Any>?, scope: String?): gc.k_2 {
        val uri = URI.create(api)
        var request = gc.k_2(uri, method, scope)


        request.c = 30000

        if (headers != null) {
            for (keys in headers.keys) {
                // Each header value is cast to String?, so a value of any other type throws
                // ClassCastException.
                request.a(keys,headers[keys] as String?)
            }
        }

        // Each query parameter becomes a one-element list. A null value becomes a list holding
        // null.
        if (params != null) {
            request.e = HashMap()
            for (keys in params.keys) {
                val values = params[keys]
                var list: MutableList<String?> = LinkedList()
                list.add(values)
                request.e[keys] = list
            }
        }

        return request
    }

    /**
     * Return that must be called if there is an error with the request
     */
    private fun <E: Parcelable,  S> onFailure (api: String, response: gc.d_2?, method: String, errorClass: KClass<E>, e: xc.e_2<CallBackRequest<S ,E>>) {

        response?.j()
        response?.c()

        // A missing or non-numeric status gives 0, and 0 skips the logging below.
        val statusCode = try {
            response?.j()?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }

        // Only 4xx and 5xx statuses are logged. The message is at most the first 125 characters of
        // the body, so a 300-character body sends 125. The code name is the text between
        // "/adapters/" and the next "/", for example "Foo" from ".../adapters/Foo/x", and it is
        // null when there is no match.
        if (statusCode in 400..599) {
            val responseBodySubstring = response?.c()
            val responseSize = responseBodySubstring?.length ?: 0
            val length = 125.coerceAtMost(responseSize)
            var codeName: String? = ""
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

            val message = response?.c()?.substring(0, length)
            AppCenterHelper.sendAnalyticsLog(message, method, response?.j(), api, codeName)
        }


        val callbackRequest = CallBackRequest<S,E>()

        callbackRequest.response = response

        try {
            if (response != null && response.c() != null) {
                // A body that parses but is not an E gives a null errorObject through as?. Parse
                // errors are caught, so the callback below is still reached.
                callbackRequest.errorObject = Gson().fromJson<Any?>(response.c(), errorClass.java as Type) as? E
            } else {
                Throwable("Empty response")
            }
        } catch (e: IllegalStateException) {
            callbackRequest.error = null
        }catch (e: JsonSyntaxException) {
            callbackRequest.error = null
        }

        (e as fd.a_2.a_3<CallBackRequest<S, E>>).b(callbackRequest)
    }

    /**
     * Return that must be called if it completed successfully
     */
    private fun <E: Parcelable, S> onSuccess(api: String, response: gc.l_2?, isNoJsonResponse: Boolean, kTypeS: KType, errorClass: KClass<E>, e: xc.e_2<CallBackRequest<S, E>>) {

        response?.d()
        response?.c()

        val callbackRequest = CallBackRequest<S, E>()
        callbackRequest.response = response

        try {
            if (response != null && response.c() != null) {
                val responseBody = response.c()

                // The raw body is passed through only when noJsonResponse is set and S is String.
                // Otherwise Gson uses the full javaType, so generic arguments such as List<Foo>
                // are kept.
                if (isNoJsonResponse && kTypeS.isSubtypeOf(String::class.createType())) {
                    callbackRequest.successObject = responseBody as S
                } else {
                    val type = kTypeS.javaType
                    callbackRequest.successObject = Gson().fromJson<S?>(responseBody, type)
                }
            } else {
                Throwable("Empty response")
            }
        } catch (e: Exception) {
            callbackRequest.error = null
            try {
                if (response != null && response.c() != null) {

                    val errorObject: E? = Gson().fromJson<Any?>(response.c(), errorClass.java as Type) as? E
                    callbackRequest.errorObject = errorObject
                } else {
                    Throwable("Empty response")
                }
            } catch (e: Exception) {
                callbackRequest.error = null
            }
        }
        (e as fd.a_2.a_3<CallBackRequest<S, E>>).b(callbackRequest)
    }


    private fun <S, E: Parcelable> resetMethod(inputRequest: InputRequest, kTypeS: KType, errorClass: KClass<E>): xc.d_2<CallBackRequest<S, E>> {
        val requisitionType = inputRequest.requisitionType
        val path = inputRequest.path

        val params = inputRequest.params
        val body: String?

        body = if (requisitionType == RequestType.GET.name){
            null
        } else {
            inputRequest.body
        }

        return fd.a_2(xc.g_2<CallBackRequest<S, E>> { e ->
            params.toString()

            val request = createRequest(
                path,
                requisitionType,
                params as HashMap<String, String>?,
                inputRequest.headers as HashMap<String, Any>?,
                inputRequest.scope
            )

            request.a.toString()

            val callback = object: gc.m_2 {
                override fun onFailure(response: gc.d_2?) {
                    onFailure( path, response, requisitionType, errorClass, e)
                }

                override fun onSuccess(response: gc.l_2?) {
                    val isNoJsonResponse = inputRequest.noJsonResponse
                    onSuccess(path, response, isNoJsonResponse, kTypeS, errorClass, e)
                    return
                }
            }

            request.b()

            // Any body is sent as text/plain, even when JSON headers were added.
            val stringMediaType = request.e("text/plain")

            var requestBody: RequestBody? = null

            var bodyString :String? = body

            // Without a body, an empty one is sent when the method check holds
            if (bg.d_2.x(fc.e_2.b(request.b)) && body == null ){
                bodyString =  ""
                requestBody = RequestBody.create(stringMediaType, bodyString)
            } else if (body != null) {
                requestBody = RequestBody.create(stringMediaType, body)
            }

            // This rebuilds the request with the URL, method and body chosen here before it is
            // sent.
            val builder: Request.Builder = request.f.newBuilder()
            builder.url(request.a)

            builder.method(fc.e_2.b(request.b), requestBody)

            request.f = builder.build()

            request.g(request.f, callback)
        })
    }

    override fun <T> onTryError(error: Throwable): xc.d_2<T> = fd.b_2(cd.a_2.d_2(error))

    override fun <S, E: Parcelable> executeRequest(
        inputRequest: InputRequest, kS: KType, kE: KClass<E>
    ): xc.d_2<CallBackRequest<S, E>> {
       return resetMethod(inputRequest, kS, kE)
    }
}
