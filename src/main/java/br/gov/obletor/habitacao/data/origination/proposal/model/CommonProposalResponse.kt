/*
 * Models a proposal response that Gson fills from JSON with Portuguese keys, in three nested
 * classes: a Proposal with an optional Indicators, which has an optional Cancelling. Each class is
 * Parcelable so it can travel through an Android Parcel. Each writeToParcel writes fields in a
 * fixed order, and the matching CREATOR reads them back in the same order. Each nullable nested
 * object is preceded by an int flag, 0 for null and 1 for present, which the reader checks before
 * building that object. Proposal adds computed properties that turn raw situation strings into
 * enums and normalize the SIOPI number, plus a check on step-completion flags.
 */
package br.gov.obletor.habitacao.data.origination.proposal.model

import android.os.Parcel
import android.os.Parcelable
import br.gov.obletor.habitacao.data.origination.constants.OnlineProposalStepEnum
import br.gov.obletor.habitacao.data.origination.constants.ProposalSiopiSituationEnum
import br.gov.obletor.habitacao.data.origination.constants.ProposalSituationEnum
import br.gov.obletor.habitacao.helper.TypeHelper
import com.google.gson.annotations.SerializedName

/**
 * Used only as a namespace that groups the three related response classes.
 */
object CommonProposalResponse {

    data class Proposal(
        @field:SerializedName("nomeApelidoProposta")
        var proposalName: String? = null,
        @field:SerializedName("numeroPropostaOnline")
        var proposalNumber: String? = null,
        @field:SerializedName("dataCriacao")
        var creationDate: String? = null,
        @field:SerializedName("situacaoPropostaOnline")
        var proposalSituation: String? = null,
        @field:SerializedName("cpfCliente")
        var clientCpf: String? = null,
        @field:SerializedName("nomeCliente")
        var clientName: String? = null,
        @field:SerializedName("categoriaFinanciamento")
        var financingCategory: String? = null,
        @field:SerializedName("grupoTipoFinanciamento")
        var financingTypeGroup: String? = null,
        @field:SerializedName("codigoConvenio")
        var agreementCode: String? = null,
        @field:SerializedName("codigoUnidadeContratacao")
        var contractingUnityCode: String? = null,
        @field:SerializedName("indicadores")
        val indicators: Indicators? = null,
        @field:SerializedName("tipoProposta")
        var proposalType: String? = null,
        @field:SerializedName("numeroPropostaSIOPI")
        var siopiProposalNumber: String? = null,
        @field:SerializedName("situacaoPropostaSIOPI")
        var siopiProposalSituation: String? = null
    ): Parcelable {

        /**
         * A getter with no backing field, so it is recomputed on each read from the current
         * proposalSituation and follows later changes to that var.
         */
        val proposalSituationEnum: ProposalSituationEnum? get() {
            return ProposalSituationEnum.getEnumByValue(proposalSituation)
        }

        /**
         * Passes the SIOPI number through TypeHelper.stringOnlyNumbers, trims it, then left-pads
         * it with '0' to 16 characters. For example, if the helper returns "123456", the result is
         * "0000000000123456". Input longer than 16 characters is not cut, and a null at any step
         * gives null.
         */
        val siopiProposalNumberUnformatted: String? get() {
            return TypeHelper.stringOnlyNumbers(siopiProposalNumber)?.trim()?.padStart(16, '0')
        }

        /**
         * Recomputed on each read, like proposalSituationEnum, from the current
         * siopiProposalSituation string.
         */
        val siopiProposalSituationEnum: ProposalSiopiSituationEnum? get() {
            return ProposalSiopiSituationEnum.getEnumByValue(siopiProposalSituation)
        }

        /**
         * Picks one indicator string by step: PROPERTY reads property, ATTENDANCE reads agency and
         * SUMMARY reads simulation. The result is true only when that string is exactly "S". Any
         * other step, null indicators or a null flag gives null, which does not equal "S", so the
         * result is false.
         */
        fun stepFinished(step: OnlineProposalStepEnum): Boolean {
            return indicators?.run {
                when(step) {
                    OnlineProposalStepEnum.PROPERTY -> this.property
                    OnlineProposalStepEnum.ATTENDANCE -> this.agency
                    OnlineProposalStepEnum.SUMMARY -> this.simulation
                    else -> null
                }
            } == "S"
        }

        /**
         * The order of writes here must match the argument order in CREATOR.createFromParcel,
         * because a Parcel is read back in sequence by position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(proposalName)
            parcel.writeString(proposalNumber)
            parcel.writeString(creationDate)
            parcel.writeString(proposalSituation)
            parcel.writeString(clientCpf)
            parcel.writeString(clientName)
            parcel.writeString(financingCategory)
            parcel.writeString(financingTypeGroup)
            parcel.writeString(agreementCode)
            parcel.writeString(contractingUnityCode)
            // The presence flag lets the reader know whether the Indicators fields follow, so a
            // null Indicators takes one int instead of its fields.
            if (indicators == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                indicators.writeToParcel(parcel, flags)
            }
            parcel.writeString(proposalType)
            parcel.writeString(siopiProposalNumber)
            parcel.writeString(siopiProposalSituation)
        }

        /**
         * Returns 0 because none of these fields holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Proposal> {
                override fun createFromParcel(parcel: Parcel): Proposal {
                    // Arguments are positional in constructor order. The readInt flag is consumed
                    // just before the Indicators slot, then nested reading continues in the same
                    // Parcel stream.
                    return Proposal(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else Indicators.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Proposal?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Holds step and status flags as raw strings. stepFinished treats "S" as done for property,
     * simulation and agency.
     */
    data class Indicators(
        @field:SerializedName("imovel")
        val property: String? = null,
        @field:SerializedName("simulacao")
        val simulation: String? = null,
        @field:SerializedName("agencia")
        val agency: String? = null,
        @field:SerializedName("convenio")
        val agreement: String? = null,
        @field:SerializedName("taxaBoleto")
        val boletoTax: String? = null,
        @field:SerializedName("validacao")
        val validation: String? = null,
        @field:SerializedName("cancelamento")
        val cancelling: Cancelling? = null,
        @field:SerializedName("canalAtendimento")
        val attendanceChannel: String? = null
    ): Parcelable {
        /**
         * Uses the same flag-then-fields pattern as Proposal for the nullable Cancelling, and its
         * order must match the createFromParcel below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(property)
            parcel.writeString(simulation)
            parcel.writeString(agency)
            parcel.writeString(agreement)
            parcel.writeString(boletoTax)
            parcel.writeString(validation)
            if (cancelling == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                cancelling.writeToParcel(parcel, flags)
            }
            parcel.writeString(attendanceChannel)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Indicators> {
                // Reads back in writeToParcel order, and builds a Cancelling only when the int
                // flag is not 0.
                override fun createFromParcel(parcel: Parcel): Indicators {
                    return Indicators(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else Cancelling.CREATOR.createFromParcel(parcel),
                        parcel.readString()
                    )
                }
                // Returns an array of nulls of the requested size, filled later by the Parcelable
                // framework.
                override fun newArray(size: Int): Array<Indicators?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Carries the cancellation request and its justification as plain strings, both optional.
     */
    data class Cancelling(
        @field:SerializedName("pedidoCancelamento")
        val cancellRequest: String? = null,
        @field:SerializedName("justificativa")
        val justification: String? = null
    ): Parcelable {

        /**
         * Writes two strings with no flag, since both are nullable strings that writeString can
         * store directly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cancellRequest)
            parcel.writeString(justification)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Cancelling> {
                // Reads the two strings in the same order they were written.
                override fun createFromParcel(parcel: Parcel): Cancelling {
                    return Cancelling(
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Cancelling?> {
                    return arrayOfNulls(size)
                }
            }

        }

    }

}
