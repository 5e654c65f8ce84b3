/*
 * Wraps each proposal call of ProposalService in an RxJava Single and turns the CallBackRequest it
 * yields into either a model or an error. Data runs from a public method into the service, then
 * into that method's own pair of private handlers. The error handler only forwards the failure.
 * The response handler unwraps the CallBackRequest: it fails when there is no response, builds an
 * empty model by reflection when the status is in its list of body-less codes, and otherwise
 * passes everything to the inherited handleCallback. The handlers share no state and work only
 * with the emitter and callback they are given.
 */
package br.gov.obletor.habitacao.data.origination.proposal.repository

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListDocumentsRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.PendencyResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalCreateResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalDetailsResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFieldRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFieldResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFollowResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalUpdateRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalValidateRequest
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalValidateResponse
import br.gov.obletor.habitacao.data.origination.proposal.remote.ProposalService
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.HttpURLConnection

/**
 * Every public method below runs its service call through the same
 * .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(...) chain. They differ only in the endpoint and in the pair of
 * handlers passed to subscribe, one for a response and one for an error.
 */
class ProposalRepositoryImpl(
    private val service: ProposalService
) : BaseRepository(null), ProposalRepository {

    /**
     * Single.create runs its block once per subscriber, so each subscription makes a fresh service
     * call. setDisposable ties the inner subscription to the returned Single, so disposing the
     * caller's subscription also disposes the service call.
     */
    override fun getSimulationProposal(urlParams: CommonRequest.Url): Single<SimulationResponse.Main> =
        Single.create<SimulationResponse.Main> { observer ->

            observer.setDisposable(service.getSimulationProposal(urlParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onSimulationProposalResponse(observer, it) },
                    { onSimulationProposalError(observer, it) }
                ))
        }


    /**
     * The body is passed to service.createProposal as given. Because the Single is built with
     * create, subscribing twice calls service.createProposal twice.
     */
    override fun createProposal(body: ProposalRequest.Body): Single<ProposalCreateResponse.Body> =
        Single.create<ProposalCreateResponse.Body> { observer ->

            observer.setDisposable(service.createProposal(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onCreateProposalResponse(observer, it) },
                    { onCreateProposalError(observer, it) }
                ))
        }

    /**
     * The URL parameters and query go to service.validate together. The result is settled by
     * onValidateResponse, which passes false as the last argument of handleCallback.
     */
    override fun validate(
        urlParams: CommonRequest.Url,
        query: ProposalValidateRequest.Query
    ): Single<ProposalValidateResponse.Main> = Single.create<ProposalValidateResponse.Main> { observer ->

        observer.setDisposable(service.validate(urlParams, query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onValidateResponse(observer, it) },
                { onValidateError(observer, it) }
            ))
    }

    /**
     * The service method called here is getProposal, not getProposalDetails. Its callback is
     * settled by onProposalDetailsResponse.
     */
    override fun getProposalDetails(urlParams: CommonRequest.Url): Single<ProposalDetailsResponse.Main> =
        Single.create<ProposalDetailsResponse.Main> { observer ->

            observer.setDisposable(service.getProposal(urlParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onProposalDetailsResponse(observer, it) },
                    { onProposalDetailsError(observer, it) }
                ))
        }

    /**
     * Calls service.checkListDocuments with both the URL parameters and the query. The Checklist
     * model is produced by onChecklistResponse.
     */
    override fun checkListDocuments(
        urlParams: CommonRequest.Url,
        query: CheckListDocumentsRequest.Query
    ): Single<CheckListResponse.Checklist> =
        Single.create<CheckListResponse.Checklist> { observer ->

            observer.setDisposable(service.checkListDocuments(urlParams, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onChecklistResponse(observer, it) },
                    { onChecklistError(observer, it) }
                ))
        }

    /**
     * Only pathParams and body reach service.updateProposal. The result type is Any, and
     * onUpdateProposalResponse treats status 200 as well as 204 as having no body.
     */
    override fun updateProposal(
        pathParams: CommonRequest.Url,
        body: ProposalUpdateRequest.Body,
        updateCache: Boolean
    ): Single<Any> = Single.create<Any> { observer ->

        observer.setDisposable(service.updateProposal(pathParams, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onUpdateProposalResponse(observer, it) },
                { onUpdateProposalError(observer, it) }
            ))
    }

    /**
     * Only the query is sent, to service.listProposals. The result is settled by
     * onProposalsResponse.
     */
    override fun getProposals(
        updateCache: Boolean,
        query: ProposalFieldRequest.Query
    ): Single<ProposalFieldResponse.Main> = Single.create<ProposalFieldResponse.Main> { observer ->

        observer.setDisposable(service.listProposals(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onProposalsResponse(observer, it) },
                { onProposalsError(observer, it) }
            ))
    }

    /**
     * Calls service.getPendency with the URL parameters. The result is settled by
     * onPendencyResponse, which passes true to handleCallback.
     */
    override fun getPendency(urlParams: CommonRequest.Url): Single<PendencyResponse.Main> =
        Single.create<PendencyResponse.Main> { observer ->

            observer.setDisposable(service.getPendency(urlParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onPendencyResponse(observer, it) },
                    { onPendencyError(observer, it) }
                ))
        }

    /**
     * Calls service.followUpProposal with the URL parameters. The result is settled by
     * onFollowUpResponse, which passes true to handleCallback.
     */
    override fun followUpProposal(urlParams: CommonRequest.Url): Single<ProposalFollowResponse.Data> =
        Single.create<ProposalFollowResponse.Data> { observer ->

            observer.setDisposable(service.followUpProposal(urlParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onFollowUpResponse(observer, it) },
                    { onFollowUpError(observer, it) }
                ))
        }

    /**
     * Receives errors signalled by the service Single itself, as opposed to a CallBackRequest that
     * arrives without a response. Because of observeOn, it runs on the Android main thread.
     */
    private fun onSimulationProposalError(observer: SingleEmitter<SimulationResponse.Main>, error: Throwable) {
        // When observer.tryOnError returns false, the error is handed to RxJavaPlugins.onError. This holds for every
        // error handler in this class, so no error ends without one of the two calls.
        if (!observer.tryOnError(error)) {
            RxJavaPlugins.onError(error)
        }
    }

    /**
     * Settles the emitter in one of three ways: an error when no response is present, an empty
     * model for a body-less status, or the inherited handleCallback with true as its last
     * argument.
     */
    private fun onSimulationProposalResponse(observer: SingleEmitter<SimulationResponse.Main>, request: CallBackRequest<SimulationResponse.Main, ErrorResponse>) {
        // A missing response is reported as a Throwable with no message or cause, so subscribers
        // cannot tell this case apart by its text.
        val resp = request.response ?: run {
            val error = Throwable()
            // When observer.tryOnError returns false, the same error goes to RxJavaPlugins.onError instead, so it always
            // reaches one of the two calls.
            if (!observer.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
            // Returning here ends the handler after the error, so every line below can use resp as
            // non-null.
            return
        }

        val codes = listOf(HttpURLConnection.HTTP_NO_CONTENT)
        // isEmptyBody is true when resp.status equals an entry in codes. With the single entry 204,
        // it is true for that status alone.
        val isEmptyBody = codes.any { it == resp.status }

        when {
            // Success codes without a body are answered with an empty model
            isEmptyBody -> {
                try {
                    // Class.newInstance needs an accessible no-argument constructor. If the model
                    // has none, the exception it throws is caught below and the 204 response goes
                    // through handleCallback instead.
                    val model = SimulationResponse.Main::class.java.newInstance()
                    observer.onSuccess(model)
                } catch (e: Exception) {
                    // The fallback passes the same callback, emitter, response and flag as the
                    // else branch, so a failed reflective build ends exactly like a response with
                    // a body.
                    handleCallback(request, observer, resp, true)
                }
            }
            else -> handleCallback(request, observer, resp, true)
        }
    }

    /**
     * In RxJava 3, tryOnError returns false once the emitter has been disposed or has already
     * terminated. The error is then sent to the global plugin handler rather than dropped.
     */
    private fun onValidateError(observer: SingleEmitter<ProposalValidateResponse.Main>, error: Throwable) {
        if (!observer.tryOnError(error)) {
            RxJavaPlugins.onError(error)
        }
    }

    /**
     * Follows the same three-way flow as the simulation handler, but passes false as the last
     * argument of handleCallback.
     */
    private fun onValidateResponse(observer: SingleEmitter<ProposalValidateResponse.Main>, request: CallBackRequest<ProposalValidateResponse.Main, ErrorResponse>) {
        val resp = request.response ?: run {
            val error = Throwable()
            if (!observer.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
            return
        }

        // Only 204 counts as body-less here. For example, status 200 makes isEmptyBody false and
        // goes straight to handleCallback(request, observer, resp, false).
        val codes = listOf(HttpURLConnection.HTTP_NO_CONTENT)
        val isEmptyBody = codes.any { it == resp.status }

        when {
            // Success codes without a body are answered with an empty model
            isEmptyBody -> {
                try {
                    // For status 204, the subscriber receives a newly built Main with its
                    // constructor defaults instead of parsed data.
                    val model = ProposalValidateResponse.Main::class.java.newInstance()
                    observer.onSuccess(model)
                } catch (e: Exception) {
                    handleCallback(request, observer, resp, false)
                }
            }
            else -> handleCallback(request, observer, resp, false)
        }
    }

    /**
     * Forwards a failed create call to the emitter, or to RxJavaPlugins when the emitter can no
     * longer accept it.
     */
    private fun onCreateProposalError(observer: SingleEmitter<ProposalCreateResponse.Body>, error: Throwable) {
        if (!observer.tryOnError(error)) {
            RxJavaPlugins.onError(error)
        }
    }

    /**
     * Uses false as the handleCallback flag, like the validate, details, checklist and proposals
     * handlers.
     */
    private fun onCreateProposalResponse(observer: SingleEmitter<ProposalCreateResponse.Body>, request: CallBackRequest<ProposalCreateResponse.Body, ErrorResponse>) {
        val resp = request.response ?: run {
            val error = Throwable()
            if (!observer.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
            return
        }

        // A 204 answer to a create yields a default Body. Any other status, success or not, is
        // left to handleCallback.
        val codes = listOf(HttpURLConnection.HTTP_NO_CONTENT)
        val isEmptyBody = codes.any { it == resp.status }

        when {
            // Success codes without a body are answered with an empty model
            isEmptyBody -> {
                try {
                    val model = ProposalCreateResponse.Body::class.java.newInstance()
                    observer.onSuccess(model)
                } catch (e: Exception) {
                    handleCallback(request, observer, resp, false)
                }
            }
            else -> handleCallback(request, observer, resp, false)
        }
    }

    /**
     * Forwards failures from service.updateProposal. It runs on the main thread like the other
     * error handlers.
     */
    private fun onUpdateProposalError(observer: SingleEmitter<Any>, error: Throwable) {
        if (!observer.tryOnError(error)) {
            RxJavaPlugins.onError(error)
        }
    }

    /**
     * This is the one response handler whose list of body-less codes has two entries.
     */
    private fun onUpdateProposalResponse(observer: SingleEmitter<Any>, request: CallBackRequest<Any, ErrorResponse>) {
        val resp = request.response ?: run {
            val error = Throwable()
            if (!observer.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
            return
        }

        // Both 200 and 204 set isEmptyBody. For example, status 200 emits a plain object and skips
        // handleCallback, while status 400 matches neither code and goes to handleCallback with
        // true.
        val codes = listOf(HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NO_CONTENT)
        val isEmptyBody = codes.any { it == resp.status }

        when {
            // Success codes without a body are answered with an empty model
            isEmptyBody -> {
                try {
                    // Any::class.java resolves to java.lang.Object, whose public no-argument
                    // constructor lets newInstance return a bare Object.
                    val model = Any::class.java.newInstance()
                    observer.onSuccess(model)
                } catch (e: Exception) {
                    // Reached only if building or emitting the Object throws. It then hands over
                    // to handleCallback with the true flag used by this handler.
                    handleCallback(request, observer, resp, true)
                }
            }
            else -> handleCallback(request, observer, resp, true)
        }
    }

    /**
     * Forwards failures from service.getProposal to the emitter, or to RxJavaPlugins when the
     * emitter rejects them.
     */
    private fun onProposalDetailsError(observer: SingleEmitter<ProposalDetailsResponse.Main>, error: Throwable) {
        if (!observer.tryOnError(error)) {
            RxJavaPlugins.onError(error)
        }
    }

    /**
     * Settles the details Single in the same three ways, passing false to handleCallback.
     */
    private fun onProposalDetailsResponse(observer: SingleEmitter<ProposalDetailsResponse.Main>, request: CallBackRequest<ProposalDetailsResponse.Main, ErrorResponse>) {
        val resp = request.response ?: run {
            val error = Throwable()
            if (!observer.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
            return
        }

        // For example, status 204 gives an empty Main, while 200 or any error status goes to
        // handleCallback.
        val codes = listOf(HttpURLConnection.HTTP_NO_CONTENT)
        val isEmptyBody = codes.any { it == resp.status }

        when {
            // Success codes without a body are answered with an empty model
            isEmptyBody -> {
                try {
                    // The empty Main depends on ProposalDetailsResponse.Main having a no-argument
                    // constructor. Without one, the catch below routes the call to handleCallback.
                    val model = ProposalDetailsResponse.Main::class.java.newInstance()
                    observer.onSuccess(model)
                } catch (e: Exception) {
                    handleCallback(request, observer, resp, false)
                }
            }
            else -> handleCallback(request, observer, resp, false)
        }
    }

    /**
     * Forwards checklist failures with the same tryOnError and RxJavaPlugins fallback as the other
     * handlers.
     */
    private fun onChecklistError(observer: SingleEmitter<CheckListResponse.Checklist>, error: Throwable) {
        if (!observer.tryOnError(error)) {
            RxJavaPlugins.onError(error)
        }
    }

    /**
     * Same three-way flow, with Checklist as the model type and false as the flag.
     */
    private fun onChecklistResponse(observer: SingleEmitter<CheckListResponse.Checklist>, request: CallBackRequest<CheckListResponse.Checklist, ErrorResponse>) {
        val resp = request.response ?: run {
            val error = Throwable()
            if (!observer.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
            return
        }

        // Only status 204 leads to a reflectively built Checklist.
        val codes = listOf(HttpURLConnection.HTTP_NO_CONTENT)
        val isEmptyBody = codes.any { it == resp.status }

        when {
            // Success codes without a body are answered with an empty model
            isEmptyBody -> {
                try {
                    val model = CheckListResponse.Checklist::class.java.newInstance()
                    observer.onSuccess(model)
                } catch (e: Exception) {
                    handleCallback(request, observer, resp, false)
                }
            }
            else -> handleCallback(request, observer, resp, false)
        }
    }

    /**
     * Forwards failures of service.listProposals.
     */
    private fun onProposalsError(observer: SingleEmitter<ProposalFieldResponse.Main>, error: Throwable) {
        if (!observer.tryOnError(error)) {
            RxJavaPlugins.onError(error)
        }
    }

    /**
     * Settles the list Single: an error for a missing response, an empty Main for 204, and
     * otherwise handleCallback with false.
     */
    private fun onProposalsResponse(observer: SingleEmitter<ProposalFieldResponse.Main>, request: CallBackRequest<ProposalFieldResponse.Main, ErrorResponse>) {
        val resp = request.response ?: run {
            val error = Throwable()
            if (!observer.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
            return
        }

        // With the single code 204, a 200 list response always goes through handleCallback.
        val codes = listOf(HttpURLConnection.HTTP_NO_CONTENT)
        val isEmptyBody = codes.any { it == resp.status }

        when {
            // Success codes without a body are answered with an empty model
            isEmptyBody -> {
                try {
                    val model = ProposalFieldResponse.Main::class.java.newInstance()
                    observer.onSuccess(model)
                } catch (e: Exception) {
                    handleCallback(request, observer, resp, false)
                }
            }
            else -> handleCallback(request, observer, resp, false)
        }
    }

    /**
     * Forwards pendency failures, falling back to RxJavaPlugins when tryOnError returns false.
     */
    private fun onPendencyError(observer: SingleEmitter<PendencyResponse.Main>, error: Throwable) {
        if (!observer.tryOnError(error)) {
            RxJavaPlugins.onError(error)
        }
    }

    /**
     * Same flow as the other response handlers, but with true as the handleCallback flag, matching
     * the simulation, update and follow-up handlers.
     */
    private fun onPendencyResponse(observer: SingleEmitter<PendencyResponse.Main>, request: CallBackRequest<PendencyResponse.Main, ErrorResponse>) {
        val resp = request.response ?: run {
            val error = Throwable()
            if (!observer.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
            return
        }

        // For example, a 204 pendency response yields a default PendencyResponse.Main, while any
        // other status is passed on with the true flag.
        val codes = listOf(HttpURLConnection.HTTP_NO_CONTENT)
        val isEmptyBody = codes.any { it == resp.status }

        when {
            // Success codes without a body are answered with an empty model
            isEmptyBody -> {
                try {
                    // The model is built through Java reflection, so constructor defaults decide
                    // its field values.
                    val model = PendencyResponse.Main::class.java.newInstance()
                    observer.onSuccess(model)
                } catch (e: Exception) {
                    // A failed reflective build is treated like a response with a body and is
                    // passed on with the same true flag.
                    handleCallback(request, observer, resp, true)
                }
            }
            else -> handleCallback(request, observer, resp, true)
        }
    }

    /**
     * The last error handler. Like the others, it makes sure each failure ends either in the
     * emitter or in the global RxJava handler.
     */
    private fun onFollowUpError(observer: SingleEmitter<ProposalFollowResponse.Data>, error: Throwable) {
        if (!observer.tryOnError(error)) {
            RxJavaPlugins.onError(error)
        }
    }

    /**
     * Settles the follow-up Single with ProposalFollowResponse.Data as the model type and true as
     * the handleCallback flag.
     */
    private fun onFollowUpResponse(observer: SingleEmitter<ProposalFollowResponse.Data>, request: CallBackRequest<ProposalFollowResponse.Data, ErrorResponse>) {
        val resp = request.response ?: run {
            val error = Throwable()
            if (!observer.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
            return
        }

        // Only status 204 takes the empty-model branch. For example, status 500 goes to
        // handleCallback(request, observer, resp, true).
        val codes = listOf(HttpURLConnection.HTTP_NO_CONTENT)
        val isEmptyBody = codes.any { it == resp.status }

        when {
            // Success codes without a body are answered with an empty model
            isEmptyBody -> {
                try {
                    // Creates the Data instance through its no-argument constructor. If that
                    // throws, the catch below takes over.
                    val model = ProposalFollowResponse.Data::class.java.newInstance()
                    observer.onSuccess(model)
                } catch (e: Exception) {
                    // Same fallback as the else branch, so a 204 that cannot be built reflectively
                    // ends like any other status.
                    handleCallback(request, observer, resp, true)
                }
            }
            else -> handleCallback(request, observer, resp, true)
        }
    }
}
