/*
 * Maps a worker JSON payload onto Kotlin data classes through Gson's @SerializedName keys, with a
 * nested Links object, and makes both classes Parcelable so Android components can pass them to
 * each other. Worker.writeToParcel writes its fields in constructor order and hands the nested
 * Links to Links.writeToParcel. Worker.CREATOR reads the fields back in that same order and
 * rebuilds Links through Links.CREATOR, so the writer and the reader of each class must change
 * together.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

object FgtsDataResponse {

    /**
     * Every property is nullable and defaults to null, so a missing JSON key or an empty parcel
     * slot becomes null instead of failing.
     */
    data class Worker(
        @SerializedName("dataNascimento")
        val dataNascimento: String? = null,
        @SerializedName("links")
        val links: Links? = null,
        @SerializedName("nome")
        val nome: String? = null,
        @SerializedName("saldoTotal")
        val saldoTotal: Double? = null,
        @SerializedName("tempoContribuicao")
        val tempoContribuicao: String? = null
    ) : Parcelable {

        /**
         * The order is dataNascimento, links flag and body, nome, saldoTotal flag and value, then
         * tempoContribuicao. createFromParcel reads in exactly this order, so any change here
         * misaligns every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(dataNascimento)
            // Nullable values are prefixed with a 0/1 presence flag
            if (links == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Links is written inline, with no class header. That is why the reader calls
                // Links.CREATOR.createFromParcel directly.
                links.writeToParcel(parcel, flags)
            }
            parcel.writeString(nome)
            if (saldoTotal == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For example, a saldoTotal of 1500.0 writes int 1 followed by double 1500.0,
                // while null writes only int 0.
                parcel.writeDouble(saldoTotal)
            }
            parcel.writeString(tempoContribuicao)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Worker> {
            override fun createFromParcel(parcel: Parcel): Worker {
                // Kotlin evaluates the arguments left to right, so each positional read lands in
                // the constructor parameter that matches the write order.
                return Worker(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Links.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Worker?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Links(
        @SerializedName("href")
        val href: String? = null,
        @SerializedName("rel")
        val rel: String? = null
    ) : Parcelable {

        /**
         * The two strings need no presence flag because Parcel.writeString accepts null and
         * readString returns it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(href)
            parcel.writeString(rel)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Links> {
            override fun createFromParcel(parcel: Parcel): Links {
                return Links(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Links?> {
                return arrayOfNulls(size)
            }
        }
    }

}
