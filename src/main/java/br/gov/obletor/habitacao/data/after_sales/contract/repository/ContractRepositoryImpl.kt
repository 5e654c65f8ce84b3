/*
 * Serves contract lists and contract details by first asking the inherited getCache and calling
 * ContractService only when it reports nothing cached, or, for details, straight away when
 * updateCache is set. Each public method wraps the work in Single.create and passes its
 * SingleEmitter through the helpers, so whichever branch runs last completes it. Remote successes
 * are saved under a key built from the path, with a ContractCacheTime per kind. Every failure
 * branch saves null under that key and sends the error through the emitter, handing it to
 * RxJavaPlugins.onError when tryOnError is refused.
 */
package br.gov.obletor.habitacao.data.after_sales.contract.repository

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractCacheTime
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractRequest
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractResponse
import br.gov.obletor.habitacao.data.after_sales.contract.remote.ContractService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import br.gov.obletor.habitacao.data.core.cache.local.CacheLocalService
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.HttpURLConnection
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers

class ContractRepositoryImpl(
    private val service: ContractService,
    serviceCache: CacheLocalService
) : BaseRepository(serviceCache), ContractRepository {

    /**
     * Nothing runs until the Single is subscribed, because all work sits inside the Single.create
     * block.
     */
    override fun getDetails(
        path: ContractRequest.Path,
        updateCache: Boolean
    ): Single<ContractDetailsResponse.Details> =
        Single.create<ContractDetailsResponse.Details> { emitter ->
            if (updateCache) {
                // A forced refresh skips the cache lookup entirely.
                getRemoteContractDetail(path, emitter)
            } else {
                // The same key is used for the lookup here and for saveCache in the remote
                // handlers, so a stored detail is found on the next call.
                val id = getContractID(path)
                getCache(
                    id, ContractDetailsResponse.Details::class,
                    emitter
                )
                    .subscribeOn(Schedulers.io())
                    .subscribe({ isCached ->
                        checkDetailCache(this, path, emitter, isCached)
                    }, {
                        // A failure of the cache lookup itself goes straight to the emitter,
                        // without a remote attempt and without writing to the cache.
                        reportDetailErrorImpl(emitter, it)
                    })
            }
        }

    override fun list(path: ContractRequest.Path): Single<ContractResponse.Response> {

        // path.user only shapes the cache key. service.list() takes no arguments, so the remote
        // call is the same for every path.
        return Single.create<ContractResponse.Response> { emitter ->
            runListCache(this, path, emitter)
        }
    }

    /**
     * Completes the emitter from the summary call. Both result and failure are routed to handlers
     * that also update the cache under the detail key.
     */
    private fun getRemoteContractDetail(
        path: ContractRequest.Path,
        observer: SingleEmitter<ContractDetailsResponse.Details>
    ) {
        val id = getContractID(path)

        // setDisposable ties the remote subscription to the outer Single, so disposing the
        // caller's subscription also disposes the request.
        observer.setDisposable(service.getSummary(path)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { request ->
                    handleDetailResponse(this, observer, id, request)
                },
                { e ->
                    handleDetailError(this, id, observer, e)
                }
            ))
    }

    /**
     * Mirrors getRemoteContractDetail for the list, keyed by user instead of contract id.
     */
    private fun getRemoteContracts(path: ContractRequest.Path, observer: SingleEmitter<ContractResponse.Response>) {

        val id = getContractsID(path)

        observer.setDisposable(service.list()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { request ->
                    handleContractsResponse(this, observer, id, request)
                },
                { e ->
                    handleContractsError(this, id, observer, e)
                }
            ))
    }
    /**
     * With contractId 42 the key is "contract_detail_42".
     */
    private fun getContractID(path: ContractRequest.Path): String = "contract_detail_${path.contractId}"

    /**
     * With user "abc" the key is "contracts_abc".
     */
    private fun getContractsID(path: ContractRequest.Path): String = "contracts_${path.user}"

    /**
     * Decides the outcome in this order: a missing response wrapper, a 204 status, a success body,
     * an error body, a throwable, and finally nothing at all. Only a success body is cached with a
     * real value.
     */
    private fun handleDetailResponse(
        impl: ContractRepositoryImpl,
        emitter: SingleEmitter<ContractDetailsResponse.Details>,
        id: String,
        request: CallBackRequest<ContractDetailsResponse.Details, ErrorResponse>
    ) {
        request.response
            ?.let { response ->
                // An empty (204) answer yields an empty result and is not cached
                if (response.status == HttpURLConnection.HTTP_NO_CONTENT) {
                    val details = ContractDetailsResponse.Details(null)
                    emitter.onSuccess(details)
                } else {
                    request.successObject?.run {
                        // The save happens before onSuccess, so a subscriber that reacts by
                        // calling getDetails again can find the value in the cache.
                        impl.saveCache(id, this, ContractCacheTime.ContractDetail)
                        emitter.onSuccess(this)
                    } ?: run {
                        request.errorObject?.run {
                            impl.saveCache(id, null, ContractCacheTime.ContractDetail)
                            // An error body goes out through onError, built from the status and its message
                            // text, unlike the other failure branches, which use tryOnError.
                            emitter.onError(impl.getErrorObject(response.status, this.getMessageText()))
                        } ?: request.error?.run {
                            impl.saveCache(id, null, ContractCacheTime.ContractDetail)
                            // When tryOnError returns false the throwable is handed to RxJavaPlugins.onError rather than
                            // dropped.
                            if (!emitter.tryOnError(this)) {
                                RxJavaPlugins.onError(this)
                            }
                        } ?: run {
                            impl.saveCache(id, null, ContractCacheTime.ContractDetail)
                            // A CallBackRequest with a status but no success body, error body or
                            // throwable is reported as a Throwable with no message.
                            val throwable = Throwable()
                            if (!emitter.tryOnError(throwable)) {
                                RxJavaPlugins.onError(throwable)
                            }
                        }
                    }
                }
            } ?: run {
            // With no response wrapper at all, the outcome matches the innermost fallback: null is
            // cached and a message-less Throwable is reported.
            impl.saveCache(id, null, ContractCacheTime.ContractDetail)
            val throwable = Throwable()
            if (!emitter.tryOnError(throwable)) {
                RxJavaPlugins.onError(throwable)
            }
        }
    }

    /**
     * Handles an error signalled by the summary Single itself rather than one carried inside a
     * CallBackRequest, and still writes null under the detail key.
     */
    private fun handleDetailError(
        impl: ContractRepositoryImpl,
        id: String,
        observer: SingleEmitter<ContractDetailsResponse.Details>,
        e: Throwable
    ) {
        impl.saveCache(id, null, ContractCacheTime.ContractDetail)
        if (!observer.tryOnError(e)) RxJavaPlugins.onError(e)
    }

    /**
     * Used only for cache-lookup failures, so unlike handleDetailError it leaves the cache
     * untouched.
     */
    private fun reportDetailErrorImpl(observer: SingleEmitter<ContractDetailsResponse.Details>, e: Throwable) {
        if (!observer.tryOnError(e)) RxJavaPlugins.onError(e)
    }

    /**
     * Same decision order as handleDetailResponse, but with ContractResponse types and the
     * ContractCacheTime.Contract lifetime.
     */
    private fun handleContractsResponse(
        impl: ContractRepositoryImpl,
        emitter: SingleEmitter<ContractResponse.Response>,
        id: String,
        request: CallBackRequest<ContractResponse.Response, ErrorResponse>
    ) {
        request.response
            ?.let { response ->
                // An empty (204) answer yields an empty result and is not cached
                if (response.status == HttpURLConnection.HTTP_NO_CONTENT) {
                    val details = ContractResponse.Response(null)
                    emitter.onSuccess(details)
                } else {
                    request.successObject?.run {
                        impl.saveCache(id, this, ContractCacheTime.Contract)
                        emitter.onSuccess(this)
                    } ?: run {
                        request.errorObject?.run {
                            impl.saveCache(id, null, ContractCacheTime.Contract)
                            // As for details, an error body is reported through onError, built
                            // from the status and the message text.
                            emitter.onError(impl.getErrorObject(response.status, this.getMessageText()))
                        } ?: request.error?.run {
                            impl.saveCache(id, null, ContractCacheTime.Contract)
                            if (!emitter.tryOnError(this)) {
                                RxJavaPlugins.onError(this)
                            }
                        } ?: run {
                            impl.saveCache(id, null, ContractCacheTime.Contract)
                            val throwable = Throwable()
                            if (!emitter.tryOnError(throwable)) {
                                RxJavaPlugins.onError(throwable)
                            }
                        }
                    }
                }
            } ?: run {
            impl.saveCache(id, null, ContractCacheTime.Contract)
            val throwable = Throwable()
            if (!emitter.tryOnError(throwable)) {
                RxJavaPlugins.onError(throwable)
            }
        }
    }

    /**
     * Handles an error signalled by service.list() itself, writing null under the list key.
     */
    private fun handleContractsError(
        impl: ContractRepositoryImpl,
        id: String,
        observer: SingleEmitter<ContractResponse.Response>,
        e: Throwable
    ) {
        impl.saveCache(id, null, ContractCacheTime.Contract)
        if (!observer.tryOnError(e)) RxJavaPlugins.onError(e)
    }

    /**
     * The cache lookup subscribes on the IO scheduler, and the emitter is handed to getCache so
     * that a cached list can complete it without any remote call.
     */
    private fun runListCache(
        impl: ContractRepositoryImpl,
        path: ContractRequest.Path,
        emitter: SingleEmitter<ContractResponse.Response>
    ) {
        val id = impl.getContractsID(path)
        impl
            .getCache(
                id, ContractResponse.Response::class,
                emitter
            )
            .subscribeOn(Schedulers.io())
            .subscribe({ isCached ->
                checkListCache(impl, path, emitter, isCached)
            }, {
                // A failure of the lookup itself ends the Single, with no remote fallback.
                onListError(
                    emitter, it
                )
            })
    }

    // Falls back to the remote service only when the cache had nothing to deliver
    private fun checkListCache(
        impl: ContractRepositoryImpl,
        path: ContractRequest.Path,
        emitter: SingleEmitter<ContractResponse.Response>,
        isCached: Boolean
    ) {
        if (!isCached) {
            impl.getRemoteContracts(path, emitter)
        }
    }

    /**
     * Used only for cache-lookup failures of the list, so nothing is written to the cache here.
     */
    private fun onListError(emitter: SingleEmitter<ContractResponse.Response>, e: Throwable) {
        if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
    }

    // Falls back to the remote service only when the cache had nothing to deliver
    private fun checkDetailCache(
        impl: ContractRepositoryImpl,
        path: ContractRequest.Path,
        emitter: SingleEmitter<ContractDetailsResponse.Details>,
        isCached: Boolean
    ) {
        if (!isCached) {
            impl.getRemoteContractDetail(path, emitter)
        }
    }
}
