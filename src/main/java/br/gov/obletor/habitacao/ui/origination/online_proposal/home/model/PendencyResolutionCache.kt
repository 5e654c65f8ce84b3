/*
 * Holds one immutable Date value, with no other state or behavior.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.model

import java.util.Date

class PendencyResolutionCache(
    val date: Date
)
