/*
 * Adapts DebitService calls into Singles that emit only the success value or an error. Each public
 * method wraps the service Single in Single.create, runs the request on the io scheduler, delivers
 * results on the Android main thread and routes them to a private response or error handler.
 * Response handlers emit an empty instance for chosen status codes, pass other statuses to
 * handleCallback from BaseRepository, and fail when no response is present. Error handlers forward
 * the throwable unchanged.
 */
package br.gov.obletor.habitacao.data.after_sales.debit.repository

import br.gov.obletor.habitacao.data.after_sales.debit.model.DebitRequest
import br.gov.obletor.habitacao.data.after_sales.debit.model.DebitResponse
import br.gov.obletor.habitacao.data.after_sales.debit.model.PrintedBoletoRequest
import br.gov.obletor.habitacao.data.after_sales.debit.model.PrintedBoletoResponse
import br.gov.obletor.habitacao.data.after_sales.debit.remote.DebitService
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.net.HttpURLConnection

class DebitRepositoryImpl(
  private val service: DebitService
) : BaseRepository(null), DebitRepository {

  /**
   * setDisposable links the inner subscription to the emitter, so disposing the returned Single
   * also disposes the service call. Because Single.create is lazy, the request starts only when
   * the returned Single is subscribed.
   */
  override fun getAccount(url: CommonRequest.Url): Single<DebitResponse> = Single.create { consumer ->
    consumer.setDisposable(service.getAccount(url)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { onGetAccountResponse(consumer, it) },
        { onGetAccountError(consumer, it) }
      ))
  }

  override fun includeAccount(url: CommonRequest.Url, body: DebitRequest): Single<Any> = Single.create { consumer ->
    consumer.setDisposable(service.includeAccount(url, body)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { onIncludeAccountResponse(consumer, it) },
        { onIncludeAccountError(consumer, it) }
      ))
  }

  override fun changeAccount(url: CommonRequest.Url, body: DebitRequest): Single<Any> = Single.create { consumer ->
    consumer.setDisposable(service.changeAccount(url, body)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { onChangeAccountResponse(consumer, it) },
        { onChangeAccountError(consumer, it) }
      ))
  }

  override fun deleteAccount(url: CommonRequest.Url, query: DebitRequest): Single<Any> = Single.create { consumer ->
    consumer.setDisposable(service.deleteAccount(url, query)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { onDeleteAccountResponse(consumer, it) },
        { onDeleteAccountError(consumer, it) }
      ))
  }

  /**
   * Uses the same wrapping as the account methods; only the response and error handlers differ.
   */
  override fun changePrintedBoletoStatus(
    url: CommonRequest.Url,
    body: PrintedBoletoRequest.Body
  ): Single<PrintedBoletoResponse.Response> = Single.create { consumer ->
    consumer.setDisposable(service.changePrintedBoletoStatus(url, body)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { onPrintedBoletoResponse(consumer, it) },
        { onPrintedBoletoError(consumer, it) }
      ))
  }

  // For the listed status codes an empty instance is emitted; otherwise, or if that
  // instance cannot be created, the response goes through the regular callback handling.
  private fun onChangeAccountResponse(
    consumer: SingleEmitter<Any>,
    callback: CallBackRequest<Any, ErrorResponse>
  ) {
    val response = callback.response
    if (response != null) {
      // Both 200 and 204 count as success here, so a change that returns a body is still answered
      // with a bare Any rather than the parsed value.
      if (listOf(HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NO_CONTENT).any { code -> code == response.status }) {
        try {
          // Any::class.java is java.lang.Object, whose public no-arg constructor lets newInstance
          // succeed. The return keeps the fallback below from emitting a second result.
          consumer.onSuccess(Any::class.java.newInstance())
          return
        } catch (e: Exception) {
        }
      }
      // Reached for any other status, for example 400, or when newInstance threw; handleCallback
      // then decides what is emitted.
      handleCallback(callback, consumer, response, false)
    } else {
      // With no response at all, the Single ends with a plain Throwable that carries no message or
      // cause.
      consumer.onError(Throwable())
    }
  }

  /**
   * Errors signalled by the service Single are passed through unchanged, already on the main
   * thread.
   */
  private fun onChangeAccountError(
    consumer: SingleEmitter<Any>,
    throwable: Throwable
  ) = consumer.onError(throwable)

  private fun onIncludeAccountResponse(
    consumer: SingleEmitter<Any>,
    callback: CallBackRequest<Any, ErrorResponse>
  ) {
    val response = callback.response
    if (response != null) {
      // Include accepts 201 or 204 instead of 200, so a 200 reply goes to handleCallback.
      if (listOf(HttpURLConnection.HTTP_CREATED, HttpURLConnection.HTTP_NO_CONTENT).any { code -> code == response.status }) {
        try {
          consumer.onSuccess(Any::class.java.newInstance())
          return
        } catch (e: Exception) {
        }
      }
      handleCallback(callback, consumer, response, false)
    } else {
      consumer.onError(Throwable())
    }
  }

  private fun onIncludeAccountError(
    consumer: SingleEmitter<Any>,
    throwable: Throwable
  ) = consumer.onError(throwable)

  private fun onGetAccountResponse(
    consumer: SingleEmitter<DebitResponse>,
    callback: CallBackRequest<DebitResponse, ErrorResponse>
  ) {
    val response = callback.response
    if (response != null) {
      // Only 204 is special-cased here, and a 200 reply goes to handleCallback. A 204 yields a
      // DebitResponse built by its no-arg constructor, holding whatever that constructor sets. If
      // DebitResponse has no such constructor, newInstance throws and the 204 also goes to
      // handleCallback.
      if (listOf(HttpURLConnection.HTTP_NO_CONTENT).any { code -> code == response.status }) {
        try {
          consumer.onSuccess(DebitResponse::class.java.newInstance())
          return
        } catch (e: Exception) {
        }
      }
      handleCallback(callback, consumer, response, false)
    } else {
      consumer.onError(Throwable())
    }
  }

  private fun onGetAccountError(
    consumer: SingleEmitter<DebitResponse>,
    throwable: Throwable
  ) = consumer.onError(throwable)

  private fun onDeleteAccountResponse(
    consumer: SingleEmitter<Any>,
    callback: CallBackRequest<Any, ErrorResponse>
  ) {
    val response = callback.response
    if (response != null) {
      // Delete follows the same 200/204 rule as change.
      if (listOf(HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NO_CONTENT).any { code -> code == response.status }) {
        try {
          consumer.onSuccess(Any::class.java.newInstance())
          return
        } catch (e: Exception) {
        }
      }
      handleCallback(callback, consumer, response, false)
    } else {
      consumer.onError(Throwable())
    }
  }

  private fun onDeleteAccountError(
    consumer: SingleEmitter<Any>,
    throwable: Throwable
  ) = consumer.onError(throwable)

  private fun onPrintedBoletoResponse(
    consumer: SingleEmitter<PrintedBoletoResponse.Response>,
    callback: CallBackRequest<PrintedBoletoResponse.Response, ErrorResponse>
  ) {
    val response = callback.response
    if (response != null) {
      // For 200 or 204 the emitted PrintedBoletoResponse.Response is a fresh instance from its
      // no-arg constructor, not the body of the reply.
      if (listOf(HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NO_CONTENT).any { code -> code == response.status }) {
        try {
          consumer.onSuccess(PrintedBoletoResponse.Response::class.java.newInstance())
          return
        } catch (e: Exception) {
        }
      }
      handleCallback(callback, consumer, response, false)
    } else {
      consumer.onError(Throwable())
    }
  }

  private fun onPrintedBoletoError(
    consumer: SingleEmitter<PrintedBoletoResponse.Response>,
    throwable: Throwable
  ) = consumer.onError(throwable)
}
