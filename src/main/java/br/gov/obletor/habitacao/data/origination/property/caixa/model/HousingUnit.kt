/*
 * Holds a housing unit's code, development name and proposal number, mapped to JSON keys by the
 * Gson annotations, and copies them between Android components through a Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order.
 */
package br.gov.obletor.habitacao.data.origination.property.caixa.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Housing unit.
 *
 * @property [code] indicates the unit code.
 * @property [name] indicates the name.
 * @property [proposalNumber] indicates the proposal number.
 */
data class HousingUnit(
    @SerializedName("codigoUnidadeHabitacional")
    var code: String? = null,
    @SerializedName("nomeEmpreendimento")
    var name: String? = null,
    @SerializedName("numeroPropostaEmpreendimento")
    var proposalNumber: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes code, name, then proposalNumber as nullable strings. CREATOR reads them back in that
     * sequence, so reordering only one side would swap values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(proposalNumber)
    }

    companion object CREATOR : Parcelable.Creator<HousingUnit> {

        override fun createFromParcel(parcel: Parcel) = HousingUnit(
            code = parcel.readString(),
            name = parcel.readString(),
            proposalNumber = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<HousingUnit?>(size)

    }

}
