/*
 * Saves a contract detail through BaseRepository into the Room cache, reads it back while it is
 * valid, then overwrites the same id with an expiry one second in the past and checks that the
 * read now reports it missing. Writes go through offMain. Reads go through read, which turns
 * getCache's callback form into a blocking result.
 */
package br.gov.obletor.habitacao.data.common.repository

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractCacheTime
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.common.local.AppDatabase
import br.gov.obletor.habitacao.data.core.cache.local.CacheLocalServiceImpl
import br.gov.obletor.habitacao.data.core.cache.model.CacheModel
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The cache rule that the contract screens rest on, over the app's Room database. */
@RunWith(RobolectricTestRunner::class)
class BaseRepositoryCacheTest {

    /**
     * getCache delivers the cached value to the inner emitter and whether it was found to what it
     * returns; the found flag completes the outer Single that blockingGet waits on.
     */
    private fun read(repository: BaseRepository, id: String): Pair<Boolean, ContractDetailsResponse.Tax?> {
        // Stays null when the inner emitter gets no value, as for a missing or expired entry.
        var value: ContractDetailsResponse.Tax? = null
        val found = Single.create<Boolean> { outer ->
            Single.create<ContractDetailsResponse.Tax> { inner ->
                repository.getCache(id, ContractDetailsResponse.Tax::class, inner).subscribe(outer::onSuccess, outer::onError)
            }.subscribe({ value = it }, {})
        }.blockingGet()
        return found to value
    }

    /**
     * Room rejects database access on the main thread unless allowed, so each write runs on the io
     * scheduler and the test waits for it.
     */
    private fun offMain(action: () -> Unit) = Completable.fromAction(action).subscribeOn(Schedulers.io()).blockingAwait()

    @Test
    fun savedEntryIsReadWhileValidAndMissingOnceItsValidityPasses() {
        AppDatabase.createInstance(RuntimeEnvironment.getApplication())
        val service = CacheLocalServiceImpl(AppDatabase.instance!!.cacheDao())
        val repository = BaseRepository(service)

        // ContractCacheTime.ContractDetail gives the entry its validity, so a read right after
        // finds it.
        offMain { repository.saveCache("detail_8555500123456", ContractDetailsResponse.Tax(8.16), ContractCacheTime.ContractDetail) }
        val (found, tax) = read(repository, "detail_8555500123456")
        assertTrue(found)
        // A delta of 0.0 works because 8.16 goes through Gson JSON and back unchanged.
        assertEquals(8.16, tax!!.relationshipNomialInterest!!, 0.0)

        val json = Gson().toJson(ContractDetailsResponse.Tax(9.0))
        // The third argument is the entry's expiry; at one second ago, the same id is already past
        // its validity when read.
        offMain { service.save(CacheModel("detail_8555500123456", json, Date(System.currentTimeMillis() - 1_000))) }
        val (foundExpired, expired) = read(repository, "detail_8555500123456")
        assertFalse(foundExpired)
        assertNull(expired)
    }
}
