/*
 * Models the server's contract list reply: a Response holding Data under "dados", which holds the
 * Contract list under "lista". The whole tree can travel in a Parcel. Each level writes a 0/1
 * presence flag before its nullable child. Data also writes the list size, so the reader knows how
 * many Contract entries follow, and each entry is written by Contract's own parceling.
 */
package br.gov.obletor.habitacao.data.after_sales.contract.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

object ContractResponse {

    class Response(
        @SerializedName("dados") var data: Data?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (data == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The flag written above tells Creator whether to read a Data next or return a
                // Response with null data.
                data?.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Response> {
            override fun createFromParcel(parcel: Parcel) = Response(
                if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<Response?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Response> = Creator()
        }

    }

    class Data(
        @SerializedName("lista") var list: List<Contract>?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val list = this.list
            if (list == null) {
                parcel.writeInt(0)
            } else {
                // Presence flag, then the item count, then each contract
                parcel.writeInt(1)
                // An empty list writes flag 1 and size 0, so it comes back as an empty list rather
                // than null.
                parcel.writeInt(list.size)
                for (contract in list) {
                    contract.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                val list: ArrayList<Contract>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    // The list is pre-sized with the count read from the parcel, and repeat reads
                    // exactly that many contracts, so the count must match what writeToParcel
                    // wrote.
                    list = ArrayList(size)
                    repeat(size) {
                        list.add(Contract.CREATOR.createFromParcel(parcel))
                    }
                }
                return Data(list)
            }

            override fun newArray(size: Int) = arrayOfNulls<Data?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }
    }
}
