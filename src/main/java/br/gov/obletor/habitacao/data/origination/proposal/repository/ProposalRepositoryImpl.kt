package br.gov.obletor.habitacao.data.origination.proposal.repository

import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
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
import xc.d_2
import xc.e_2

/**
 * Every public method below runs its service call through the same
 * .e(jd.a_2.a).a(wc.b_2.a()).b(...) chain. They differ only in the endpoint and in the pair of
 * handlers passed to .b, one for a response and one for an error.
 */
class ProposalRepositoryImpl(
    private val service: ProposalService
) : BaseRepository(null), ProposalRepository {

    /**
     * The response handler turns a 204 into an empty SimulationResponse.Main instead of passing it
     * to handleCallback.
     */
    override fun getSimulationProposal(urlParams: CommonRequest.Url): d_2<SimulationResponse.Main> =
        fd.a_2<SimulationResponse.Main> { observer ->

            service.getSimulationProposal(urlParams)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    { onSimulationProposalResponse(observer, it) },
                    { onSimulationProposalError(observer, it) }
                )
        }


    override fun createProposal(body: ProposalRequest.Body): d_2<ProposalCreateResponse.Body> =
        fd.a_2<ProposalCreateResponse.Body> { observer ->

            service.createProposal(body)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    { onCreateProposalResponse(observer, it) },
                    { onCreateProposalError(observer, it) }
                )
        }

    override fun validate(
        urlParams: CommonRequest.Url,
        query: ProposalValidateRequest.Query
    ): d_2<ProposalValidateResponse.Main> = fd.a_2<ProposalValidateResponse.Main> { observer ->

        service.validate(urlParams, query)
            .e(jd.a_2.a)
            .a(wc.b_2.a())
            .b(
                { onValidateResponse(observer, it) },
                { onValidateError(observer, it) }
            )
    }

    override fun getProposalDetails(urlParams: CommonRequest.Url): d_2<ProposalDetailsResponse.Main> =
        fd.a_2<ProposalDetailsResponse.Main> { observer ->

            service.getProposal(urlParams)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    { onProposalDetailsResponse(observer, it) },
                    { onProposalDetailsError(observer, it) }
                )
        }

    override fun checkListDocuments(
        urlParams: CommonRequest.Url,
        query: CheckListDocumentsRequest.Query
    ): d_2<CheckListResponse.Checklist> =
        fd.a_2<CheckListResponse.Checklist> { observer ->

            service.checkListDocuments(urlParams, query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    { onChecklistResponse(observer, it) },
                    { onChecklistError(observer, it) }
                )
        }

    override fun updateProposal(
        pathParams: CommonRequest.Url,
        body: ProposalUpdateRequest.Body,
        updateCache: Boolean
    ): d_2<Any> = fd.a_2<Any> { observer ->

        service.updateProposal(pathParams, body)
            .e(jd.a_2.a)
            .a(wc.b_2.a())
            .b(
                { onUpdateProposalResponse(observer, it) },
                { onUpdateProposalError(observer, it) }
            )
    }

    override fun getProposals(
        updateCache: Boolean,
        query: ProposalFieldRequest.Query
    ): d_2<ProposalFieldResponse.Main> = fd.a_2<ProposalFieldResponse.Main> { observer ->

        service.listProposals(query)
            .e(jd.a_2.a)
            .a(wc.b_2.a())
            .b(
                { onProposalsResponse(observer, it) },
                { onProposalsError(observer, it) }
            )
    }

    override fun getPendency(urlParams: CommonRequest.Url): d_2<PendencyResponse.Main> =
        fd.a_2<PendencyResponse.Main> { observer ->

            service.getPendency(urlParams)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    { onPendencyResponse(observer, it) },
                    { onPendencyError(observer, it) }
                )
        }

    override fun followUpProposal(urlParams: CommonRequest.Url): d_2<ProposalFollowResponse.Data> =
        fd.a_2<ProposalFollowResponse.Data> { observer ->

            service.followUpProposal(urlParams)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    { onFollowUpResponse(observer, it) },
                    { onFollowUpError(observer, it) }
                )
        }

    private fun onSimulationProposalError(observer: e_2<SimulationResponse.Main>, error: Throwable) {
        // When observer.c returns false, the error is handed to id.a_2.a. This holds for every
        // error handler in this class, so no error ends without one of the two calls.
        if (!observer.c(error)) {
            id.a_2.a(error)
        }
    }

    /**
     * Order of steps: a missing response ends as an error, a status in codes gets an empty model,
     * and anything else goes to handleCallback.
     */
    private fun onSimulationProposalResponse(observer: e_2<SimulationResponse.Main>, request: CallBackRequest) {
        // A missing response is reported as a new Throwable with no message and no cause. Handlers
        // further on cannot read any detail from it.
        val resp = request.response ?: run {
            val error = Throwable()
            // When observer.c returns false, the same error goes to id.a_2.a instead, so it always
            // reaches one of the two calls.
            if (!observer.c(error)) {
                id.a_2.a(error)
            }
            return
        }

        val codes = listOf(204)
        // Despite its name, isCached only tests whether resp.status equals an entry in codes. With
        // the single entry 204, it is true for that status alone.
        val isCached = codes.any { it == resp.status }

        when {
            // Success codes without a body are answered with an empty model
            isCached -> {
                try {
                    // newInstance needs a public no-argument constructor on the model. A Kotlin
                    // class gets one only when every primary constructor parameter has a default.
                    // If construction throws, the 204 falls back to handleCallback with the same
                    // response.
                    val model = SimulationResponse.Main::class.java.newInstance()
                    observer.b(model)
                } catch (e: Exception) {
                    // The last argument is true for the simulation, update, pendency and follow-up
                    // handlers and false for the others. Keep it per endpoint when copying a
                    // handler.
                    handleCallback(request, observer, resp, true)
                }
            }
            else -> handleCallback(request, observer, resp, true)
        }
    }

    private fun onValidateError(observer: e_2<ProposalValidateResponse.Main>, error: Throwable) {
        if (!observer.c(error)) {
            id.a_2.a(error)
        }
    }

    /**
     * Same steps as onSimulationProposalResponse, but handleCallback receives false.
     */
    private fun onValidateResponse(observer: e_2<ProposalValidateResponse.Main>, request: CallBackRequest) {
        val resp = request.response ?: run {
            val error = Throwable()
            if (!observer.c(error)) {
                id.a_2.a(error)
            }
            return
        }

        val codes = listOf(204)
        val isCached = codes.any { it == resp.status }

        when {
            // Success codes without a body are answered with an empty model
            isCached -> {
                try {
                    val model = ProposalValidateResponse.Main::class.java.newInstance()
                    observer.b(model)
                } catch (e: Exception) {
                    handleCallback(request, observer, resp, false)
                }
            }
            else -> handleCallback(request, observer, resp, false)
        }
    }

    private fun onCreateProposalError(observer: e_2<ProposalCreateResponse.Body>, error: Throwable) {
        if (!observer.c(error)) {
            id.a_2.a(error)
        }
    }

    /**
     * Same steps as onSimulationProposalResponse, but handleCallback receives false. An empty
     * ProposalCreateResponse.Body is emitted for a 204.
     */
    private fun onCreateProposalResponse(observer: e_2<ProposalCreateResponse.Body>, request: CallBackRequest) {
        val resp = request.response ?: run {
            val error = Throwable()
            if (!observer.c(error)) {
                id.a_2.a(error)
            }
            return
        }

        val codes = listOf(204)
        val isCached = codes.any { it == resp.status }

        when {
            // Success codes without a body are answered with an empty model
            isCached -> {
                try {
                    val model = ProposalCreateResponse.Body::class.java.newInstance()
                    observer.b(model)
                } catch (e: Exception) {
                    handleCallback(request, observer, resp, false)
                }
            }
            else -> handleCallback(request, observer, resp, false)
        }
    }

    private fun onUpdateProposalError(observer: e_2<Any>, error: Throwable) {
        if (!observer.c(error)) {
            id.a_2.a(error)
        }
    }

    /**
     * Both 200 and 204 skip handleCallback here. Only other statuses, or a failed construction,
     * reach it with true.
     */
    private fun onUpdateProposalResponse(observer: e_2<Any>, request: CallBackRequest) {
        val resp = request.response ?: run {
            val error = Throwable()
            if (!observer.c(error)) {
                id.a_2.a(error)
            }
            return
        }

        // Unlike every other handler here, a 200 counts the same as a 204. The body is never read,
        // and observers receive a bare Any either way, so callers of updateProposal get no data
        // back from a success.
        val codes = listOf(200, 204)
        val isCached = codes.any { it == resp.status }

        when {
            // Success codes without a body are answered with an empty model
            isCached -> {
                try {
                    // Any maps to java.lang.Object, whose public no-argument constructor is what
                    // lets this instance be built reflectively.
                    val model = Any::class.java.newInstance()
                    observer.b(model)
                } catch (e: Exception) {
                    handleCallback(request, observer, resp, true)
                }
            }
            else -> handleCallback(request, observer, resp, true)
        }
    }

    private fun onProposalDetailsError(observer: e_2<ProposalDetailsResponse.Main>, error: Throwable) {
        if (!observer.c(error)) {
            id.a_2.a(error)
        }
    }

    /**
     * Same steps as onSimulationProposalResponse, but handleCallback receives false.
     */
    private fun onProposalDetailsResponse(observer: e_2<ProposalDetailsResponse.Main>, request: CallBackRequest) {
        val resp = request.response ?: run {
            val error = Throwable()
            if (!observer.c(error)) {
                id.a_2.a(error)
            }
            return
        }

        val codes = listOf(204)
        val isCached = codes.any { it == resp.status }

        when {
            // Success codes without a body are answered with an empty model
            isCached -> {
                try {
                    val model = ProposalDetailsResponse.Main::class.java.newInstance()
                    observer.b(model)
                } catch (e: Exception) {
                    handleCallback(request, observer, resp, false)
                }
            }
            else -> handleCallback(request, observer, resp, false)
        }
    }

    private fun onChecklistError(observer: e_2<CheckListResponse.Checklist>, error: Throwable) {
        if (!observer.c(error)) {
            id.a_2.a(error)
        }
    }

    /**
     * Same steps as onSimulationProposalResponse, but handleCallback receives false.
     */
    private fun onChecklistResponse(observer: e_2<CheckListResponse.Checklist>, request: CallBackRequest) {
        val resp = request.response ?: run {
            val error = Throwable()
            if (!observer.c(error)) {
                id.a_2.a(error)
            }
            return
        }

        val codes = listOf(204)
        val isCached = codes.any { it == resp.status }

        when {
            // Success codes without a body are answered with an empty model
            isCached -> {
                try {
                    val model = CheckListResponse.Checklist::class.java.newInstance()
                    observer.b(model)
                } catch (e: Exception) {
                    handleCallback(request, observer, resp, false)
                }
            }
            else -> handleCallback(request, observer, resp, false)
        }
    }

    private fun onProposalsError(observer: e_2<ProposalFieldResponse.Main>, error: Throwable) {
        if (!observer.c(error)) {
            id.a_2.a(error)
        }
    }

    /**
     * Same steps as onSimulationProposalResponse, but handleCallback receives false. A 204 yields
     * an empty ProposalFieldResponse.Main rather than an error.
     */
    private fun onProposalsResponse(observer: e_2<ProposalFieldResponse.Main>, request: CallBackRequest) {
        val resp = request.response ?: run {
            val error = Throwable()
            if (!observer.c(error)) {
                id.a_2.a(error)
            }
            return
        }

        val codes = listOf(204)
        val isCached = codes.any { it == resp.status }

        when {
            // Success codes without a body are answered with an empty model
            isCached -> {
                try {
                    val model = ProposalFieldResponse.Main::class.java.newInstance()
                    observer.b(model)
                } catch (e: Exception) {
                    handleCallback(request, observer, resp, false)
                }
            }
            else -> handleCallback(request, observer, resp, false)
        }
    }

    private fun onPendencyError(observer: e_2<PendencyResponse.Main>, error: Throwable) {
        if (!observer.c(error)) {
            id.a_2.a(error)
        }
    }

    /**
     * Same steps as onSimulationProposalResponse, with true passed to handleCallback.
     */
    private fun onPendencyResponse(observer: e_2<PendencyResponse.Main>, request: CallBackRequest) {
        val resp = request.response ?: run {
            val error = Throwable()
            if (!observer.c(error)) {
                id.a_2.a(error)
            }
            return
        }

        val codes = listOf(204)
        val isCached = codes.any { it == resp.status }

        when {
            // Success codes without a body are answered with an empty model
            isCached -> {
                try {
                    val model = PendencyResponse.Main::class.java.newInstance()
                    observer.b(model)
                } catch (e: Exception) {
                    handleCallback(request, observer, resp, true)
                }
            }
            else -> handleCallback(request, observer, resp, true)
        }
    }

    private fun onFollowUpError(observer: e_2<ProposalFollowResponse.Data>, error: Throwable) {
        if (!observer.c(error)) {
            id.a_2.a(error)
        }
    }

    /**
     * Same steps as onSimulationProposalResponse, with true passed to handleCallback.
     */
    private fun onFollowUpResponse(observer: e_2<ProposalFollowResponse.Data>, request: CallBackRequest) {
        val resp = request.response ?: run {
            val error = Throwable()
            if (!observer.c(error)) {
                id.a_2.a(error)
            }
            return
        }

        val codes = listOf(204)
        val isCached = codes.any { it == resp.status }

        when {
            // Success codes without a body are answered with an empty model
            isCached -> {
                try {
                    val model = ProposalFollowResponse.Data::class.java.newInstance()
                    observer.b(model)
                } catch (e: Exception) {
                    handleCallback(request, observer, resp, true)
                }
            }
            else -> handleCallback(request, observer, resp, true)
        }
    }
}
