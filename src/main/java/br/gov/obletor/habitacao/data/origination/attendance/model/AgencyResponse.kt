package br.gov.obletor.habitacao.data.origination.attendance.model

import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.common.model.CommonPagination
import kotlinx.parcelize.Parcelize
import ua.b_2

object AgencyResponse {

    @Parcelize
    data class Main(
        @b_2("unidades") var unities: Unities? = null
    ) : CommonPagination()

    @Parcelize
    data class Unities(
        @b_2("unidade") var list: List<Agency>? = null
    ) : Parcelable

    @Parcelize
    data class Agency(
        @b_2("codigoUnidade") var code: String? = null,
        @b_2("nomeUnidade") var unitName: String? = null,
        @b_2("enderecoUnidade") var address: CommonAddress? = null
    ) : Parcelable{
        /**
         * Left-pads to four digits, so "12" becomes "0012". Longer codes stay unchanged, and a
         * null code gives null.
         */
        fun getCodeText(): String? = this.code?.padStart(4, '0')

        /**
         * Null when there is no address. A null part still prints, as "null".
         */
        fun getAddressText(): String? = this.address?.run { "${this.street} - ${this.district}, ${this.cityAlt} / ${this.state}" }
    }

}
