/*
 * Saves a property model as JSON in preferences and reads it back, under a key built from the user
 * login and proposal number. setPropertyCacheKey has to be called before either accessor so both
 * use that per-user, per-proposal key. Saving can also mark the property step as pending through
 * the inherited validation cache.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import br.gov.obletor.habitacao.data.origination.constants.OnlineProposalStepEnum
import br.gov.obletor.habitacao.data.origination.property.model.PropertyModel
import br.gov.obletor.habitacao.domain.facade.AppFacade
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalValidationViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PropertyViewModel @Inject constructor(
    private val repository: @JvmSuppressWildcards PrefsRepository,
    repositoryPrefs: PrefsRepository
) : ProposalValidationViewModel(repositoryPrefs) {

    private var propertyCacheKey: String = ""

    fun getSharedPreference(): PropertyModel? {
        // Yields null when AppFacade or its Gson is unavailable. A missing entry comes back as the
        // empty default, which Gson parses to null.
        return AppFacade.instance?.gson?.fromJson<PropertyModel>(
            repository.get(
                propertyCacheKey,
                ""
            ), PropertyModel::class.java
        )
    }

    fun setPropertyCacheKey(
        userLogin: String,
        proposalNumber: String,
    ) {
        // For example, login "u1" and proposal "42" give the key "u142origination.property".
        this.propertyCacheKey = "${userLogin}${proposalNumber}origination.property"
    }

    fun setSharedPreference(
        property: PropertyModel?,
        proposalNumber: String?,
        stepIsPending: Boolean?,
    ) {
        // Only an explicit true records the pending step. Null or false skip it, and the property
        // is saved in every case.
        if (stepIsPending == true) savePendencyValidationCache(proposalNumber, OnlineProposalStepEnum.PROPERTY)
        // If Gson is unavailable, null is stored under the key.
        repository.set(propertyCacheKey, AppFacade.instance?.gson?.toJson(property))
    }

}
