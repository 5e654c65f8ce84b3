package br.gov.obletor.habitacao.data.after_sales.installments.model

import android.os.Parcelable
import androidx.annotation.Keep
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import ua.b_2

object InstallmentsRequest {
    /**
     * anoReferencia defaults to null, so a Query can be built with no arguments.
     */
    @Keep
    @Parcelize
    data class Query(

        @b_2("anoReferencia")
        var anoReferencia: Int? = null,

    ) : BaseQuery(), Parcelable
}
