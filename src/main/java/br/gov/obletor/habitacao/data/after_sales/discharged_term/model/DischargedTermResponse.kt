/*
 * Models the discharged-term responses: Term carries a term's status and dates, and RequestedTerm
 * carries one request with its protocol and a local pending flag. Both are Gson-mapped and parcel
 * themselves as positional sequences that their nested Creator reads back in the same order.
 */
package br.gov.obletor.habitacao.data.after_sales.discharged_term.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

object DischargedTermResponse {

    /**
     * All dates stay as the raw strings received from JSON, and nothing in this class parses or
     * checks their format.
     */
    data class Term(
        @SerializedName("codigoSituacao")
        val situationCode: String? = null,
        @SerializedName("descricaoSituacao")
        val situationDescription: String? = null,
        @SerializedName("dataPrevistaEntrega")
        val expectedIssueDate: String? = null,
        @SerializedName("dataLiberacaoDocumento")
        val documentReleaseDate: String? = null,
        @SerializedName("dataLiquidacao")
        val liquidationDate: String? = null
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Writes five strings in declaration order, so Creator must read them in that same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(situationCode)
                writeString(situationDescription)
                writeString(expectedIssueDate)
                writeString(documentReleaseDate)
                writeString(liquidationDate)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Term> = Creator()
        }

        class Creator : Parcelable.Creator<Term> {
            /**
             * Each readString maps back by position, so situationCode gets the first string
             * written and liquidationDate the last.
             */
            override fun createFromParcel(parcel: Parcel): Term {
                return parcel.run {
                    Term(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<Term?> = arrayOfNulls(size)
        }
    }

    /**
     * Unlike the other fields, pending has no SerializedName. It is a var, so it can change after
     * construction, and it defaults to false.
     */
    data class RequestedTerm(
        @SerializedName("protocolo")
        val protocol: String? = null,
        @SerializedName("dataSolicitacao")
        val requestDate: String? = null,
        @SerializedName("dataAtendimento")
        val serviceDate: String? = null,
        @SerializedName("emailMutuario")
        val email: String? = null,
        @SerializedName("mensagensResultado")
        val resultMessages: String? = null,
        var pending: Boolean = false
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Five strings come before the flag, and this order must match createFromParcel, or the
         * boolean would be read from the wrong slot.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(protocol)
                writeString(requestDate)
                writeString(serviceDate)
                writeString(email)
                writeString(resultMessages)
                // The boolean is stored as an int, so true becomes 1 and false becomes 0.
                writeInt(if (pending) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RequestedTerm> = Creator()
        }

        class Creator : Parcelable.Creator<RequestedTerm> {
            /**
             * readInt() != 0 turns any non-zero int into true, so a written 1 restores pending as
             * true and a 0 restores it as false.
             */
            override fun createFromParcel(parcel: Parcel): RequestedTerm {
                return parcel.run {
                    RequestedTerm(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readInt() != 0
                    )
                }
            }

            /**
             * Returns a null-filled array of the requested size; for example, size 3 gives [null,
             * null, null].
             */
            override fun newArray(size: Int): Array<RequestedTerm?> = arrayOfNulls(size)
        }
    }
}
