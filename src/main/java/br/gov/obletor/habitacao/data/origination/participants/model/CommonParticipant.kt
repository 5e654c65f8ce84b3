package br.gov.obletor.habitacao.data.origination.participants.model

import android.os.Parcel
import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import json.JsonFieldName

/**
 * Each JSON key maps to its own property. "nis" and "NIS" are distinct keys held in nisAlt and
 * nis, so neither overwrites the other.
 */
data class CommonParticipant(
    @JsonFieldName("codigoParticipante")
    var participantCode: String? = null,
    @JsonFieldName("grupoPapel")
    var roleGroup: String? = null,
    @JsonFieldName("nomeCompleto")
    var fullName: String? = null,
    @JsonFieldName("cpfCnpj")
    var cpfCnpj: String? = null,
    @JsonFieldName("sexo")
    var gender: String? = null,
    @JsonFieldName("dataNascimento")
    var birthDate: String? = null,
    @JsonFieldName("estadoCivil")
    var maritalStatus: String? = null,
    @JsonFieldName("declaraIrpf")
    var declaresIrpf: String? = null,
    @JsonFieldName("endereco")
    var address: CommonAddress? = null,
    @JsonFieldName("naturalidade")
    var nationality: CommonAddress? = null,
    @JsonFieldName("rendaBrutaMensal")
    var monthlyIncome: String? = null,
    @JsonFieldName("compradorPrincipal")
    var mainBuyer: String? = null,
    @JsonFieldName("grauInstrucao")
    var educationLevel: String? = null,
    @JsonFieldName("telefone")
    var telephone: String? = null,
    @JsonFieldName("email")
    var email: String? = null,
    @JsonFieldName("tresAnosFGTS")
    var fgtsThreeYears: String? = null,
    @JsonFieldName("cpfConjuge")
    var spouseCpf: String? = null,
    @JsonFieldName("subsidio")
    var subsidy: ParticipantsResponse.Subsidy? = null,
    @JsonFieldName("fatorSocial")
    var socialFactor: String? = null,
    @JsonFieldName("valorPretendidoFGTS")
    var intendedFgtsAmount: String? = null,
    @JsonFieldName("termos")
    val terms: List<ParticipantsResponse.TermItem>? = null,
    @JsonFieldName("possuiImovelMunicipio")
    var hasPropertyInCity: String? = null,
    @JsonFieldName("nis")
    var nisAlt: String? = null,
    @JsonFieldName("NIS")
    var nis: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CommonParticipant> {
        /**
         * The arguments are positional, so this read order must match both the constructor
         * parameter order and the order in writeToParcel. Adding or moving a field means changing
         * all three together.
         */
        override fun createFromParcel(parcel: Parcel) = CommonParticipant(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else CommonAddress.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CommonAddress.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ParticipantsResponse.Subsidy.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // Size-prefixed list of terms
                val size = parcel.readInt()
                // The capacity is the count written by writeToParcel, so the list never grows
                // while it is read.
                val list = ArrayList<ParticipantsResponse.TermItem>(size)
                var i = 0
                while (i != size) {
                    list.add(ParticipantsResponse.TermItem.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Slots start null, to be filled by the caller.
         */
        override fun newArray(size: Int): Array<CommonParticipant?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    // Each nullable object field is written as an int flag first: 0 for null, or 1 followed by the
    // object's own data. This lets the reader decide before consuming any of that data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(participantCode)
        parcel.writeString(roleGroup)
        parcel.writeString(fullName)
        parcel.writeString(cpfCnpj)
        parcel.writeString(gender)
        parcel.writeString(birthDate)
        parcel.writeString(maritalStatus)
        parcel.writeString(declaresIrpf)
        // The property is a var, so it is copied to a local to let the null check smart-cast and
        // to write the same value that was checked.
        val address = this.address
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        val nationality = this.nationality
        if (nationality == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nationality.writeToParcel(parcel, flags)
        }
        parcel.writeString(monthlyIncome)
        parcel.writeString(mainBuyer)
        parcel.writeString(educationLevel)
        parcel.writeString(telephone)
        parcel.writeString(email)
        parcel.writeString(fgtsThreeYears)
        parcel.writeString(spouseCpf)
        val subsidy = this.subsidy
        if (subsidy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subsidy.writeToParcel(parcel, flags)
        }
        parcel.writeString(socialFactor)
        parcel.writeString(intendedFgtsAmount)
        val terms = this.terms
        if (terms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so createFromParcel knows how many TermItem entries
            // to read. An empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(terms.size)
            for (term in terms) {
                term.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(hasPropertyInCity)
        parcel.writeString(nisAlt)
        parcel.writeString(nis)
    }
}
