/*
 * Holds the result of a financing simulation as parsed from JSON by Gson, and lets each part of it
 * be passed between Android components as a Parcelable. Gson fills the nested classes from the
 * keys in @SerializedName, and since every field is nullable, absent keys stay null. Main wraps
 * one Simulation, which holds a product, amortization systems, insurers and a chosen insurer;
 * installment rows nest their own insurance list. Each class writes its fields in a fixed order
 * and its CREATOR reads them back in that same order, so the two methods of a class must always
 * change together. Nullable lists and objects carry a 0/1 presence flag, and lists also carry
 * their size.
 */
package br.gov.obletor.habitacao.data.origination.simulation.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import br.gov.obletor.habitacao.data.origination.constants.YesNoEnum
import com.google.gson.annotations.SerializedName

/**
 * Namespace object only: it holds no state, and its nested classes are referred to as
 * SimulationResponse.Main, SimulationResponse.Simulation and so on.
 */
object SimulationResponse {

    /**
     * Top-level wrapper for the "simulacao" key; a missing key leaves simulation null, which still
     * survives a parcel round trip as null.
     */
    data class Main(@SerializedName(value = "simulacao") val simulation: Simulation? = null) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable records the class name before the fields so readParcelable can
            // locate Simulation's CREATOR; a null simulation is written as a null marker and read
            // back as null.
            dest.writeParcelable(simulation, flags)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Main> {
            /**
             * Main's class loader is passed so the nested Simulation class can be resolved by name
             * while unmarshalling.
             */
            override fun createFromParcel(parcel: Parcel) = Main(parcel.readParcelable(Main::class.java.classLoader))
            override fun newArray(size: Int) = arrayOfNulls<Main?>(size)
        }
    }

    /**
     * Flat record of one simulation. Amounts, rates and dates stay raw strings exactly as
     * received, and only the two terms are Int. code, maximumDesiredInstallment and
     * amortizationSystem are var, so callers can update them after parsing. Because the class is
     * open, only the fields declared here are parcelled, and CREATOR always rebuilds a plain
     * Simulation.
     */
    open class Simulation(@SerializedName(value = "codigo")
                          var code: String? = null,
                          @SerializedName(value = "produto")
                          val product: ProductModel? = null,
                          @SerializedName(value = "valorAproximadoImovel")
                          val approximatePropertyAmount: String? = null,
                          @SerializedName(value = "prazoMaximo")
                          val maximumTerm: Int? = null,
                          @SerializedName(value = "cotaMaximaFinanciamento")
                          val maximumLoan: String? = null,
                          @SerializedName(value = "valorEntrada")
                          val downPaymentValue: String? = null,
                          @SerializedName(value = "prazoDesejavel")
                          val desirableTerm: Int? = null,
                          @SerializedName(value = "valorFinanciamento")
                          val financedValue: String? = null,
                          @SerializedName(value = "valorSubsidioComplemento")
                          val complementarySubsidyValue: String? = null,
                          @SerializedName(value = "jurosNominais")
                          val nominalInterest: String? = null,
                          @SerializedName(value = "jurosEfetivos")
                          val effectiveInterest: String? = null,
                          @SerializedName(value = "prestacaoMaximaDesejada")
                          var maximumDesiredInstallment: String? = null,
                          @SerializedName(value = "sistemasAmortizacao")
                          val amortizationSystems: AmortizationSystems? = null,
                          @SerializedName(value = "seguradoras")
                          val insurers: Insurers? = null,
                          @SerializedName(value = "municipio")
                          val city: String? = null,
                          @SerializedName(value = "uf")
                          val state: String? = null,
                          @SerializedName(value = "tipoFinanciamento")
                          val financingType: String? = null,
                          @SerializedName(value = "categoriaImovel")
                          val propertyCategory: String? = null,
                          @SerializedName(value = "portabilidadeCreditoImobiliario")
                          val creditPortability: String? = null,
                          @SerializedName(value = "tipoPessoa")
                          val personType: String? = null,
                          @SerializedName(value = "cpf")
                          val cpf: String? = null,
                          @SerializedName(value = "numeroTelefoneCelular")
                          val telephoneNumber: String? = null,
                          @SerializedName(value = "aceitoReceberSms")
                          val acceptReceivingSms: String? = null,
                          @SerializedName(value = "dataNascimentoComprador")
                          val buyerBirthDate: String? = null,
                          @SerializedName(value = "rendaBrutaFamiliarMensal")
                          val familyMonthlyIncome: String? = null,
                          @SerializedName(value = "tresAnosFGTS")
                          val threeYearsFgts: String? = null,
                          @SerializedName(value = "beneficiadoSubsidio")
                          val benefitedSubsidy: String? = null,
                          @SerializedName(value = "fatorSocial")
                          val socialFactor: String? = null,
                          @SerializedName(value = "possuiImovelMunicipio")
                          val hasProperty: String? = null,
                          @SerializedName(value = "valorPrestacao")
                          val instalmentValue: String? = null,
                          @SerializedName(value = "indicadorValidade")
                          val validityIndicator: String? = null,
                          @SerializedName(value = "seguradora")
                          val insurer: InsurerItem? = null,
                          @SerializedName(value = "sistemaAmortizacao")
                          var amortizationSystem: String? = null) : Parcelable {

        // Nullable non-string values are preceded by a 0/1 presence flag
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order below is the parcel contract. createFromParcel passes values by
            // position to the 33-parameter constructor, so adding, removing or moving a field on
            // one side only shifts every later read onto the wrong value.
            dest.writeString(code)
            if (product == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // After the flag, product writes itself; the reader rebuilds it with
                // ProductModel's CREATOR obtained through parcelableCreator, so both sides depend
                // on ProductModel's own layout.
                product.writeToParcel(dest, flags)
            }
            dest.writeString(approximatePropertyAmount)
            if (maximumTerm == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Int? cannot go through writeInt as null, so the flag tells a missing term apart
                // from a term of 0: null becomes [0], and 360 becomes [1, 360].
                dest.writeInt(maximumTerm)
            }
            dest.writeString(maximumLoan)
            dest.writeString(downPaymentValue)
            if (desirableTerm == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(desirableTerm)
            }
            dest.writeString(financedValue)
            dest.writeString(complementarySubsidyValue)
            dest.writeString(nominalInterest)
            dest.writeString(effectiveInterest)
            dest.writeString(maximumDesiredInstallment)
            // The wrapper writes its own flag and size after this outer flag. A non-null wrapper
            // holding a null list is encoded as [1, 0] and comes back as a wrapper with a null
            // list, not as a null wrapper.
            if (amortizationSystems == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                amortizationSystems.writeToParcel(dest, flags)
            }
            if (insurers == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                insurers.writeToParcel(dest, flags)
            }
            dest.writeString(city)
            dest.writeString(state)
            dest.writeString(financingType)
            dest.writeString(propertyCategory)
            dest.writeString(creditPortability)
            dest.writeString(personType)
            dest.writeString(cpf)
            dest.writeString(telephoneNumber)
            dest.writeString(acceptReceivingSms)
            dest.writeString(buyerBirthDate)
            dest.writeString(familyMonthlyIncome)
            dest.writeString(threeYearsFgts)
            dest.writeString(benefitedSubsidy)
            dest.writeString(socialFactor)
            dest.writeString(hasProperty)
            dest.writeString(instalmentValue)
            dest.writeString(validityIndicator)
            // The single chosen insurer is stored apart from the insurers list. The reader tests
            // this flag with != 0 instead of == 0, which gives the same result for the 0 and 1
            // written here.
            if (insurer == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                insurer.writeToParcel(dest, flags)
            }
            // This plain string is separate from the amortizationSystems list, whose usedSystem
            // getter picks the flagged entry.
            dest.writeString(amortizationSystem)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Simulation> {
            /**
             * Kotlin evaluates arguments left to right, so each readString or readInt takes the
             * next parcel value in the same sequence writeToParcel produced. Each `if` reads the
             * flag first and reads the value only when the flag is non-zero.
             */
            override fun createFromParcel(parcel: Parcel) =
                Simulation(parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<ProductModel>().createFromParcel(parcel),
                    parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else AmortizationSystems.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Insurers.CREATOR.createFromParcel(parcel),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt() != 0) parcelableCreator<InsurerItem>().createFromParcel(parcel) else null,
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<Simulation>(size)
        }
    }

    /**
     * Coverage items under the "cobertura" key, parcelled with the same flag, size and items
     * layout as the other list wrappers here.
     */
    data class Coverages(@SerializedName(value = "cobertura")
                         val list: List<CoverageItem>? = null) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A null list writes just [0] and an empty list writes [1, 0]. Two items write [1, 2]
            // followed by each item's three strings, so null and empty survive the round trip as
            // distinct values.
            if (list == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(dest, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Coverages> {
            override fun createFromParcel(parcel: Parcel): Coverages {
                // Mirrors the writer: after a non-zero flag it reads the size, preallocates that
                // capacity and reads exactly that many CoverageItem records.
                val list: ArrayList<CoverageItem>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (index in 0 until size) {
                        list.add(CoverageItem.CREATOR.createFromParcel(parcel))
                    }
                }
                return Coverages(list)
            }

            override fun newArray(size: Int): Array<Coverages?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One coverage entry; hasCoverage stays the raw string from JSON and is not converted to a
     * boolean.
     */
    data class CoverageItem(@SerializedName(value = "nome")
                            val name: String? = null,
                            @SerializedName(value = "detalhamento")
                            val details: String? = null,
                            @SerializedName(value = "possuiCobertura")
                            val hasCoverage: String? = null) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(details)
            dest.writeString(hasCoverage)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<CoverageItem> {
            /**
             * Reads name, details and hasCoverage in write order; null strings come back as null
             * because Parcel.writeString encodes null itself.
             */
            override fun createFromParcel(parcel: Parcel) =
                CoverageItem(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<CoverageItem>(size)
        }
    }

    /**
     * Insurer list under the "seguradora" key, held by Simulation as insurers; it uses the same
     * layout as Coverages.
     */
    data class Insurers(@SerializedName(value = "seguradora")
                        val list: List<InsurerItem>? = null) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (list == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(dest, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Insurers> {
            override fun createFromParcel(parcel: Parcel): Insurers {
                val list: ArrayList<InsurerItem>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (index in 0 until size) {
                        // Items are rebuilt with InsurerItem's CREATOR from parcelableCreator,
                        // while writing calls InsurerItem.writeToParcel, so both sides rely on the
                        // same InsurerItem layout.
                        list.add(parcelableCreator<InsurerItem>().createFromParcel(parcel))
                    }
                }
                return Insurers(list)
            }

            override fun newArray(size: Int): Array<Insurers?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Installment schedule under the "prestacao" key. Each InstallmentItem carries its own nested
     * insurance list, so one entry can span many parcel values.
     */
    data class Installments(@SerializedName(value = "prestacao")
                            val list: List<InstallmentItem>? = null) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (list == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(dest, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Installments> {
            override fun createFromParcel(parcel: Parcel): Installments {
                val list: ArrayList<InstallmentItem>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (index in 0 until size) {
                        // Each read takes eight strings and a flag, plus a whole Insurances block
                        // when the flag is set. A layout change inside InstallmentItem therefore
                        // shifts every later item.
                        list.add(InstallmentItem.CREATOR.createFromParcel(parcel))
                    }
                }
                return Installments(list)
            }

            override fun newArray(size: Int): Array<Installments?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds a percentage as the raw string from "percentualCet". A single nullable string needs no
     * presence flag because writeString encodes null itself.
     */
    data class TotalEffectiveCost(@SerializedName(value = "percentualCet")
                                  val percent: String? = null) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(percent)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TotalEffectiveCost> {
            override fun createFromParcel(parcel: Parcel): TotalEffectiveCost {
                return TotalEffectiveCost(parcel.readString())
            }

            override fun newArray(size: Int): Array<TotalEffectiveCost?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One installment row. All money and date fields stay strings as received, and only
     * fgHabInsurance turns any of them into a number.
     */
    data class InstallmentItem(@SerializedName(value = "numero")
                               val number: String? = null,
                               @SerializedName(value = "valor")
                               val amount: String? = null,
                               @SerializedName(value = "dataVencimento")
                               val dueDate: String? = null,
                               @SerializedName(value = "valorAmortizacao")
                               val amortizationAmount: String? = null,
                               @SerializedName(value = "valorJuros")
                               val interestAmount: String? = null,
                               @SerializedName(value = "valorTaxaAdm")
                               val administrativeTaxAmount: String? = null,
                               @SerializedName(value = "valorEncargo")
                               val chargeAmount: String? = null,
                               @SerializedName(value = "valorSaldoDevedor")
                               val debitBalanceAmount: String? = null,
                               @SerializedName(value = "seguros")
                               val insurances: Insurances? = null) : Parcelable {

        /**
         * Returns the first insurance whose code equals the argument. It returns null when
         * insurances or its list is null or nothing matches. Passing null matches an entry whose
         * code is also null, since == treats two nulls as equal.
         */
        fun getInsurance(code: String?) =
            insurances?.list?.find {
                it.code == code
            }

        /**
         * Sum of the amounts for insurance codes "1" and "2", recomputed on every access. Example:
         * "1" with "12.50" and "2" with "3.20" give about 15.7. If "2" is absent or has a null
         * amount, that part counts as 0.0 and the result is 12.5.
         */
        val fgHabInsurance: Double
            get() {
                return (getInsurance("1")?.amount?.toDouble()
                    ?: 0.0) + (getInsurance("2")?.amount?.toDouble() ?: 0.0)
            }

        /**
         * Eight strings come first, then the flagged Insurances block; createFromParcel reads them
         * in exactly this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(number)
            dest.writeString(amount)
            dest.writeString(dueDate)
            dest.writeString(amortizationAmount)
            dest.writeString(interestAmount)
            dest.writeString(administrativeTaxAmount)
            dest.writeString(chargeAmount)
            dest.writeString(debitBalanceAmount)
            if (insurances == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                insurances.writeToParcel(dest, flags)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<InstallmentItem> {
            /**
             * The ninth argument reads the flag and, when it is 1, hands the parcel to
             * Insurances.CREATOR, which reads its own flag, size and items.
             */
            override fun createFromParcel(parcel: Parcel) =
                InstallmentItem(parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else Insurances.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int) = arrayOfNulls<InstallmentItem>(size)
        }
    }

    /**
     * Amortization system options under "sistemaAmortizacao", held by Simulation as
     * amortizationSystems.
     */
    data class AmortizationSystems(@SerializedName(value = "sistemaAmortizacao")
                                   val list: List<AmortizationSystemItem>? = null) : Parcelable {

        /**
         * Returns the first item whose usedInThisCalculation equals YesNoEnum.YES.value, so if
         * several match, only the earliest in list order is returned. Returns null if the list is
         * null or empty or no item matches.
         */
        val usedSystem: AmortizationSystemItem?
            get() {
                return list?.find {
                    it.usedInThisCalculation ==
                            YesNoEnum.YES.value
                }
            }

        /**
         * usedSystem is a getter, not a field, so it is never written; it is recomputed from the
         * restored list after unparcelling.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (list == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(dest, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AmortizationSystems> {
            override fun createFromParcel(parcel: Parcel): AmortizationSystems {
                val list: ArrayList<AmortizationSystemItem>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (index in 0 until size) {
                        // Items come from AmortizationSystemItem's CREATOR via parcelableCreator,
                        // and its layout must match what item.writeToParcel produces above.
                        list.add(parcelableCreator<AmortizationSystemItem>().createFromParcel(parcel))
                    }
                }
                return AmortizationSystems(list)
            }

            override fun newArray(size: Int): Array<AmortizationSystems?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Insurance entries under the "seguro" key, nested inside each InstallmentItem and searched by
     * getInsurance.
     */
    data class Insurances(@SerializedName(value = "seguro")
                          val list: List<InsuranceItem>? = null) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (list == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(dest, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Insurances> {
            /**
             * A [1, 0] prefix yields an empty list rather than null; getInsurance finds nothing in
             * either case.
             */
            override fun createFromParcel(parcel: Parcel): Insurances {
                val list: ArrayList<InsuranceItem>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (index in 0 until size) {
                        list.add(InsuranceItem.CREATOR.createFromParcel(parcel))
                    }
                }
                return Insurances(list)
            }

            override fun newArray(size: Int): Array<Insurances?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Code, description and amount as raw strings. code is what getInsurance matches, and amount
     * is what fgHabInsurance parses.
     */
    data class InsuranceItem(@SerializedName(value = "codigo")
                             val code: String? = null,
                             @SerializedName(value = "descricao")
                             val description: String? = null,
                             @SerializedName(value = "valor")
                             val amount: String? = null) : Parcelable {

        /**
         * The order code, description, amount must match createFromParcel below, which passes the
         * three strings by position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
            dest.writeString(description)
            dest.writeString(amount)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<InsuranceItem> {
            override fun createFromParcel(parcel: Parcel) =
                InsuranceItem(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<InsuranceItem>(size)
        }
    }
}
