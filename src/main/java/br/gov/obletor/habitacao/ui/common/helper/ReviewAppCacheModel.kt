/*
 * Holds the expiry date until which the review prompt stays suppressed.
 */
package br.gov.obletor.habitacao.ui.common.helper

import java.util.Date

data class ReviewAppCacheModel(
	val validity: Date
)
