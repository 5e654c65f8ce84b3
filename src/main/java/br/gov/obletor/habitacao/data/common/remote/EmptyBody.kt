/*
 * Parcelable request body with no fields, which Gson serializes as an empty JSON object.
 */
package br.gov.obletor.habitacao.data.common.remote

import kotlinx.parcelize.Parcelize

@Parcelize
class EmptyBody : BaseBody()
