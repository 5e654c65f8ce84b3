package br.gov.obletor.habitacao.data.origination.participants.repository

import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsDetailsRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsRequest
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsResponse
import br.gov.obletor.habitacao.data.origination.participants.remote.ParticipantsService
import java.net.HttpURLConnection
import xc.d_2

/**
 * BaseRepository is built with null, and handleCallback comes from it. Each method hands fd.a_2 a
 * lambda that forwards the outcome of one service call to its emitter.
 */
class ParticipantsRepositoryImpl(
    private val service: ParticipantsService
) : BaseRepository(null), ParticipantsRepository {

    override fun createParticipant(
        query: ParticipantRequest.Query,
        body: ParticipantRequest.Main
    ): d_2<ParticipantsResponse.ParticipantItem> {
        return fd.a_2<ParticipantsResponse.ParticipantItem> { emitter ->
            service.createParticipant(query, body)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b({
                    // Only 204 counts as success here. Any other code, 200 and 201 included, goes
                    // to handleCallback.
                    val successCodes = listOf(
                        HttpURLConnection.HTTP_NO_CONTENT
                    )
                    // When response is null, a Throwable with no message is produced in place of a
                    // result.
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
                        var emitted = false
                        if (matched) {
                            // A response without body is answered with an empty instance
                            try {
                                // newInstance needs an accessible no-arg constructor. If it, or
                                // emitter.b, throws, the exception is dropped and emitted stays
                                // false. The response is then treated like an unmatched code.
                                emitter.b(ParticipantsResponse.ParticipantItem::class.java.newInstance())
                                emitted = true
                            } catch (e: Exception) {
                            }
                        }
                        if (!emitted) {
                            // Reached both for codes outside successCodes and for a failed
                            // instantiation. Every call in this class passes false.
                            handleCallback(it, emitter, response, false)
                        }
                    } else {
                        val error = Throwable()
                        // When emitter.c returns false, the same Throwable is passed to id.a_2.a.
                        if (!emitter.c(error)) {
                            id.a_2.a(error)
                        }
                    }
                }, {
                    // The second lambda receives failures of the service's d_2 itself. It uses the
                    // same fallback as a null response.
                    if (!emitter.c(it)) {
                        id.a_2.a(it)
                    }
                })
        }
    }

    override fun getParticipants(query: ParticipantsRequest.Query): d_2<ParticipantsResponse.Participants> {
        return fd.a_2<ParticipantsResponse.Participants> { emitter ->
            service.getParticipants(query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b({
                    // A 204 yields an empty Participants built by newInstance rather than parsed
                    // content. Every other status is left to handleCallback.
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
                                emitter.b(ParticipantsResponse.Participants::class.java.newInstance())
                                emitted = true
                            } catch (e: Exception) {
                            }
                        }
                        if (!emitted) {
                            handleCallback(it, emitter, response, false)
                        }
                    } else {
                        val error = Throwable()
                        if (!emitter.c(error)) {
                            id.a_2.a(error)
                        }
                    }
                }, {
                    if (!emitter.c(it)) {
                        id.a_2.a(it)
                    }
                })
        }
    }

    override fun getParticipantDetail(query: ParticipantsDetailsRequest.Query): d_2<ParticipantsResponse.ParticipantItem> {
        return fd.a_2<ParticipantsResponse.ParticipantItem> { emitter ->
            service.getParticipantDetail(query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b({
                    // Only 204 matches, and it yields an empty ParticipantItem. Every other status
                    // goes to handleCallback.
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
                                emitter.b(ParticipantsResponse.ParticipantItem::class.java.newInstance())
                                emitted = true
                            } catch (e: Exception) {
                            }
                        }
                        if (!emitted) {
                            handleCallback(it, emitter, response, false)
                        }
                    } else {
                        val error = Throwable()
                        if (!emitter.c(error)) {
                            id.a_2.a(error)
                        }
                    }
                }, {
                    if (!emitter.c(it)) {
                        id.a_2.a(it)
                    }
                })
        }
    }

    override fun updateParticipant(query: ParticipantRequest.Query, body: ParticipantRequest.Main): d_2<Any> {
        return fd.a_2<Any> { emitter ->
            service.updateParticipant(query, body)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b({
                    // Update accepts both 200 and 204. Either yields a bare object, not the
                    // response body.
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
                                // reaches handleCallback only if emitter.b throws.
                                emitter.b(Any::class.java.newInstance())
                                emitted = true
                            } catch (e: Exception) {
                            }
                        }
                        if (!emitted) {
                            handleCallback(it, emitter, response, false)
                        }
                    } else {
                        val error = Throwable()
                        if (!emitter.c(error)) {
                            id.a_2.a(error)
                        }
                    }
                }, {
                    if (!emitter.c(it)) {
                        id.a_2.a(it)
                    }
                })
        }
    }

    override fun deleteParticipant(query: ParticipantRequest.Query): d_2<Any> {
        return fd.a_2<Any> { emitter ->
            service.deleteParticipant(query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b({
                    // Delete accepts the same codes as update, 200 and 204.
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
                                // Only an exception from emitter.b sends a matched code to
                                // handleCallback.
                                emitter.b(Any::class.java.newInstance())
                                emitted = true
                            } catch (e: Exception) {
                            }
                        }
                        if (!emitted) {
                            handleCallback(it, emitter, response, false)
                        }
                    } else {
                        val error = Throwable()
                        if (!emitter.c(error)) {
                            id.a_2.a(error)
                        }
                    }
                }, {
                    if (!emitter.c(it)) {
                        id.a_2.a(it)
                    }
                })
        }
    }

}
