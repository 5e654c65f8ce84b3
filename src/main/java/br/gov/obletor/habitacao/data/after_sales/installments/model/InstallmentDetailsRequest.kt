package br.gov.obletor.habitacao.data.after_sales.installments.model

import android.os.Parcelable
import androidx.annotation.Keep
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import ua.b_2

object InstallmentDetailsRequest {
    /**
     * dueDate has no default, so it must be passed, even as null.
     */
    @Keep
    @Parcelize
    data class Query(

        @b_2("dataVencimento")
        var dueDate: String?,

    ) : BaseQuery(), Parcelable
}
