package br.gov.obletor.habitacao.data.origination.attendance.model

import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.common.model.CommonPagination
import kotlinx.parcelize.Parcelize
import ua.b_2

object CCAResponse {
  @Parcelize
  data class Main(
    @b_2("convenios") var agreements: Agreements? = null
  ) : CommonPagination()

  @Parcelize
  data class Agreements(
    @b_2("convenio") var list: List<Agreement>? = null
  ) : Parcelable

  @Parcelize
  data class Agreement(
    @b_2("codigoConvenio") var code: String? = null,
    @b_2("nomeFantasia") var tradingName: String? = null,
    @b_2("razaoSocial") var corporateName: String? = null,
    @b_2("enderecoConvenio") var address: CommonAddress? = null,
    @b_2("telefone") var telephone: String? = null,
    @b_2("email") var email: String? = null,
    @b_2("codigoUnidadeVinculacao") var linkedUnityCode: Int? = null
  ) : Parcelable {
    val addressText: String?
      get() {
        // Null when there is no address; a null field inside a present address still appears as
        // the text "null" in the string.
        return address?.let {
          "${it.localityDescription} - ${it.district}, ${it.cityAlt} / ${it.state}"
        }
      }
  }
}
