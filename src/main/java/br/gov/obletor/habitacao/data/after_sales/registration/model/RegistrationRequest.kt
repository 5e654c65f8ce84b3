package br.gov.obletor.habitacao.data.after_sales.registration.model

import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.common.remote.BaseBody
import kotlinx.parcelize.Parcelize
import ua.b_2

object RegistrationRequest {

    @Parcelize
    class Url(
        val contractId: String?
    ) : Parcelable

    @Parcelize
    class Body(

        @b_2("email")
        var email: String? = "",

        @b_2("enderecoCorrespondencia")
        var deliverAddress: CommonAddress? = null,

        @b_2("celular")
        var cellphone: Cellphone? = Cellphone(0, 0L),

        @b_2("telefoneComercial")
        var commercialPhone: CommercialPhone? = CommercialPhone(0, 0L, 0L),

        @b_2("telefoneResidencial")
        var homePhone: HomePhone? = HomePhone(0, 0L),

        @b_2("numPis")
        var pisNo: Long = 0L,

        @b_2("flagEndereco")
        var addressFlag: Int? = null,

        @b_2("flagCompartilhaDados")
        var shareDataFlag: Int? = null

    ) : BaseBody()
}
