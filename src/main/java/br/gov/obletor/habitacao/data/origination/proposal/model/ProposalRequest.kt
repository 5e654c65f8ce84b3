/*
 * Defines the request payload for saving an online proposal, in which Body wraps an optional
 * SaveProposal that in turn nests two CommonAddress objects and a Subsidy. Gson field annotations
 * map the properties to the JSON names the server expects, and hand-written Parcelable code lets
 * each object pass between Android components. Every writeToParcel and its matching Creator must
 * handle the same fields in the same order. Each nullable nested object or Double is preceded by
 * an int flag, 0 for absent and 1 for present, and its data is written inline in the same parcel.
 */
package br.gov.obletor.habitacao.data.origination.proposal.model

import android.os.Parcel
import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.common.remote.BaseBody
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import com.google.gson.annotations.SerializedName

/**
 * Used only as a namespace, so callers refer to the types as ProposalRequest.Body,
 * ProposalRequest.SaveProposal and ProposalRequest.Subsidy.
 */
object ProposalRequest {
    data class Body(
        @field:SerializedName("propostaOnline") var onlineProposal: SaveProposal? = null
    ) : BaseBody(), Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Body> = Creator()
        }

        class Creator : Parcelable.Creator<Body> {
            override fun createFromParcel(parcel: Parcel): Body {
                // Reads the presence flag that writeToParcel writes first. Only on 1 does it hand
                // the same parcel to SaveProposal's creator, which then reads that object's fields
                // in order.
                val body = Body(
                    onlineProposal = if (parcel.readInt() == 0) null
                    else SaveProposal.CREATOR.createFromParcel(parcel),
                )
                return body
            }

            /**
             * Returns an array of the requested size filled with nulls, as Parcelable.Creator
             * requires for typed-array unparceling.
             */
            override fun newArray(size: Int): Array<Body?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The flag lets the reader tell an absent proposal apart from an empty one, since the
            // nested object writes no null marker of its own.
            if (onlineProposal == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                onlineProposal!!.writeToParcel(out, flags)
            }
        }
    }

    data class SaveProposal(
        @field:SerializedName("nomeApelidoProposta") var nickname: String? = null,
        @field:SerializedName("sexo") var gender: String? = null,
        @field:SerializedName("telefone") var telephone: String? = null,
        @field:SerializedName("estadoCivil") var maritalStatus: String? = null,
        @field:SerializedName("cpfConjuge") var spouseCpf: String? = null,
        @field:SerializedName("categoriaFinanciamento") var financingCategory: String? = null,
        @field:SerializedName("rendaBrutaMensal") var income: String? = null,
        @field:SerializedName("endereco") var address: CommonAddress? = null,
        @field:SerializedName("naturalidade") var nationality: CommonAddress? = null,
        @field:SerializedName("declaraIrpf") var declaresIrpf: String? = null,
        @field:SerializedName("fatorSocial") var socialFactor: String? = null,
        @field:SerializedName("subsidio") var subsidy: Subsidy? = null,
        @field:SerializedName("grauInstrucao") var educationLevel: String? = null,
        @field:SerializedName("possuiImovelMunicipio") var hasPropertyInCity: String? = null,
        @field:SerializedName("tresAnosFGTS") var fgtsThreeYears: String? = null,
        @field:SerializedName("nis") var nis: String? = null,
        @field:SerializedName("valorPretendidoFGTS") var intendedFgtsAmount: Double? = null,
        @field:SerializedName("canal") var canal: String? = null,
        @field:SerializedName("emAndamento") var emAndamento: String? = null,
        @field:SerializedName("servidorEstadual") var servidorEstadual: String? = null,
    ) : BaseQuery(), Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SaveProposal> = Creator()
        }

        class Creator : Parcelable.Creator<SaveProposal> {
            override fun createFromParcel(parcel: Parcel): SaveProposal {
                // The reads must follow writeToParcel exactly. For example, with no address and a
                // present nationality, the stream holds 0, then 1, then the nationality fields.
                // Any misalignment would shift every later field onto the wrong property.
                val proposal = SaveProposal(
                    nickname = parcel.readString(),
                    gender = parcel.readString(),
                    telephone = parcel.readString(),
                    maritalStatus = parcel.readString(),
                    spouseCpf = parcel.readString(),
                    financingCategory = parcel.readString(),
                    income = parcel.readString(),
                    address = if (parcel.readInt() == 0)
                        null
                    else
                        CommonAddress.CREATOR.createFromParcel(parcel),
                    nationality = if (parcel.readInt() == 0)
                        null
                    else
                        CommonAddress.CREATOR.createFromParcel(parcel),
                    declaresIrpf = parcel.readString(),
                    socialFactor = parcel.readString(),
                    subsidy = if (parcel.readInt() == 0)
                        null
                    else
                        Subsidy.CREATOR.createFromParcel(parcel),
                    educationLevel = parcel.readString(),
                    hasPropertyInCity = parcel.readString(),
                    fgtsThreeYears = parcel.readString(),
                    nis = parcel.readString(),
                    intendedFgtsAmount = if (parcel.readInt() == 0) null
                    else parcel.readDouble(),
                    canal = parcel.readString(),
                    emAndamento = parcel.readString(),
                    servidorEstadual = parcel.readString(),
                )
                return proposal
            }

            override fun newArray(size: Int): Array<SaveProposal?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // Parcel.writeString already encodes null, so the strings need no flag. The nested objects
        // and the Double do need one.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(nickname)
            out.writeString(gender)
            out.writeString(telephone)
            out.writeString(maritalStatus)
            out.writeString(spouseCpf)
            out.writeString(financingCategory)
            out.writeString(income)
            if (address == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                address!!.writeToParcel(out, flags)
            }
            if (nationality == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                nationality!!.writeToParcel(out, flags)
            }
            out.writeString(declaresIrpf)
            out.writeString(socialFactor)
            if (subsidy == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                subsidy!!.writeToParcel(out, flags)
            }
            out.writeString(educationLevel)
            out.writeString(hasPropertyInCity)
            out.writeString(fgtsThreeYears)
            out.writeString(nis)
            // Copying the mutable property into a local val lets Kotlin smart-cast it to Double
            // for writeDouble.
            val amount = intendedFgtsAmount
            // readDouble has no null form, so a missing amount is written as a lone 0 flag and no
            // double follows it.
            if (amount == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(amount)
            }
            // These last three strings close the SaveProposal record, so anything Body's parcel
            // carried after it would start right here.
            out.writeString(canal)
            out.writeString(emAndamento)
            out.writeString(servidorEstadual)
        }
    }

    /**
     * Carries the subsidy answers nested under "subsidio". Unlike SaveProposal it has no base
     * class, and it is only parcelled inside its parent.
     */
    data class Subsidy(
        @field:SerializedName("beneficiadoSubsidio") var hasSubsidy: String? = null,
        @field:SerializedName("dataSubsidio") var subsidyDate: String? = null,
        @field:SerializedName("possuiRendaInformal") var possuiRendaInformal: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(hasSubsidy)
            out.writeString(subsidyDate)
            out.writeString(possuiRendaInformal)
        }

        class Creator : Parcelable.Creator<Subsidy> {
            override fun createFromParcel(parcel: Parcel): Subsidy {
                // Kotlin evaluates the arguments left to right, so the three reads fill
                // hasSubsidy, subsidyDate and possuiRendaInformal in the order writeToParcel wrote
                // them.
                return Subsidy(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Subsidy?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * Static CREATOR exposed the same way as in the other two types, so the framework can
             * rebuild a Subsidy from a parcel.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Subsidy> = Creator()
        }
    }
}
