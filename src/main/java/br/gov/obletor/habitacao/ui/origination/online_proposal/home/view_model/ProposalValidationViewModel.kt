package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model

import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import br.gov.obletor.habitacao.data.origination.constants.OnlineProposalStepEnum
import br.gov.obletor.habitacao.domain.facade.AppFacade
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.PendencyResolutionCache
import java.util.Date

/**
 * Keeps one timestamp per proposal and step, or per proposal, participant and document category,
 * in preferences through PrefsRepository.
 */
open class ProposalValidationViewModel(
    private val repository: PrefsRepository,
) : ViewModel() {

    /**
     * Gets a cache immutable [PendencyResolutionCache], based on [cacheKey]
     */
    private fun getCache(
        proposalNumber: String?,
        cacheKey: String?,
    ): PendencyResolutionCache? {
        // Yields null when AppFacade or its gson is unavailable, or when the stored text does not
        // parse to a cache.
        AppFacade.instance?.gson?.fromJson(
            repository.get(getCacheKey(proposalNumber, cacheKey), ""),
            PendencyResolutionCache::class.java
        )?.also { return it }
        return null
    }

    /**
     * Gets the preferences key of a proposal cache
     */
    private fun getCacheKey(
        proposalNumber: String?,
        cacheKey: String?,
    ): String {
        // For example, proposal "42" with key "3" gives "42origination.proposal_validation_3". A
        // null proposalNumber appears in the key as the text "null".
        return "$proposalNumber${"origination.proposal_validation_"}${cacheKey}"
    }

    /**
     * Saves a new cache immutable [PendencyResolutionCache] for [cacheKey]
     */
    private fun saveCache(
        proposalNumber: String?,
        cacheKey: String?,
    ) {
        // Shadows the parameter with the full preferences key.
        val cacheKey = getCacheKey(proposalNumber, cacheKey)
        // Records the current time. Saving again under the same key overwrites the earlier date.
        val cacheValue = AppFacade.instance?.gson?.toJson(
            PendencyResolutionCache(
                date = Date()
            )
        )
        repository.set(cacheKey, cacheValue)
    }

    /**
     * Gets the cached [PendencyResolutionCache] stored on preferences for a participant's
     * document category in this proposal
     */
    public fun getDocumentPendencyValidationCache(
        proposalNumber: String?,
        participantCpf: String,
        documentCategoryNumber: String,
    ) = getCache(
        proposalNumber = proposalNumber,
        cacheKey = participantCpf + "_" + documentCategoryNumber,
    )

    /**
     * Gets the cached [PendencyResolutionCache] stored on preferences for [step] in this proposal
     */
    public fun getPendencyValidationCache(
        proposalNumber: String?,
        step: OnlineProposalStepEnum,
    ) = getCache(
        proposalNumber = proposalNumber,
        cacheKey = step.value.toString(),
    )

    /**
     * Saves a [PendencyResolutionCache] with the current date for [documentCategoryNumber] in this proposal
     */
    public fun saveDocumentPendencyValidationCache(
        proposalNumber: String?,
        participantCpf: String,
        documentCategoryNumber: String,
    ) {
        // The key must be built as participantCpf + "_" + documentCategoryNumber, for example
        // "12345678909_7", exactly as in getDocumentPendencyValidationCache. Otherwise the saved
        // entry is never read back.
        saveCache(
            proposalNumber = proposalNumber,
            cacheKey = participantCpf + "_" + documentCategoryNumber,
        )
    }

    /**
     * Saves a [PendencyResolutionCache] with the current date for [step] in this proposal
     */
    public fun savePendencyValidationCache(
        proposalNumber: String?,
        step: OnlineProposalStepEnum,
    ) {
        // Uses step.value as text, the same key that getPendencyValidationCache reads.
        saveCache(
            proposalNumber = proposalNumber,
            cacheKey = step.value.toString(),
        )
    }
}
