/*
 * Holds the request models for the FGTS calls: a query, a body and a path holder, plus the
 * account, employer and worker types the body nests. Gson maps each property to the JSON key given
 * in its SerializedName annotation. Every type writes and reads its own Parcel data by hand. A
 * nullable number or object is written as an int flag, 0 for absent and 1 for present, followed by
 * the value only when present, while strings rely on writeString and readString to carry null.
 * Body writes its declaration, then the account count and each RequestAccounts, which writes its
 * RequestAccount, which writes its employer and worker in place, so every reader must consume the
 * fields in exactly that nesting and order.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import br.gov.obletor.habitacao.data.common.remote.BaseBody
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import com.google.gson.annotations.SerializedName

object FgtsRequest {

    /**
     * The default of 1 for linkType applies only when Kotlin code omits that argument;
     * createFromParcel passes whatever the flag says, so a null that was written comes back as
     * null.
     */
    data class Query(
        @SerializedName("tipo_vinculo") var linkType: Int? = 1,
        @SerializedName("tipo") var type: Int? = null
    ) : BaseQuery(), Parcelable {
        companion object CREATOR : Parcelable.Creator<Query> {
            /**
             * Each field is read as a flag and then a value, in the order writeToParcel writes
             * them: a parcel holding 1, 1, 0 gives Query(linkType = 1, type = null).
             */
            override fun createFromParcel(parcel: Parcel) = Query(
                linkType = if (parcel.readInt() == 0) null else parcel.readInt(),
                type = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<Query?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        /**
         * linkType must be written before type, because createFromParcel reads them in that order
         * and has no field tags to tell them apart.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val linkType = this.linkType
            if (linkType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(linkType)
            }
            val type = this.type
            if (type == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(type)
            }
        }
    }

    /**
     * Request body that carries an optional declaration, an optional list of accounts and an
     * amortization type string.
     */
    data class Body(
        @SerializedName("declaracaoFgts") val fgtsDeclaration: FgtsDeclaration? = null,
        @SerializedName("contasFgts") val requestAccountsFgts: List<RequestAccounts>? = null,
        @SerializedName("tipo") var amortizationType: String? = null
    ) : BaseBody(), Parcelable {
        companion object CREATOR : Parcelable.Creator<Body> {
            /**
             * Reading mirrors writeToParcel: the declaration flag and its contents, then the list
             * flag, count and items, and the amortizationType string last.
             */
            override fun createFromParcel(parcel: Parcel): Body {
                // parcelableCreator looks up FgtsDeclaration's Parcelable.Creator, which then
                // reads that object's fields inline right after the flag.
                val fgtsDeclaration = if (parcel.readInt() == 0) null
                else parcelableCreator<FgtsDeclaration>().createFromParcel(parcel)
                var requestAccountsFgts: ArrayList<RequestAccounts>? = null
                if (parcel.readInt() != 0) {
                    // The count is read only after a nonzero flag. Two accounts arrive as 1, 2 and
                    // then two RequestAccounts records, while an empty list arrives as 1, 0 and
                    // becomes an empty list, not null.
                    val size = parcel.readInt()
                    requestAccountsFgts = ArrayList(size)
                    repeat(size) {
                        // Each item consumes its own flag and nested account, so after the loop
                        // the read position sits just before the amortizationType string.
                        requestAccountsFgts.add(RequestAccounts.CREATOR.createFromParcel(parcel))
                    }
                }
                return Body(
                    fgtsDeclaration = fgtsDeclaration,
                    requestAccountsFgts = requestAccountsFgts,
                    amortizationType = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Body?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val fgtsDeclaration = this.fgtsDeclaration
            if (fgtsDeclaration == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The declaration's fields follow the flag with no length prefix, so their layout
                // must match what its creator reads back.
                fgtsDeclaration.writeToParcel(dest, flags)
            }
            val requestAccountsFgts = this.requestAccountsFgts
            if (requestAccountsFgts == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The size comes before the items so the reader knows how many records to read.
                dest.writeInt(requestAccountsFgts.size)
                for (requestAccounts in requestAccountsFgts) {
                    requestAccounts.writeToParcel(dest, flags)
                }
            }
            dest.writeString(amortizationType)
        }
    }

    /**
     * Wrapper for one optional account. The account is written as a flag followed by its full
     * field sequence.
     */
    class RequestAccounts(
        @SerializedName("conta") val account: RequestAccount? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<RequestAccounts> {
            override fun createFromParcel(parcel: Parcel) = RequestAccounts(
                account = if (parcel.readInt() == 0) null
                else RequestAccount.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<RequestAccounts?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val account = this.account
            if (account == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                account.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * One FGTS account entry. Its parcel layout is four strings, then a flagged employer, three
     * flagged doubles, a flagged worker and a flagged balance.
     */
    class RequestAccount(
        @SerializedName("numeroContaEmpregado") val employeeAccountNumber: String? = null,
        @SerializedName("numeroContaEmpregador") val employerAccountNumber: String? = null,
        @SerializedName("sureg") val sureg: String? = null,
        @SerializedName("base") val base: String? = null,
        @SerializedName("empregador") val requestEmployer: RequestEmployer? = null,
        @SerializedName("valorPagamentoParcialFGTS") var pppAmount: Double? = null,
        @SerializedName("valorAmortizacaoFGTS") var amortizationAmount: Double? = null,
        @SerializedName("valorLiquidacaoFGTS") var liquidationAmount: Double? = null,
        @SerializedName("trabalhador") val worker: RequestWorker? = null,
        @SerializedName("valorSaldoFGTS") val fgtsBalanceAmount: Double? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<RequestAccount> {
            /**
             * Example: with employer absent, pppAmount 100.0 and the other optional fields absent,
             * the parcel after the four strings holds 0, 1, 100.0, 0, 0, 0, 0, and these are read
             * back in that order.
             */
            override fun createFromParcel(parcel: Parcel) = RequestAccount(
                employeeAccountNumber = parcel.readString(),
                employerAccountNumber = parcel.readString(),
                sureg = parcel.readString(),
                base = parcel.readString(),
                requestEmployer = if (parcel.readInt() == 0) null
                else RequestEmployer.CREATOR.createFromParcel(parcel),
                pppAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                amortizationAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                liquidationAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                worker = if (parcel.readInt() == 0) null
                else RequestWorker.CREATOR.createFromParcel(parcel),
                fgtsBalanceAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
            )

            override fun newArray(size: Int): Array<RequestAccount?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The strings have no presence flag because writeString records null itself, which is
            // why createFromParcel reads them directly.
            dest.writeString(employeeAccountNumber)
            dest.writeString(employerAccountNumber)
            dest.writeString(sureg)
            dest.writeString(base)
            val requestEmployer = this.requestEmployer
            if (requestEmployer == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                requestEmployer.writeToParcel(dest, flags)
            }
            // When an amount is null, only the 0 flag is written and no double follows, so the
            // reader must skip readDouble in that case or every later field shifts.
            val pppAmount = this.pppAmount
            if (pppAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(pppAmount)
            }
            val amortizationAmount = this.amortizationAmount
            if (amortizationAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(amortizationAmount)
            }
            val liquidationAmount = this.liquidationAmount
            if (liquidationAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(liquidationAmount)
            }
            val worker = this.worker
            if (worker == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                worker.writeToParcel(dest, flags)
            }
            val fgtsBalanceAmount = this.fgtsBalanceAmount
            if (fgtsBalanceAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(fgtsBalanceAmount)
            }
        }
    }

    /**
     * Employer holding a single string. It is parcelled with no flag because writeString already
     * handles null.
     */
    class RequestEmployer(
        @SerializedName("inscricao") val subscription: String? = null
    ) : BaseBody(), Parcelable {
        companion object CREATOR : Parcelable.Creator<RequestEmployer> {
            override fun createFromParcel(parcel: Parcel) = RequestEmployer(
                subscription = parcel.readString()
            )

            override fun newArray(size: Int): Array<RequestEmployer?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(subscription)
        }
    }

    /**
     * Worker identified by two strings. nis is written before cpf, and the creator reads them back
     * in that same order.
     */
    class RequestWorker(
        @SerializedName("nis") val nis: String? = null,
        @SerializedName("cpf") val cpf: String? = null
    ) : BaseBody(), Parcelable {
        companion object CREATOR : Parcelable.Creator<RequestWorker> {
            override fun createFromParcel(parcel: Parcel) = RequestWorker(
                nis = parcel.readString(),
                cpf = parcel.readString()
            )

            override fun newArray(size: Int): Array<RequestWorker?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(nis)
            dest.writeString(cpf)
        }
    }

    /**
     * Holds an optional integer id. It is parcelled as a presence flag followed by the value when
     * set.
     */
    data class Path(
        val id: Int? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Path> {
            override fun createFromParcel(parcel: Parcel) = Path(
                id = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<Path?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val id = this.id
            if (id == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(id)
            }
        }
    }
}
