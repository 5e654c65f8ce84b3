/*
 * Saves one PropertyModel as JSON in preferences under a key built from the user login and the
 * proposal number, and loads it back from there. setOnlineProposalCacheKey has to run before the
 * save and load calls so that they use that key.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model

import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository

import com.google.gson.Gson

class OnlineProposalViewModel(
    private val repository: PrefsRepository
) : ViewModel() {

    class PropertyModel(
        var type: Int,
        var isCheckboxChecked: Boolean = false
    )

    private var onlineProposalCacheKey = ""
    var isCheckboxChecked = false

    fun setOnlineProposalCacheKey(userLogin: String, proposalNumber: String) {
        // For login "abc" and proposal "9", the key is
        // "abc9origination.terms_acceptances_online_proposal".
        onlineProposalCacheKey = "${userLogin}${proposalNumber}origination.terms_acceptances_online_proposal"
    }

    fun setSharedPreference(model: PropertyModel?) {
        // Before serialization, the view model's own flag overwrites the flag on the model passed
        // in.
        model?.isCheckboxChecked = isCheckboxChecked
        repository.set(onlineProposalCacheKey, Gson().toJson(model))
    }

    fun getSharedPreference(): PropertyModel? {
        val result = repository.get(onlineProposalCacheKey, "")
        return Gson().fromJson(result, PropertyModel::class.java)
    }

}
