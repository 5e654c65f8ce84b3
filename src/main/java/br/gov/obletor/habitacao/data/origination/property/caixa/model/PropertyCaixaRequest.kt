/*
 * Groups the request models for a property call: Query carries a code, Url carries a code and
 * proposal number, and Body wraps a RequestProperty that nests an address, housing unit and
 * subsidy. Each model writes its fields to a Parcel in a fixed order, and its CREATOR reads them
 * back in the same order. A nullable nested object is preceded by an int marker: 0 means absent,
 * and anything else means the object's own fields follow. Body passes parceling on to
 * RequestProperty, which passes it on to CommonAddress, HousingUnit and Subsidy.
 */
package br.gov.obletor.habitacao.data.origination.property.caixa.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.common.remote.BaseBody
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import com.google.gson.annotations.SerializedName

/**
 * Object reference for [PropertyCaixaRequest].
 *
 */
object PropertyCaixaRequest {

    /**
     * Object of request for queries.
     *
     * @property [code] the property code.
     */
    data class Query(
        @SerializedName("codigo")
        var code: String?
    ) : BaseQuery() {

        override fun describeContents() = 0

        /**
         * Writes a single nullable string, which matches the single readString in createFromParcel
         * below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
        }

        companion object CREATOR : Parcelable.Creator<Query> {

            override fun createFromParcel(parcel: Parcel) = Query(
                code = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Query?>(size)

        }

    }

    /**
     * Object of request for URL.
     *
     * @property [code] the property code.
     * @property [proposalNumber] the proposal number.
     */
    data class Url(
        @SerializedName("codigo")
        var code: String? = null,
        @SerializedName("numeroProposta")
        var proposalNumber: String? = null
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * The order is code, then proposalNumber. createFromParcel reads the two strings in this
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
            dest.writeString(proposalNumber)
        }

        companion object CREATOR : Parcelable.Creator<Url> {

            override fun createFromParcel(parcel: Parcel) = Url(
                code = parcel.readString(),
                proposalNumber = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Url?>(size)

        }

    }

    /**
     * Object of requested body.
     *
     * @property [property] the property request.
     */
    data class Body(
        @SerializedName("imovel")
        var property: RequestProperty?
    ) : BaseBody() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The marker tells createFromParcel whether RequestProperty data follows. For example,
            // a null property writes only the int 0 and nothing after it.
            if (property == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                property?.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Body> {

            /**
             * Reads the marker first. Any nonzero value, not only 1, makes it parse a
             * RequestProperty from the bytes that follow.
             */
            override fun createFromParcel(parcel: Parcel) = Body(
                property = if (parcel.readInt() == 0) {
                    null
                } else {
                    RequestProperty.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Body?>(size)

        }

    }

    /**
     * Request property.
     */
    data class RequestProperty(
        @SerializedName("endereco")
        var address: CommonAddress?,
        @SerializedName("cartorio")
        var registry: String?,
        @SerializedName("livro")
        var book: String?,
        @SerializedName("matricula")
        var registration: String?,
        @SerializedName("valorCompraVenda")
        var valueBuySale: String?,
        @SerializedName("tipoConstrucao")
        var construction: String?,
        @SerializedName("codigoImovel")
        val code: String? = null,
        @SerializedName("unidadeHabitacional")
        var housingUnit: HousingUnit? = null,
        @SerializedName("subsidio")
        var subsidy: Subsidy? = null
    ) : BaseBody() {

        override fun describeContents() = 0

        /**
         * The sequence is: address marker and data, then six strings from registry to code, then
         * the housingUnit marker and data, then the subsidy marker and data. createFromParcel
         * consumes exactly this sequence, so a new field must go into both methods at the same
         * position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (address == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The address writes its own fields here. It is read back through
                // parcelableCreator<CommonAddress>(), which returns the creator of the
                // CommonAddress class.
                address?.writeToParcel(dest, flags)
            }
            dest.writeString(registry)
            dest.writeString(book)
            dest.writeString(registration)
            dest.writeString(valueBuySale)
            dest.writeString(construction)
            dest.writeString(code)
            // This marker must be written even when the unit is null, so the subsidy marker that
            // follows lands at the position the reader expects.
            if (housingUnit == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                housingUnit?.writeToParcel(dest, flags)
            }
            if (subsidy == null) {
                dest.writeInt(0)
            } else{
                dest.writeInt(1)
                subsidy?.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<RequestProperty> {

            /**
             * Kotlin evaluates named arguments in the order they are written. Because of that,
             * each readInt and readString here consumes the next value in the same order
             * writeToParcel produced them.
             */
            override fun createFromParcel(parcel: Parcel) = RequestProperty(
                address = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<CommonAddress>().createFromParcel(parcel)
                },
                registry = parcel.readString(),
                book = parcel.readString(),
                registration = parcel.readString(),
                valueBuySale = parcel.readString(),
                construction = parcel.readString(),
                code = parcel.readString(),
                housingUnit = if (parcel.readInt() == 0) {
                    null
                } else {
                    HousingUnit.createFromParcel(parcel)
                },
                subsidy = if (parcel.readInt() != 0) {
                    parcelableCreator<Subsidy>().createFromParcel(parcel)
                } else {
                    null
                }
            )

            /**
             * Returns an array of the requested size with every element null, which is what
             * Parcelable.Creator expects.
             */
            override fun newArray(size: Int) = arrayOfNulls<RequestProperty?>(size)

        }

    }

}
