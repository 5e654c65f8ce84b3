/*
 * Drives DueDateRepositoryImpl.getDueDate through a service that answers with a prepared
 * CallBackRequest, and checks the single value or error that the repository emits for each
 * outcome. The outcomes are a parsed model, an empty 204, an error body with a message or a coded
 * user message, and no body at all. Rx's io and main schedulers are swapped for trampoline before
 * each test and restored after it. That swap lets test() observe the outcome synchronously.
 */
package br.gov.obletor.habitacao.data.after_sales.due_date.repository

import br.gov.obletor.habitacao.data.after_sales.due_date.model.ChangeDueDateRequest
import br.gov.obletor.habitacao.data.after_sales.due_date.model.DueDateResponse
import br.gov.obletor.habitacao.data.after_sales.due_date.remote.DueDateService
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorObject
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import com.worklight.wlclient.api.WLResponse
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A repository turns the service's CallBackRequest into one success or one "status|message" error
 * (BaseRepository.handleCallback), the form the screens' error handling reads.
 */
@RunWith(RobolectricTestRunner::class)
class DueDateRepositoryImplTest {

    /** Answers getDueDate with the given callback, as the MobileFirst service would. */
    private class FakeService(private val answer: CallBackRequest<DueDateResponse.DueDate, ErrorResponse>) : DueDateService {
        /**
         * Each call returns the same prepared callback, so the repository sees exactly the status
         * and objects a test set.
         */
        override fun getDueDate(pathParams: CommonRequest.Url) = Single.just(answer)
        override fun setChangeDueDate(pathParams: CommonRequest.Url, body: ChangeDueDateRequest.Body):
                Single<CallBackRequest<DueDateResponse.ChangeDueDate, ErrorResponse>> = throw UnsupportedOperationException()
    }

    /**
     * Sets the status and at most one of the success and error objects, leaving the other null, as
     * the cases below need.
     */
    private fun callback(status: Int, success: DueDateResponse.DueDate? = null, error: ErrorResponse? = null) =
        CallBackRequest<DueDateResponse.DueDate, ErrorResponse>().apply {
            // Only the status is varied; the body is an empty JSON object.
            response = WLResponse(status, "{}")
            successObject = success
            errorObject = error
        }

    /**
     * Wraps the repository around the given answer and subscribes a TestObserver to its result.
     */
    private fun getDueDate(answer: CallBackRequest<DueDateResponse.DueDate, ErrorResponse>) =
        DueDateRepositoryImpl(FakeService(answer)).getDueDate(CommonRequest.Url("123")).test()

    @Before
    fun setUp() {
        // Any work the repository puts on the io or main scheduler then runs at once on the test
        // thread, so test() holds the outcome when it returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Puts the real schedulers back, so no other test inherits the trampoline.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun successDeliversTheParsedModel() {
        val dueDate = DueDateResponse.DueDate(dataVencimento = "10/05/2025")
        getDueDate(callback(200, success = dueDate)).assertValue(dueDate)
    }

    @Test
    fun noContentDeliversAnEmptyModel() {
        // A 204 has no success object, yet the repository still emits one value, a model whose
        // fields are null.
        val observer = getDueDate(callback(204))
        observer.assertValueCount(1).assertNoErrors()
        assertNull(observer.values()[0].dataVencimento)
    }

    @Test
    fun errorBodyBecomesStatusAndMessage() {
        val plain = ErrorResponse(detail = "detail", message = "Contrato não encontrado", userMessage = null)
        // The error message is the status, a bar, then the body's message: "404|Contrato não
        // encontrado".
        getDueDate(callback(404, error = plain)).assertError { it.message == "404|Contrato não encontrado" }

        // Without a message, the first user message is given as "code\description"
        val coded = ErrorResponse(null, null, null, userMessages = listOf(ErrorObject(errorCode = 7, errorDescription = "Fora do prazo")))
        // The Kotlin "\\" is a single backslash, so the expected text is 422|7\Fora do prazo.
        getDueDate(callback(422, error = coded)).assertError { it.message == "422|7\\Fora do prazo" }
    }

    @Test
    fun noOutcomeGivesTheStatusWithAnEmptyMessage() {
        // With neither a success nor an error object, nothing is emitted and the error is the
        // status followed by an empty message.
        getDueDate(callback(500)).assertNoValues().assertError { it.message == "500|" }
    }
}
