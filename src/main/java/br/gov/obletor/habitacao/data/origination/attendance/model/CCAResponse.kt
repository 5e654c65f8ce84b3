/*
 * Models a paginated agreement-listing response that Gson fills from JSON keys and that can be
 * passed between Android components as a Parcelable. Main inherits its pagination fields from
 * CommonPagination and holds Agreements, which holds the Agreement list.
 */
package br.gov.obletor.habitacao.data.origination.attendance.model

import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.common.model.CommonPagination
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object CCAResponse {
  @Parcelize
  data class Main(
    @SerializedName("convenios") var agreements: Agreements? = null
  ) : CommonPagination()

  /**
   * The extra level matches a JSON "convenios" object that wraps the "convenio" array.
   */
  @Parcelize
  data class Agreements(
    @SerializedName("convenio") var list: List<Agreement>? = null
  ) : Parcelable

  @Parcelize
  data class Agreement(
    @SerializedName("codigoConvenio") var code: String? = null,
    @SerializedName("nomeFantasia") var tradingName: String? = null,
    @SerializedName("razaoSocial") var corporateName: String? = null,
    @SerializedName("enderecoConvenio") var address: CommonAddress? = null,
    @SerializedName("telefone") var telephone: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("codigoUnidadeVinculacao") var linkedUnityCode: Int? = null
  ) : Parcelable {
    val addressText: String?
      get() {
        // Returns null without an address; any null address field is rendered as the text "null".
        return address?.let {
          "${it.localityDescription} - ${it.district}, ${it.cityAlt} / ${it.state}"
        }
      }
  }
}
