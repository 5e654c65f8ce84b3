/*
 * Declares a Retrofit endpoint that uploads a document as a multipart POST to a per-call URL,
 * sending the proposal number as a query parameter and a caller-supplied Authorization header; the
 * Call runs only when executed or enqueued.
 */
package br.gov.obletor.habitacao.data.common.remote

import br.gov.obletor.habitacao.data.origination.documents.model.UploadB2bResponse
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url
import okhttp3.MultipartBody

interface ApiService {

    @Headers(
        "Accept: application/json; Content-Type: application/x-www-form-urlencoded; charset=utf-8"
    )
    /**
     * The parts carry no names here, so each MultipartBody.Part must already hold its own name and
     * headers.
     */
    @Multipart
    @POST
    fun postB2b(
        @Url url: String?,
        @Query("numero-proposta-online") proposalNumber: String?,
        @Part numeroDocumento: MultipartBody.Part?,
        @Part hashMD5: MultipartBody.Part?,
        @Part arquivo: MultipartBody.Part?,
        @Header("Authorization") authorization: String
    ): Call<UploadB2bResponse.Response>

}
