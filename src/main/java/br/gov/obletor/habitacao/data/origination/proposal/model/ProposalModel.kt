/*
 * Parcelable proposal summary: name and number must be passed, while situation and both SIOPI
 * fields default to null.
 */
package br.gov.obletor.habitacao.data.origination.proposal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProposalModel(
    val name: String?,
    val number: String?,
    val situation: String? = null,
    val numberSIOPI: String? = null,
    val situationSIOPI: String? = null
) : Parcelable
