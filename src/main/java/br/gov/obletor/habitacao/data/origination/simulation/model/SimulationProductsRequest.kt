package br.gov.obletor.habitacao.data.origination.simulation.model

import android.os.Parcel
import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import ua.b_2

/**
 * Every field is a nullable String, including amounts, dates and yes/no answers. Null survives a
 * parcel round trip because writeString and readString both accept null.
 */
data class SimulationProductsRequest(
    @b_2("tipo-pessoa")
    var personType: String? = null,
    @b_2("tipo-financiamento")
    var financingType: String? = null,
    @b_2("categoria-imovel")
    var propertyCategory: String? = null,
    @b_2("valor-obra-reforma")
    var constructionReformAmount: String? = null,
    @b_2("valor-aproximado-imovel")
    var approximatePropertyAmount: String? = null,
    @b_2("possuo-financiamento-habitacional-caixa")
    var hasFinancing: String? = null,
    @b_2("uf-imovel")
    var propertyState: String? = null,
    @b_2("municipio-imovel")
    var propertyCity: String? = null,
    @b_2("possuo-imovel-municipio")
    var hasPropertyInCity: String? = null,
    @b_2("cpf")
    var cpf: String? = null,
    @b_2("numero-telefone-celular")
    var cellphone: String? = null,
    @b_2("autoriza-armazenamento-dados-cliente")
    var authorizeStoreData: String? = null,
    @b_2("renda-bruta-familiar-mensal")
    var familyIncome: String? = null,
    @b_2("data-nascimento-comprador")
    var buyerBirthDate: String? = null,
    @b_2("data-beneficio-concedido")
    var benefitGrantedDate: String? = null,
    @b_2("subsidio-fgts-uniao")
    var unionFgtsSubsidy: String? = null,
    @b_2("trabalho-sob-fgts")
    var workByFgts: String? = null,
    @b_2("fator-social")
    var socialFactor: String? = null,
    @b_2("numero-apf")
    var apfNumber: String? = null,
    @b_2("prestacao-maxima-desejada")
    var maxDesiredInstallment: String? = null,
    @b_2("relacionamento-caixa")
    var caixaRelationship: String? = null,
    @b_2("servidor-publico")
    var publicEmployer: String? = null,
    @b_2("conta-salario")
    var salaryAccount: String? = null,
    @b_2("portabilidade-credito-imobiliario")
    var creditPortability: String? = null
) : BaseQuery(), Parcelable {

    // Zero because no field carries a file descriptor.
    override fun describeContents() = 0

    // Writes all 24 fields in constructor order. Adding, removing or reordering a property means
    // changing this method and createFromParcel together.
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
        @JvmField
        val CREATOR: Parcelable.Creator<SimulationProductsRequest> = Creator()
    }

    class Creator : Parcelable.Creator<SimulationProductsRequest> {

        /**
         * Reads are positional: the nth readString() fills the nth constructor parameter, so this
         * list must match the writeToParcel order exactly. A swap or an omission gives no error,
         * only values landing in the wrong fields.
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
         * Slots start as null, so callers must fill them before use.
         */
        override fun newArray(size: Int): Array<SimulationProductsRequest?> = arrayOfNulls(size)
    }
}
