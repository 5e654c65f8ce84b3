/*
 * Stores and checks a per-contract acceptance of terms in preferences, as Gson JSON that holds an
 * expiry date. setCacheKey must be called before the other two methods so reads and writes use
 * that contract's key.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view_model

import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import br.gov.obletor.habitacao.domain.facade.AppFacade
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.ui.after_sales.contract.model.TermsCacheModel

import java.util.Calendar
import java.util.Date

import com.google.gson.Gson

class PrefsContractViewModel(
        private val repository: PrefsRepository
) : ViewModel() {

    private var gson: Gson? = AppFacade.instance.gson
    private var cacheKey: String = ""

    fun isTermAccepted(): Boolean {
        // Returns false when nothing parses to a cache entry or gson is null.
        val cache = gson?.fromJson(repository.get(cacheKey, ""), TermsCacheModel::class.java)
        return cache?.let {
            // A term counts as accepted while its validity is now or later. For example, one saved
            // on day 1 stays accepted through day 8.
            DateHelper.afterOrEquals(it.validity, Date())
        } ?: false
    }

    fun setCacheKey(contractId: String) {
        cacheKey = "${contractId}contract.detail"
    }

    fun setTermAccepted() {
        // Acceptance stays valid for seven days
        val validityDate = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 7)
        }.time

        val accept = TermsCacheModel(validityDate)
        repository.set(cacheKey, gson?.toJson(accept))
    }
}
