/*
 * Builds a Retrofit client that uses Gson conversion on top of an OkHttp client with two
 * interceptors. Every call to a provide method builds a new OkHttpClient and Retrofit instance, so
 * callers share nothing between them.
 */
package br.gov.obletor.habitacao.data.common.remote

import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {

    private fun createRetrofit(): Retrofit{
        val  loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE means the logging interceptor records nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE


        // Strips the transfer-encoding, content-type and content-length headers from each outgoing
        // request before it proceeds.
        val authenticationInterceptor = Interceptor { chain ->
            val original: Request = chain.request()
            val builder: Request.Builder = original.newBuilder()
            builder.removeHeader("Content-Transfer-Encoding")
            builder.removeHeader("Content-Type")
            builder.removeHeader("Content-Length")
            val newRequest: Request = builder.build()
            return@Interceptor chain.proceed(newRequest)

        }

        val okHttpClient = with(OkHttpClient.Builder()) {
            // Registered first, so the headers are already removed when the logging interceptor
            // runs.
            interceptors().add(authenticationInterceptor)
            interceptors().add(loggingInterceptor)
            build()
        }


        return with(Retrofit.Builder()) {
            baseUrl("https://api.example.com")
            addConverterFactory(GsonConverterFactory.create())
            client(okHttpClient)
            build()
        }
    }

    fun provideApiService(): ApiService = createRetrofit().create(ApiService::class.java)
    fun provideRetrofit(): Retrofit = createRetrofit()
}
