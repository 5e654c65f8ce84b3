/*
 * Holds the answers of a housing-finance simulation form as 24 optional strings, which Gson
 * serializes under hyphenated Portuguese keys, and lets the same object pass between Android
 * components as a Parcelable. writeToParcel flattens the fields into a Parcel in constructor
 * order. The nested Creator, reached through the static CREATOR field, rebuilds an instance by
 * reading them back by position, so both sides must keep the same sequence.
 */
package br.gov.obletor.habitacao.data.origination.simulation.model

import android.os.Parcel
import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so amounts, dates and yes/no answers travel
 * as text and a partly filled form can still be built. The SerializedName values, not the Kotlin
 * names, are the JSON keys, so renaming a property leaves the wire format unchanged.
 */
data class SimulationProductsRequest(
    @SerializedName("tipo-pessoa")
    var personType: String? = null,
    @SerializedName("tipo-financiamento")
    var financingType: String? = null,
    @SerializedName("categoria-imovel")
    var propertyCategory: String? = null,
    @SerializedName("valor-obra-reforma")
    var constructionReformAmount: String? = null,
    @SerializedName("valor-aproximado-imovel")
    var approximatePropertyAmount: String? = null,
    @SerializedName("possuo-financiamento-habitacional-caixa")
    var hasFinancing: String? = null,
    @SerializedName("uf-imovel")
    var propertyState: String? = null,
    @SerializedName("municipio-imovel")
    var propertyCity: String? = null,
    @SerializedName("possuo-imovel-municipio")
    var hasPropertyInCity: String? = null,
    @SerializedName("cpf")
    var cpf: String? = null,
    @SerializedName("numero-telefone-celular")
    var cellphone: String? = null,
    @SerializedName("autoriza-armazenamento-dados-cliente")
    var authorizeStoreData: String? = null,
    @SerializedName("renda-bruta-familiar-mensal")
    var familyIncome: String? = null,
    @SerializedName("data-nascimento-comprador")
    var buyerBirthDate: String? = null,
    @SerializedName("data-beneficio-concedido")
    var benefitGrantedDate: String? = null,
    @SerializedName("subsidio-fgts-uniao")
    var unionFgtsSubsidy: String? = null,
    @SerializedName("trabalho-sob-fgts")
    var workByFgts: String? = null,
    @SerializedName("fator-social")
    var socialFactor: String? = null,
    @SerializedName("numero-apf")
    var apfNumber: String? = null,
    @SerializedName("prestacao-maxima-desejada")
    var maxDesiredInstallment: String? = null,
    @SerializedName("relacionamento-caixa")
    var caixaRelationship: String? = null,
    @SerializedName("servidor-publico")
    var publicEmployer: String? = null,
    @SerializedName("conta-salario")
    var salaryAccount: String? = null,
    @SerializedName("portabilidade-credito-imobiliario")
    var creditPortability: String? = null
) : BaseQuery(), Parcelable {

    // Zero declares that the parcel holds no file descriptors, which holds here because only
    // strings are written.
    override fun describeContents() = 0

    // Writes one string per field in constructor order. writeString accepts null and readString
    // gives it back as null, so unset fields survive the round trip. A new field must be added
    // here and in createFromParcel at the same position.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(personType)
        writeString(financingType)
        writeString(propertyCategory)
        writeString(constructionReformAmount)
        writeString(approximatePropertyAmount)
        writeString(hasFinancing)
        writeString(propertyState)
        writeString(propertyCity)
        writeString(hasPropertyInCity)
        writeString(cpf)
        writeString(cellphone)
        writeString(authorizeStoreData)
        writeString(familyIncome)
        writeString(buyerBirthDate)
        writeString(benefitGrantedDate)
        writeString(unionFgtsSubsidy)
        writeString(workByFgts)
        writeString(socialFactor)
        writeString(apfNumber)
        writeString(maxDesiredInstallment)
        writeString(caixaRelationship)
        writeString(publicEmployer)
        writeString(salaryAccount)
        writeString(creditPortability)
    }

    companion object {
        /**
         * Android looks up a static field named CREATOR on Parcelable classes, and JvmField makes
         * this companion property a real static field rather than a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SimulationProductsRequest> = Creator()
    }

    class Creator : Parcelable.Creator<SimulationProductsRequest> {

        /**
         * Reads 24 strings and passes them by position, so the first read becomes personType and
         * the last becomes creditPortability. Reordering either side shifts values silently into
         * the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): SimulationProductsRequest = SimulationProductsRequest(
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
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SimulationProductsRequest?> = arrayOfNulls(size)
    }
}
