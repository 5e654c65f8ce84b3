/*
 * Holds a bank account as a unit, the unit's check digit, an account number and the number's check
 * digit. Gson maps these from JSON, and Parcelable lets the account pass between Android
 * components. writeToParcel and Creator.createFromParcel must handle the four strings in the same
 * order, because a parcel carries no field names.
 */
package br.gov.obletor.habitacao.data.after_sales.contract.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Account(
    @SerializedName("unidade") var agency: String? = null,
    @SerializedName("dvunidade") var agencyVD: String? = null,
    @SerializedName("numero") var account: String? = null,
    @SerializedName("dvnumero") var accountVD: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agency)
        parcel.writeString(agencyVD)
        parcel.writeString(account)
        parcel.writeString(accountVD)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel) = Account(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Account?>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = Creator()
    }
}
