package br.gov.obletor.habitacao.data.after_sales.discharged_term.model

import android.os.Parcel
import android.os.Parcelable
import ua.b_2

object DischargedTermResponse {

    /**
     * All five fields, dates included, stay as nullable strings; nothing here parses or validates
     * them.
     */
    data class Term(
        @b_2("codigoSituacao")
        val situationCode: String? = null,
        @b_2("descricaoSituacao")
        val situationDescription: String? = null,
        @b_2("dataPrevistaEntrega")
        val expectedIssueDate: String? = null,
        @b_2("dataLiberacaoDocumento")
        val documentReleaseDate: String? = null,
        @b_2("dataLiquidacao")
        val liquidationDate: String? = null
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The write order must match the read order in Creator, or every later field comes back
         * shifted.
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

            /**
             * Returns an array of nulls of the requested size; zero gives an empty array.
             */
            override fun newArray(size: Int): Array<Term?> = arrayOfNulls(size)
        }
    }

    /**
     * Unlike the other fields, pending has no b_2 name. It is a var, so it can change after
     * construction, and it defaults to false.
     */
    data class RequestedTerm(
        @b_2("protocolo")
        val protocol: String? = null,
        @b_2("dataSolicitacao")
        val requestDate: String? = null,
        @b_2("dataAtendimento")
        val serviceDate: String? = null,
        @b_2("emailMutuario")
        val email: String? = null,
        @b_2("mensagensResultado")
        val resultMessages: String? = null,
        var pending: Boolean = false
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(protocol)
                writeString(requestDate)
                writeString(serviceDate)
                writeString(email)
                writeString(resultMessages)
                // Parcel gets the boolean as an int, 1 for true and 0 for false; the reader treats
                // any nonzero value as true.
                writeInt(if (pending) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RequestedTerm> = Creator()
        }

        class Creator : Parcelable.Creator<RequestedTerm> {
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

            override fun newArray(size: Int): Array<RequestedTerm?> = arrayOfNulls(size)
        }
    }
}
