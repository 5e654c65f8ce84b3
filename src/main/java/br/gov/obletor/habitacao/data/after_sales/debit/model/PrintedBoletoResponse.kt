/*
 * Models the printed boleto response. Response holds an optional list of properties entries, each
 * a set of nullable account ints, and both types are Parcelable. Response writes a presence flag,
 * the list size and then each entry through that entry's own writeToParcel. Its Parcel constructor
 * reverses this by calling properties.CREATOR once per counted entry, so both sides depend on
 * properties reading exactly what it writes, field for field.
 */
package br.gov.obletor.habitacao.data.after_sales.debit.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

object PrintedBoletoResponse {

    class Response(
        @SerializedName("properties") var properties: List<properties>? = null
    ) : Parcelable {
        /**
         * A 0 flag restores a null list. Otherwise the size sets both the ArrayList capacity and
         * how many entries are read, so an empty list comes back empty, not null. For example, a
         * two-entry list reads 1, then 2, then two properties blocks.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<PrintedBoletoResponse.properties>(size)
                for (i in 0 until size) {
                    // Each call consumes one whole properties block and leaves the parcel
                    // positioned at the start of the next.
                    list.add(PrintedBoletoResponse.properties.CREATOR.createFromParcel(parcel))
                }
                list
            }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // presence flag, then the size, then each item
            val list = properties
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                // Entries are written inline with no length of their own, which is why the reader
                // relies on the size written above to know how many to read.
                for (item in list) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Response> {
            override fun createFromParcel(parcel: Parcel): Response {
                return Response(parcel)
            }

            override fun newArray(size: Int): Array<Response?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All six fields are mutable nullable Ints, numeroConta included, and they are parcelled in
     * declaration order.
     */
    class properties(
        @SerializedName("codigoAgencia") var codigoAgencia: Int? = null, //inteiro
        @SerializedName("digitoAgencia") var digitoAgencia: Int? = null, //inteiro
        @SerializedName("operacaoProduto") var operacaoProduto: Int? = null, //inteiro
        @SerializedName("numeroConta") var numeroConta: Int? = null, //inteiro
        @SerializedName("digitoConta") var digitoConta: Int? = null, //inteiro
        @SerializedName("sistemaConta") var sistemaConta: Int? = null //inteiro
    ) : Parcelable {
        /**
         * Reads six flag-value pairs in declaration order. A block with every field null takes six
         * ints of 0, and one with every field set takes twelve ints.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (codigoAgencia != null) {
                parcel.writeInt(1)
                // Kotlin cannot smart-cast a var property after a null check, so the explicit
                // non-null assertion is needed even right after the check above.
                parcel.writeInt(codigoAgencia!!)
            } else parcel.writeInt(0)

            if (digitoAgencia != null) {
                parcel.writeInt(1)
                parcel.writeInt(digitoAgencia!!)
            } else parcel.writeInt(0)

            if (operacaoProduto != null) {
                parcel.writeInt(1)
                parcel.writeInt(operacaoProduto!!)
            } else parcel.writeInt(0)

            if (numeroConta != null) {
                parcel.writeInt(1)
                parcel.writeInt(numeroConta!!)
            } else parcel.writeInt(0)

            if (digitoConta != null) {
                parcel.writeInt(1)
                parcel.writeInt(digitoConta!!)
            } else parcel.writeInt(0)

            if (sistemaConta != null) {
                parcel.writeInt(1)
                parcel.writeInt(sistemaConta!!)
            } else parcel.writeInt(0)


        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<properties> {
            override fun createFromParcel(parcel: Parcel): properties {
                return properties(parcel)
            }

            override fun newArray(size: Int): Array<properties?> {
                return arrayOfNulls(size)
            }
        }
    }

}
