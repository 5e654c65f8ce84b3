package br.gov.obletor.habitacao.data.core.preferences.repository

/**
 * Key for the onboarding view flag.
 */
const val ONBOARDING = "onboarding.view"

/**
 * Key for the last logged user.
 */
const val AUTH_LAST_LOGGER_USER = "auth.last_logger_user"

/**
 * Key for the serialized AuthState.
 */
const val BIOMETRY_AUTHSTATE = "biometry.authstate"

/**
 * Key for the first biometry prompt flag.
 */
const val BIOMETRY_FIRST_PROMPT = "biometry.first_prompt"

/**
 * Key for the contract detail data.
 */
const val CONTRACT_DETAIL = "contract.detail"

/**
 * Key for the property origination data.
 */
const val ORIGINATION_PROPERTY = "origination.property"

/**
 * Key for the app review flag.
 */
const val REVIEW_APP = "review_app"

/**
 * Key for the proposal validation data.
 */
const val ORIGINATION_PROPOSAL_VALIDATION = "origination.proposal_validation"

/**
 * Key for the online proposal terms acceptances.
 */
const val TERMS_ACCEPTANCES_ONLINE_PROPOSAL = "origination.terms_acceptances_online_proposal"

/**
 * Key for the proposal terms acceptances pendency.
 */
const val ORIGINATION_PROPOSAL_TERMS_PENDENCY = "origination.proposal_terms_acceptances_pendency"
