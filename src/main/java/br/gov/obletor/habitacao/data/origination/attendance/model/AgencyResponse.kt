/*
 * Models the paged reply to a unit search: Main holds Unities, whose list carries Agency entries
 * that build display text from their raw code and address.
 */
package br.gov.obletor.habitacao.data.origination.attendance.model

import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.common.model.CommonPagination
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object AgencyResponse {

    @Parcelize
    data class Main(
        @SerializedName("unidades") var unities: Unities? = null
    ) : CommonPagination()

    @Parcelize
    data class Unities(
        @SerializedName("unidade") var list: List<Agency>? = null
    ) : Parcelable

    @Parcelize
    data class Agency(
        @SerializedName("codigoUnidade") var code: String? = null,
        @SerializedName("nomeUnidade") var unitName: String? = null,
        @SerializedName("enderecoUnidade") var address: CommonAddress? = null
    ) : Parcelable{
        /**
         * Left-pads the code with zeros to four characters, so "12" becomes "0012"; longer codes
         * are left as they are, and a null code gives null.
         */
        val codeText: String? get() = this.code?.padStart(4, '0')

        /**
         * Builds "street - district, city / state"; a null address gives null, while a null part
         * inside it prints as the text "null".
         */
        val addressText: String? get() = this.address?.run { "${this.street} - ${this.district}, ${this.cityAlt} / ${this.state}" }
    }

}
