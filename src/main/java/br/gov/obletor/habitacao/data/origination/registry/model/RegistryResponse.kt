/*
 * Models the registry reply: Data optionally holds a Registrys, which holds the list of
 * RegistryItem entries under the JSON keys "cartorios" and "cartorio". Every level writes itself
 * to a Parcel by hand and is rebuilt by its CREATOR, which nests the same way. Data writes a
 * presence flag, Registrys writes a count followed by its items, and each item writes three
 * strings. Readers must consume exactly what the writers produced, in the same order.
 */
package br.gov.obletor.habitacao.data.origination.registry.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

object RegistryResponse {

    data class Data(
        @SerializedName(value = "cartorios") val registries: Registrys? = null
    ): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // registries is nullable, and the flag written next tells the reader whether a
            // Registrys follows.
            registries.let { value ->
                if (value == null) {
                    // A 0 flag marks a missing list, and nothing else is written for it.
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // After a 1 flag, the Registrys is written inline, not as a separate
                    // Parcelable.
                    value.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(source: Parcel): Data {
                    // The flag is read first, and Registrys.CREATOR is called only when it is not
                    // 0.
                    return Data(
                        if (source.readInt() == 0) null else Registrys.CREATOR.createFromParcel(source)
                    )
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The list is non-null in Kotlin, so an empty reply must still provide a list for the parcel
     * code to work.
     */
    data class Registrys(
        @SerializedName(value = "cartorio") val list : List<RegistryItem>
    ): Parcelable {

        override fun writeToParcel(writeTo: Parcel, flags: Int) {
            // The count comes first. For example, two items write 2, then three strings per item,
            // six strings in all.
            writeTo.writeInt(list.size)
            list.forEach { item ->
                item.writeToParcel(writeTo, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Registrys> = object : Parcelable.Creator<Registrys> {
                override fun createFromParcel(source: Parcel): Registrys {
                    // The count read here sets how many items are read next, so a zero count gives
                    // an empty list.
                    val size = source.readInt()
                    // The list is pre-sized with the count so it does not grow while items are
                    // added.
                    val list = ArrayList<RegistryItem>(size)
                    for (i in 0 until size) {
                        list.add(RegistryItem.CREATOR.createFromParcel(source))
                    }
                    return Registrys(list)
                }

                override fun newArray(size: Int): Array<Registrys?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class RegistryItem(
        @SerializedName(value = "codigoCNS") val code: String,
        @SerializedName(value = "nome") val name: String,
        @SerializedName(value = "cidade") val city: String
    ): Parcelable {

        /**
         * The three strings are written in the order code, name, city, which createFromParcel
         * mirrors.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(name)
            parcel.writeString(city)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RegistryItem> = object : Parcelable.Creator<RegistryItem> {
                // Every field is non-null, so the !! on each readString throws if the parcel holds
                // a null or runs short.
                override fun createFromParcel(source: Parcel): RegistryItem {
                    return RegistryItem(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!
                    )
                }

                // arrayOfNulls gives the nullable array that Parcelable.Creator requires.
                override fun newArray(size: Int): Array<RegistryItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
