/*
 * Adapts each ParticipantsService call into a Single of the bare payload. For every operation,
 * Single.create subscribes to the service call on the io scheduler and receives its result on the
 * Android main thread. A response whose status is in that method's success list emits a freshly
 * constructed empty payload. Any other status goes to the inherited handleCallback. A missing
 * response or a failed service Single ends in an error. The five methods repeat the same steps and
 * differ only in the service call, the payload type and the success-code list.
 */
package br.gov.obletor.habitacao.data.origination.participants.repository

import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsDetailsRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse
import br.gov.obletor.habitacao.data.origination.participants.remote.ParticipantsService
import java.net.HttpURLConnection
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * BaseRepository is built with null, and handleCallback comes from it. Each method hands Single.create a
 * lambda that forwards the outcome of one service call to its emitter.
 */
class ParticipantsRepositoryImpl(
    private val service: ParticipantsService
) : BaseRepository(null), ParticipantsRepository {

    /**
     * Only 204 counts as success here, so a create answered with 200 or 201 is handed to
     * handleCallback rather than emitted as an empty item.
     */
    override fun createParticipant(
        query: ParticipantRequest.Query,
        body: ParticipantRequest.Main
    ): Single<ParticipantsResponse.ParticipantItem> {
        // Single.create runs this lambda once per subscriber, so each subscription issues its own
        // service call. setDisposable ties the inner subscription to the emitter, so disposing the
        // returned Single also disposes the subscription to the service call.
        return Single.create<ParticipantsResponse.ParticipantItem> { emitter ->
            emitter.setDisposable(service.createParticipant(query, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Example: status 204 sets matched and emits an empty ParticipantItem, while
                    // status 200 leaves matched false and goes to handleCallback.
                    val successCodes = listOf(
                        HttpURLConnection.HTTP_NO_CONTENT
                    )
                    // it is the CallBackRequest delivered by the service. Only its response is
                    // inspected here; the whole object is then passed on to handleCallback.
                    val response = it.response
                    if (response != null) {
                        // matched is true if response.status equals any entry of successCodes. Order
                        // and duplicates in the list make no difference.
                        var matched = false
                        for (code in successCodes) {
                            if (code == response.status) {
                                matched = true
                            }
                        }
                        // emitted ensures handleCallback runs only when no success was sent, so
                        // one response never produces two signals from this branch.
                        var emitted = false
                        if (matched) {
                            // A response without body is answered with an empty instance
                            try {
                                // newInstance needs an accessible no-arg constructor. If it, or
                                // emitter.onSuccess, throws, the exception is dropped and emitted stays
                                // false. The response is then treated like an unmatched code.
                                emitter.onSuccess(ParticipantsResponse.ParticipantItem::class.java.newInstance())
                                emitted = true
                            } catch (e: Exception) {
                            }
                        }
                        if (!emitted) {
                            // The CallBackRequest, the emitter, the response and a false flag are
                            // passed unchanged. Whatever a non-success status turns into is
                            // decided inside the inherited handleCallback.
                            handleCallback(it, emitter, response, false)
                        }
                    } else {
                        // A CallBackRequest with no response becomes a Throwable without message
                        // or cause, so subscribers cannot distinguish it by its message.
                        val error = Throwable()
                        // When emitter.tryOnError returns false, the same Throwable is passed to RxJavaPlugins.onError.
                        if (!emitter.tryOnError(error)) {
                            // tryOnError returns false when the downstream is already disposed or
                            // terminated. Routing the error to RxJavaPlugins keeps it from being
                            // lost silently.
                            RxJavaPlugins.onError(error)
                        }
                    }
                }, {
                    // The second lambda receives failures of the service's Single itself. It uses the
                    // same fallback as a null response.
                    if (!emitter.tryOnError(it)) {
                        RxJavaPlugins.onError(it)
                    }
                }))
        }
    }

    /**
     * Same flow as createParticipant; only the service call, the query type and the Participants
     * payload change.
     */
    override fun getParticipants(query: ParticipantsRequest.Query): Single<ParticipantsResponse.Participants> {
        return Single.create<ParticipantsResponse.Participants> { emitter ->
            emitter.setDisposable(service.getParticipants(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // As in create, only 204 is a success here. A list returned with status 200 is
                    // given to handleCallback instead of this branch.
                    val successCodes = listOf(HttpURLConnection.HTTP_NO_CONTENT)
                    val response = it.response
                    if (response != null) {
                        var matched = false
                        for (code in successCodes) {
                            if (code == response.status) {
                                matched = true
                            }
                        }
                        var emitted = false
                        if (matched) {
                            // A response without body is answered with an empty instance
                            try {
                                // Participants needs an accessible no-arg constructor for this
                                // call to succeed. Otherwise the exception is swallowed and
                                // handleCallback runs instead.
                                emitter.onSuccess(ParticipantsResponse.Participants::class.java.newInstance())
                                emitted = true
                            } catch (e: Exception) {
                            }
                        }
                        if (!emitted) {
                            handleCallback(it, emitter, response, false)
                        }
                    } else {
                        val error = Throwable()
                        if (!emitter.tryOnError(error)) {
                            RxJavaPlugins.onError(error)
                        }
                    }
                }, {
                    // Failures of the service Single itself bypass the status check and go
                    // straight to the emitter.
                    if (!emitter.tryOnError(it)) {
                        RxJavaPlugins.onError(it)
                    }
                }))
        }
    }

    /**
     * Same flow as createParticipant, driven by the detail query instead of a create request.
     */
    override fun getParticipantDetail(query: ParticipantsDetailsRequest.Query): Single<ParticipantsResponse.ParticipantItem> {
        return Single.create<ParticipantsResponse.ParticipantItem> { emitter ->
            emitter.setDisposable(service.getParticipantDetail(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // 204 is again the only status answered with an empty ParticipantItem. Every
                    // other status, 200 included, reaches handleCallback.
                    val successCodes = listOf(HttpURLConnection.HTTP_NO_CONTENT)
                    val response = it.response
                    if (response != null) {
                        var matched = false
                        for (code in successCodes) {
                            if (code == response.status) {
                                matched = true
                            }
                        }
                        var emitted = false
                        if (matched) {
                            // A response without body is answered with an empty instance
                            try {
                                emitter.onSuccess(ParticipantsResponse.ParticipantItem::class.java.newInstance())
                                emitted = true
                            } catch (e: Exception) {
                            }
                        }
                        if (!emitted) {
                            handleCallback(it, emitter, response, false)
                        }
                    } else {
                        val error = Throwable()
                        if (!emitter.tryOnError(error)) {
                            RxJavaPlugins.onError(error)
                        }
                    }
                }, {
                    if (!emitter.tryOnError(it)) {
                        RxJavaPlugins.onError(it)
                    }
                }))
        }
    }

    /**
     * Update is the first of two methods that accept both 200 and 204 as success.
     */
    override fun updateParticipant(query: ParticipantRequest.Query, body: ParticipantRequest.Main): Single<Any> {
        return Single.create<Any> { emitter ->
            emitter.setDisposable(service.updateParticipant(query, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Example: status 200 or 204 emits a bare Object. Status 400 matches neither
                    // entry, skips the try block and is passed to handleCallback.
                    val successCodes = listOf(
                        HttpURLConnection.HTTP_OK,
                        HttpURLConnection.HTTP_NO_CONTENT
                    )
                    val response = it.response
                    if (response != null) {
                        var matched = false
                        for (code in successCodes) {
                            if (code == response.status) {
                                matched = true
                            }
                        }
                        var emitted = false
                        if (matched) {
                            // A response without body is answered with an empty instance
                            try {
                                // Any::class.java is java.lang.Object, whose public no-arg
                                // constructor lets newInstance succeed. A 200 or 204 therefore
                                // reaches handleCallback only if emitter.onSuccess throws.
                                emitter.onSuccess(Any::class.java.newInstance())
                                emitted = true
                            } catch (e: Exception) {
                            }
                        }
                        // For update this branch only runs for statuses outside 200 and 204, or
                        // when emitter.onSuccess threw.
                        if (!emitted) {
                            handleCallback(it, emitter, response, false)
                        }
                    } else {
                        // The null-response path matches the other methods and yields a
                        // message-less Throwable.
                        val error = Throwable()
                        if (!emitter.tryOnError(error)) {
                            RxJavaPlugins.onError(error)
                        }
                    }
                }, {
                    if (!emitter.tryOnError(it)) {
                        RxJavaPlugins.onError(it)
                    }
                }))
        }
    }

    /**
     * Delete mirrors update: it has the same success codes and the same Any payload, and it sends
     * only the query.
     */
    override fun deleteParticipant(query: ParticipantRequest.Query): Single<Any> {
        return Single.create<Any> { emitter ->
            emitter.setDisposable(service.deleteParticipant(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Example: a 204 from delete emits a new Object, while a 404 reaches
                    // handleCallback with the CallBackRequest unchanged.
                    val successCodes = listOf(
                        HttpURLConnection.HTTP_OK,
                        HttpURLConnection.HTTP_NO_CONTENT
                    )
                    val response = it.response
                    if (response != null) {
                        var matched = false
                        for (code in successCodes) {
                            if (code == response.status) {
                                matched = true
                            }
                        }
                        var emitted = false
                        if (matched) {
                            // A response without body is answered with an empty instance
                            try {
                                // As in update, newInstance on java.lang.Object does not throw.
                                // Only an exception from emitter.onSuccess sends a matched code to
                                // handleCallback.
                                emitter.onSuccess(Any::class.java.newInstance())
                                emitted = true
                            } catch (e: Exception) {
                            }
                        }
                        if (!emitted) {
                            handleCallback(it, emitter, response, false)
                        }
                    } else {
                        // Null-response handling is the same in all five methods, so a change here
                        // should be repeated in each of them.
                        val error = Throwable()
                        if (!emitter.tryOnError(error)) {
                            RxJavaPlugins.onError(error)
                        }
                    }
                }, {
                    // Errors raised by the service Single of delete take the same tryOnError path,
                    // with RxJavaPlugins as the fallback.
                    if (!emitter.tryOnError(it)) {
                        RxJavaPlugins.onError(it)
                    }
                }))
        }
    }

}
