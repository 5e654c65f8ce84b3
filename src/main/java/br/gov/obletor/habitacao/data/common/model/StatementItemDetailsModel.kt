/*
 * Any statement item details type that implements this must be Parcelable, and the interface adds
 * no members.
 */
package br.gov.obletor.habitacao.data.common.model

import android.os.Parcelable

interface StatementItemDetailsModel : Parcelable
