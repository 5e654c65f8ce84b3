/*
 * Holds one participant record that Gson fills from JSON using the keys in the SerializedName
 * annotations, and lets that record pass between Android components as a Parcelable. writeToParcel
 * writes every property in constructor order, and CREATOR.createFromParcel reads them back in that
 * same order, so the two must always be changed together. Each nested object and the term list is
 * preceded by an int flag: 0 for null and 1 for present. The term list also carries its element
 * count after the flag.
 */
package br.gov.obletor.habitacao.data.origination.participants.model

import android.os.Parcel
import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equality, hashCode and copy cover all 29 constructor properties. Gson
 * matches keys case-sensitively, so "nis" fills nisAlt and "NIS" fills nis as separate values.
 */
data class CommonParticipant(
    @SerializedName("codigoParticipante")
    var participantCode: String? = null,
    @SerializedName("grupoPapel")
    var roleGroup: String? = null,
    @SerializedName("nomeCompleto")
    var fullName: String? = null,
    @SerializedName("cpfCnpj")
    var cpfCnpj: String? = null,
    @SerializedName("sexo")
    var gender: String? = null,
    @SerializedName("dataNascimento")
    var birthDate: String? = null,
    @SerializedName("estadoCivil")
    var maritalStatus: String? = null,
    @SerializedName("declaraIrpf")
    var declaresIrpf: String? = null,
    @SerializedName("endereco")
    var address: CommonAddress? = null,
    @SerializedName("naturalidade")
    var nationality: CommonAddress? = null,
    @SerializedName("rendaBrutaMensal")
    var monthlyIncome: String? = null,
    @SerializedName("compradorPrincipal")
    var mainBuyer: String? = null,
    @SerializedName("grauInstrucao")
    var educationLevel: String? = null,
    @SerializedName("telefone")
    var telephone: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("tresAnosFGTS")
    var fgtsThreeYears: String? = null,
    @SerializedName("cpfConjuge")
    var spouseCpf: String? = null,
    @SerializedName("subsidio")
    var subsidy: ParticipantsResponse.Subsidy? = null,
    @SerializedName("fatorSocial")
    var socialFactor: String? = null,
    @SerializedName("valorPretendidoFGTS")
    var intendedFgtsAmount: String? = null,
    @SerializedName("termos")
    val terms: List<ParticipantsResponse.TermItem>? = null,
    @SerializedName("possuiImovelMunicipio")
    var hasPropertyInCity: String? = null,
    @SerializedName("nis")
    var nisAlt: String? = null,
    @SerializedName("NIS")
    var nis: String? = null,
    @SerializedName("tipoTelefone")
    var telephoneType: String? = null,
    @SerializedName("autorizacaoLgpd")
    var lgpdAuthorization: String? = null,
    @SerializedName("participantePrograma")
    var isParticipantOfProgram: String? = null
) : Parcelable {

    // Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
    // framework looks up on the class.
    companion object CREATOR : Parcelable.Creator<CommonParticipant> {
        /**
         * Arguments are positional, so each read here lines up with one constructor parameter. A
         * read added, dropped or moved shifts every later field onto the wrong bytes.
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
                // A flag of 0 means writeToParcel saw a null terms list, and null is restored
                // rather than an empty list.
                null
            } else {
                // Size-prefixed list of terms
                val size = parcel.readInt()
                // The flag and the size keep empty and null apart. For example, terms = [] is
                // written as 1 then 0, and it reads back here as an empty list with the loop never
                // running.
                val list = ArrayList<ParticipantsResponse.TermItem>(size)
                var i = 0
                while (i != size) {
                    // Each TermItem reads its own fields from the parcel's current position, so
                    // items come back in the order they were written.
                    list.add(ParticipantsResponse.TermItem.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * The framework calls this when it needs a typed array to hold unparcelled instances.
         */
        override fun newArray(size: Int): Array<CommonParticipant?> = arrayOfNulls(size)
    }

    // Returns 0 because no file descriptors or other special objects are written.
    override fun describeContents() = 0
    // The write order here is the wire format and must mirror createFromParcel field for field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(participantCode)
        parcel.writeString(roleGroup)
        parcel.writeString(fullName)
        parcel.writeString(cpfCnpj)
        parcel.writeString(gender)
        parcel.writeString(birthDate)
        parcel.writeString(maritalStatus)
        parcel.writeString(declaresIrpf)
        // Copying the var into a local lets the null check smart-cast it.
        val address = this.address
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The address writes its own fields inline, so CommonAddress.CREATOR must read them at
            // the matching position.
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
            // The size comes right after the presence flag, which matches the reader's two readInt
            // calls.
            parcel.writeInt(terms.size)
            for (term in terms) {
                term.writeToParcel(parcel, flags)
            }
        }
        // These strings come after the list's elements, so the reader reaches them only after it
        // has read exactly terms.size items.
        parcel.writeString(hasPropertyInCity)
        parcel.writeString(nisAlt)
        parcel.writeString(nis)
        parcel.writeString(telephoneType)
        parcel.writeString(lgpdAuthorization)
        parcel.writeString(isParticipantOfProgram)
    }
}
