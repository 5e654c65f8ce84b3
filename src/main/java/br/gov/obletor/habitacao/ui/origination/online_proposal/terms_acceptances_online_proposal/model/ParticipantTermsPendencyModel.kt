/*
 * Parcelable holder for a list of participant strings, so it can be put in a Bundle.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParticipantTermsPendencyModel (
    val participants: List<String>
): Parcelable
