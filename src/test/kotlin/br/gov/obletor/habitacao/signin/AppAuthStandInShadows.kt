package br.gov.obletor.habitacao.signin

import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * AppAuth under the tests: the sign-in's OpenID provider (https://login.example/..., a name that the app
 * holds) is the stand-in server, which listens on plain HTTP on this machine. AppAuth opens every
 * connection through DefaultConnectionBuilder, which takes HTTPS only: here it sends the provider's
 * address to the stand-in and lets the stand-in's HTTP addresses through. With the provider on HTTP
 * the issuer of the ID token is an HTTP address too, so AppAuth's HTTPS check of the issuer is off
 * (AppAuth's own switch for that); every other check of the ID token stays.
 */
@Implements(DefaultConnectionBuilder::class)
class ShadowDefaultConnectionBuilder {
    @Implementation
    fun openConnection(uri: Uri): HttpURLConnection {
        val target = standIn ?: throw IllegalStateException("The sign-in stand-in is not started")
        val address = if (uri.host == PROVIDER_HOST) {
            Uri.parse(target).buildUpon().encodedPath(uri.encodedPath).encodedQuery(uri.encodedQuery).build()
        } else {
            uri
        }
        return (URL(address.toString()).openConnection() as HttpURLConnection).apply {
            connectTimeout = 15_000
            readTimeout = 10_000
            instanceFollowRedirects = false
        }
    }

    companion object {
        const val PROVIDER_HOST = "login.example"

        /** The stand-in server's address, e.g. http://127.0.0.1:40123 */
        @JvmStatic
        var standIn: String? = null
    }
}

@Implements(AppAuthConfiguration::class)
class ShadowAppAuthConfiguration {
    @Implementation
    fun getSkipIssuerHttpsCheck(): Boolean = true
}
