/*
 * Adapts DueDateService results into Singles of bare response models. Each public method creates a
 * Single whose subscription starts the service call on the IO scheduler and observes it on the
 * Android main thread. The result handler maps an HTTP 204 to a freshly constructed empty model
 * and a missing response to an error, and passes everything else to the inherited handleCallback.
 * Errors go through a reporter that falls back to RxJavaPlugins when the emitter can no longer
 * accept them.
 */
package br.gov.obletor.habitacao.data.after_sales.due_date.repository

import br.gov.obletor.habitacao.data.after_sales.due_date.model.ChangeDueDateRequest
import br.gov.obletor.habitacao.data.after_sales.due_date.model.DueDateResponse
import br.gov.obletor.habitacao.data.after_sales.due_date.remote.DueDateService
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import java.net.HttpURLConnection
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class DueDateRepositoryImpl(private val service: DueDateService) : BaseRepository(null),
    DueDateRepository {

    override fun getDueDate(url: CommonRequest.Url): Single<DueDateResponse.DueDate> {
        // Nothing runs until subscription, and each subscriber triggers its own service call.
        return Single.create<DueDateResponse.DueDate> { emitter -> runGetDueDate(url, emitter) }
    }

    override fun setChangeDueDate(
        url: CommonRequest.Url,
        body: ChangeDueDateRequest.Body
    ): Single<DueDateResponse.ChangeDueDate> {
        return Single.create<DueDateResponse.ChangeDueDate> { emitter -> runChangeDueDate(url, body, emitter) }
    }

    private fun runGetDueDate(url: CommonRequest.Url, emitter: SingleEmitter<DueDateResponse.DueDate>) {
        // Registering the inner subscription on the emitter means that disposing the outer Single
        // also disposes the pending service call.
        emitter.setDisposable(service.getDueDate(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> handleGetDueDateResult(emitter, response) }, { reportGetDueDateError(emitter, it) }))
    }

    private fun handleGetDueDateResult(
        emitter: SingleEmitter<DueDateResponse.DueDate>,
        response: CallBackRequest<DueDateResponse.DueDate, ErrorResponse>
    ) {
        // Only 204 counts as no content; adding codes here widens the empty-instance shortcut.
        val noContentCodes = listOf(HttpURLConnection.HTTP_NO_CONTENT)
        val apiResponse = response.response
        // With no response object there is no status to inspect, so a bare Throwable is reported
        // instead.
        if (apiResponse == null) {
            reportGetDueDateError(emitter, Throwable())
            return
        }
        var isNoContent = false
        for (code in noContentCodes) {
            if (code == apiResponse.status) {
                isNoContent = true
            }
        }
        // A response without content is answered with an empty instance
        if (isNoContent) {
            try {
                // newInstance needs a public no-argument constructor; if it throws, the exception
                // is dropped and control falls through to handleCallback with the 204 response.
                emitter.onSuccess(DueDateResponse.DueDate::class.java.newInstance())
                return
            } catch (e: Exception) {
            }
        }
        // Any status other than 204, including other success codes, goes to the base class
        // together with the emitter.
        handleCallback(response, emitter, apiResponse, false)
    }

    private fun reportGetDueDateError(emitter: SingleEmitter<DueDateResponse.DueDate>, throwable: Throwable) {
        // The throwable goes to RxJavaPlugins.onError only when tryOnError returns false.
        if (!emitter.tryOnError(throwable)) {
            RxJavaPlugins.onError(throwable)
        }
    }

    private fun runChangeDueDate(url: CommonRequest.Url, body: ChangeDueDateRequest.Body, emitter: SingleEmitter<DueDateResponse.ChangeDueDate>) {
        emitter.setDisposable(service.setChangeDueDate(url, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> handleChangeDueDateResult(emitter, response) },
                        { reportChangeDueDateError(emitter, it) }))
    }

    private fun handleChangeDueDateResult(
        emitter: SingleEmitter<DueDateResponse.ChangeDueDate>,
        response: CallBackRequest<DueDateResponse.ChangeDueDate, ErrorResponse>
    ) {
        val noContentCodes = listOf(HttpURLConnection.HTTP_NO_CONTENT)
        val apiResponse = response.response
        if (apiResponse == null) {
            // Follows the same null-response rule as the read path, routed to the change-specific
            // reporter.
            reportChangeDueDateError(emitter, Throwable())
            return
        }
        var isNoContent = false
        for (code in noContentCodes) {
            if (code == apiResponse.status) {
                isNoContent = true
            }
        }
        // A response without content is answered with an empty instance
        if (isNoContent) {
            try {
                // Applies the same empty-instance shortcut as the read path, here for
                // ChangeDueDate.
                emitter.onSuccess(DueDateResponse.ChangeDueDate::class.java.newInstance())
                return
            } catch (e: Exception) {
            }
        }
        handleCallback(response, emitter, apiResponse, false)
    }

    private fun reportChangeDueDateError(emitter: SingleEmitter<DueDateResponse.ChangeDueDate>, throwable: Throwable) {
        // tryOnError returns false once the emitter is disposed or already terminated, so late
        // errors reach the global RxJava handler.
        if (!emitter.tryOnError(throwable)) {
            RxJavaPlugins.onError(throwable)
        }
    }

}
