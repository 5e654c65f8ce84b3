/*
 * Groups the registration call's inputs: Url holds the contract id and Body holds the Gson-named
 * fields; the Parcelize plugin makes both Parcelable.
 */
package br.gov.obletor.habitacao.data.after_sales.registration.model

import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.common.remote.BaseBody
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object RegistrationRequest {

    @Parcelize
    class Url(
        val contractId: String?
    ) : Parcelable

    /**
     * The phones default to zero-filled objects rather than null, so a Body built without them
     * still sends all three with zero values. The email defaults to an empty string and both flags
     * to null. pisNo is non-null and defaults to 0.
     */
    @Parcelize
    class Body(

        @SerializedName("email")
        var email: String? = "",

        @SerializedName("enderecoCorrespondencia")
        var deliverAddress: CommonAddress? = null,

        @SerializedName("celular")
        var cellphone: Cellphone? = Cellphone(0, 0L),

        @SerializedName("telefoneComercial")
        var commercialPhone: CommercialPhone? = CommercialPhone(0, 0L, 0L),

        @SerializedName("telefoneResidencial")
        var homePhone: HomePhone? = HomePhone(0, 0L),

        @SerializedName("numPis")
        var pisNo: Long = 0L,

        @SerializedName("flagEndereco")
        var addressFlag: Int? = null,

        @SerializedName("flagCompartilhaDados")
        var shareDataFlag: Int? = null

    ) : BaseBody()
}
