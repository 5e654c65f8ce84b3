/*
 * Holds a checklist response as nested data classes that Gson fills through the SerializedName
 * keys, and makes each class Parcelable so Android components can pass it to each other. The tree
 * runs Checklist → Body → Responsibles → Responsible, and each Responsible holds
 * CategoriesDocument → CategoryDocument and Terms → Term. Every writeToParcel writes a 0/1
 * presence flag before each nullable non-String value, and the matching CREATOR reads the values
 * back in the same order. Nested objects write and read through their child's writeToParcel and
 * CREATOR, so the whole tree becomes one flat stream in which any change to the order breaks every
 * later field. Body also computes views over its responsibles: the main buyer, the other buyers
 * with pending terms, and whether any responsible with association type 1 has a pending document.
 */
package br.gov.obletor.habitacao.data.origination.proposal.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A Kotlin object used only as a namespace for the nested model classes; it holds no state of its
 * own.
 */
object CheckListResponse {
    /**
     * Top-level wrapper for the JSON key "checklist"; the Body stays null when the key is missing.
     */
    data class Checklist(
        @SerializedName("checklist")
        val checklist: CheckListResponse.Body? = null,
    ) : Parcelable {
        /**
         * A null checklist writes only the flag 0; otherwise the flag 1 is followed directly by
         * the Body's own fields, with no length prefix, so the reader must consume exactly what
         * Body writes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (checklist == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                checklist.writeToParcel(parcel, flags)
            }
        }

        /**
         * Returns 0 because none of the fields carry file descriptors, which is what the
         * Parcelable contract uses this flag for.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Checklist> {
                // The flag is read first; if it is nonzero, Body.CREATOR continues reading at the
                // same position in the parcel.
                override fun createFromParcel(parcel: Parcel): Checklist {
                    return Checklist(
                        if (parcel.readInt() == 0) null else CheckListResponse.Body.CREATOR.createFromParcel(parcel)
                    )
                }

                // Returns an array of nulls of the requested size, as Parcelable.Creator requires
                // for typed arrays.
                override fun newArray(size: Int): Array<Checklist?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Payload of the checklist; every field is nullable and defaults to null, so a partial JSON
     * object still deserializes.
     */
    data class Body(
        @SerializedName("dataHoraChecklist")
        val dateTimeChecklist: String? = null,
        @SerializedName("descricaoResultadoChecklist")
        val resultDescriptionChecklist: String? = null,
        @SerializedName("numeroMomento")
        val numberMoment: Int? = null,
        @SerializedName("numeroPropostaOnline")
        val proposalNumber: Long? = null,
        @SerializedName("responsaveis")
        val responsibles: CheckListResponse.Responsibles? = null,
        @SerializedName("resultadoChecklist")
        val resultChecklist: Int? = null,
    ) : Parcelable {
        // True when no responsible with association type 1 has a pending document
        val hasNoResponsibleDocumentPending: Boolean
            get() = (this.responsibles?.responsible?.filter {
                // isDocumentPending() returns null when a responsible has no categories, and a
                // null typeAssociation counts as false, so both kinds of entry are skipped.
                // Example: with responsibles [type 1 with a "PENDENTE" category, type 2 with a
                // "PENDENTE" category] the filter keeps one entry and the property is false. With
                // null responsibles it is true.
                it.isDocumentPending() == true && it.typeAssociation?.let { association ->
                    association == 1
                } ?: false
            } ?: emptyList()).isEmpty()

        /**
         * Returns the first responsible whose numberPaper is exactly 1; later duplicates are
         * ignored. The result is null when there is no match or the responsibles list is null.
         */
        val mainBuyer: CheckListResponse.Responsible?
            get() = this.responsibles?.responsible?.find { it.numberPaper?.let { paper -> paper == 1 } ?: false }

        /**
         * A null numberPaper counts as "not 1", and a null terms list is treated as empty through
         * `?: true`. Example: numberPaper 2 with one term whose description contains "PENDENTE" is
         * kept, while numberPaper 2 with terms null is dropped. The whole result is null when
         * responsibles or its list is null.
         */
        val additionalBuyersWithTerms: List<CheckListResponse.Responsible>?
            get() = this.responsibles?.responsible?.filter {
                !(it.numberPaper?.let { paper -> paper == 1 } ?: false) && !(it.getTermsList()?.isEmpty() ?: true)
            }

        /**
         * Write order: two strings, then flag+value for numberMoment (int), proposalNumber (long),
         * responsibles (nested) and resultChecklist (int). createFromParcel below must read in
         * this exact order. Strings need no flag because writeString records null itself.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(dateTimeChecklist)
            parcel.writeString(resultDescriptionChecklist)
            if (numberMoment == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The smart cast from Int? works because numberMoment is a val checked for null
                // just above.
                parcel.writeInt(numberMoment)
            }
            if (proposalNumber == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(proposalNumber)
            }
            if (responsibles == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                responsibles.writeToParcel(parcel, flags)
            }
            if (resultChecklist == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(resultChecklist)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Body> {
                override fun createFromParcel(parcel: Parcel): Body {
                    // Kotlin evaluates constructor arguments left to right, so each presence flag
                    // is read just before its value, matching the write order.
                    return Body(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else CheckListResponse.Responsibles.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Body?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Wrapper for the "responsavel" array.
     */
    data class Responsibles(
        @SerializedName("responsavel")
        val responsible: List<CheckListResponse.Responsible>? = null,
    ) : Parcelable {
        /**
         * Writes the flag, then the size, then each element inline. Elements carry no flag of
         * their own because the list type does not allow null items.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (responsible == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(responsible.size)
                for (item in responsible) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Responsibles> {
                // An empty list written as flag 1 and size 0 comes back as an empty list rather
                // than null, so the difference between null and empty survives the round trip.
                override fun createFromParcel(parcel: Parcel): Responsibles {
                    val list: ArrayList<CheckListResponse.Responsible>?
                    if (parcel.readInt() == 0) {
                        list = null
                    } else {
                        val size = parcel.readInt()
                        list = ArrayList(size)
                        repeat(size) {
                            list.add(CheckListResponse.Responsible.CREATOR.createFromParcel(parcel))
                        }
                    }
                    return Responsibles(list)
                }

                override fun newArray(size: Int): Array<Responsibles?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Participant in the checklist. isPendency and numberDocument are vars without SerializedName,
     * and numberDocument has no default, so callers building one by hand must supply it.
     */
    data class Responsible(
        @SerializedName("categoriasDocumento")
        val categoryMoment: CheckListResponse.CategoriesDocument? = null,
        @SerializedName("codigoParticipante")
        val participantCode: Long? = null,
        @SerializedName("cpfCnpjParticipante")
        val cpjCnpj: String? = null,
        @SerializedName("nomeResponsavel")
        val nameResponsible: String? = null,
        @SerializedName("numeroPapel")
        val numberPaper: Int? = null,
        @SerializedName("termos")
        val terms: CheckListResponse.Terms? = null,
        @SerializedName("tipoAssociacao")
        val typeAssociation: Int? = null,
        @SerializedName("tipoPessoa")
        val typePerson: Int? = null,
        var isPendency: Boolean = false,
        var numberDocument: String?
        ) : Parcelable {
        /**
         * Uses a substring match, so any description containing "PENDENTE" qualifies and a null
         * description does not. Returns null when terms or its list is null, and an empty list
         * when nothing matches.
         */
        fun getTermsList() = this.terms?.list?.filter { it.descriptionResulTerm?.contains("PENDENTE") ?: false }

        /**
         * Unlike getTermsList this needs exact equality with "PENDENTE". Returns null when there
         * are no categories, false for an empty list, and true as soon as one category matches.
         */
        fun isDocumentPending() = this.categoryMoment?.categoryMoment?.any{ it.descriptionResultCategory == "PENDENTE"}
        /**
         * Write order: categories (flag+nested), participantCode (flag+long), two strings,
         * numberPaper, terms (flag+nested), typeAssociation, typePerson, then isPendency as 1/0
         * and numberDocument last.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (categoryMoment == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                categoryMoment.writeToParcel(parcel, flags)
            }
            if (participantCode == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(participantCode)
            }
            parcel.writeString(cpjCnpj)
            parcel.writeString(nameResponsible)
            if (numberPaper == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(numberPaper)
            }
            if (terms == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                terms.writeToParcel(parcel, flags)
            }
            if (typeAssociation == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(typeAssociation)
            }
            if (typePerson == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(typePerson)
            }
            // The Boolean is stored as an int; the reader turns any nonzero value back into true.
            parcel.writeInt(if (isPendency) 1 else 0)
            parcel.writeString(numberDocument)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Responsible> {
                override fun createFromParcel(parcel: Parcel): Responsible {
                    // Reads the ten constructor arguments in the same order writeToParcel wrote
                    // them; nested categories and terms consume their own parts of the stream in
                    // place.
                    return Responsible(
                        if (parcel.readInt() == 0) null else CheckListResponse.CategoriesDocument.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else CheckListResponse.Terms.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Responsible?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Wrapper for the "categoriaDocumento" array, written and read the same way as Responsibles:
     * flag, size, then items inline.
     */
    data class CategoriesDocument(
        @SerializedName("categoriaDocumento")
        val categoryMoment: List<CheckListResponse.CategoryDocument>? = null,
    ) : Parcelable {
        /**
         * A null list writes only 0; otherwise 1, the size and each CategoryDocument in turn.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (categoryMoment == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(categoryMoment.size)
                for (item in categoryMoment) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CategoriesDocument> {
                // The list is allocated at the stored size and filled by reading one
                // CategoryDocument per slot.
                override fun createFromParcel(parcel: Parcel): CategoriesDocument {
                    val list: ArrayList<CheckListResponse.CategoryDocument>?
                    if (parcel.readInt() == 0) {
                        list = null
                    } else {
                        val size = parcel.readInt()
                        list = ArrayList(size)
                        repeat(size) {
                            list.add(CheckListResponse.CategoryDocument.CREATOR.createFromParcel(parcel))
                        }
                    }
                    return CategoriesDocument(list)
                }

                override fun newArray(size: Int): Array<CategoriesDocument?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * One document category and its result. descriptionResultCategory and isPendency are vars, so
     * they can change after construction; because this is a data class, equals and hashCode then
     * change as well.
     */
    data class CategoryDocument(
        @SerializedName("descricaoCategoriaDocumento")
        val descriptionCategoryDocument: String? = null,
        @SerializedName("descricaoResultadoCategoria")
        var descriptionResultCategory: String? = null,
        @SerializedName("numeroCategoriaDocumento")
        val numberCategoryDocument: Int? = null,
        @SerializedName("numeroDocumento")
        val numberDocument: Int? = null,
        @SerializedName("numeroResultadoCategoria")
        val numberResultCategory: Int? = null,
        var isPendency: Boolean = false,
    ) : Parcelable {
        /**
         * Each of the four status checks returns null when the description is null and otherwise
         * an exact, case-sensitive comparison. For example, "sucesso" gives false, not true.
         */
        fun isSuccess() = this.descriptionResultCategory?.let {
            it == "SUCESSO"
        }

        fun isPending() = this.descriptionResultCategory?.let {
            it == "PENDENTE"
        }

        fun isAlert() = this.descriptionResultCategory?.let {
            it == "ALERTA"
        }

        fun isProcessing() = this.descriptionResultCategory?.let {
            it == "EM PROCESSAMENTO"
        }

        /**
         * Write order: two strings, flag+int for numberCategoryDocument, numberDocument and
         * numberResultCategory, then isPendency as 1/0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(descriptionCategoryDocument)
            parcel.writeString(descriptionResultCategory)
            if (numberCategoryDocument == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(numberCategoryDocument)
            }
            if (numberDocument == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(numberDocument)
            }
            if (numberResultCategory == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(numberResultCategory)
            }
            parcel.writeInt(if (isPendency) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CategoryDocument> {
                override fun createFromParcel(parcel: Parcel): CategoryDocument {
                    // The final `readInt() != 0` rebuilds isPendency from the int written last.
                    return CategoryDocument(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<CategoryDocument?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Wrapper for the "termo" array, stored as flag, size, then each Term inline.
     */
    data class Terms(
        @SerializedName("termo")
        val list: List<CheckListResponse.Term>? = null,
    ) : Parcelable {
        /**
         * The element count goes before the elements so the reader knows how many Terms to read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }


        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Terms> {
                // A flag of 0 gives a null list; otherwise the stored size drives how many Terms
                // are read.
                override fun createFromParcel(parcel: Parcel): Terms {
                    val list: ArrayList<CheckListResponse.Term>?
                    if (parcel.readInt() == 0) {
                        list = null
                    } else {
                        val size = parcel.readInt()
                        list = ArrayList(size)
                        repeat(size) {
                            list.add(CheckListResponse.Term.CREATOR.createFromParcel(parcel))
                        }
                    }
                    return Terms(list)
                }

                override fun newArray(size: Int): Array<Terms?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * One term and its result. versionTerm is a Long while versionAccept is an Int, so the two use
     * writeLong and writeInt respectively.
     */
    data class Term(
        @SerializedName("codigoTermo")
        val termCode: String? = null,
        @SerializedName("descricaoResultadoTermo")
        val descriptionResulTerm: String? = null,
        @SerializedName("nomeTermo")
        val termName: String? = null,
        @SerializedName("numeroResultadoTermo")
        val numberResultTerm: Int? = null,
        @SerializedName("responsavelAssinaturaTermo")
        val responsableSignatureTerm: Int? = null,
        @SerializedName("situacaoAceite")
        val situationAccept: Int? = null,
        @SerializedName("textoTermo")
        val textTerm: String? = null,
        @SerializedName("versaoTermo")
        val versionTerm: Long? = null,
        @SerializedName("versaoTermoAceite")
        val versionAccept: Int? = null,
    ) : Parcelable {
        /**
         * Write order: termCode, descriptionResulTerm, termName (strings), flag+int for
         * numberResultTerm, responsableSignatureTerm and situationAccept, textTerm (string), then
         * flag+long for versionTerm and flag+int for versionAccept.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(termCode)
            parcel.writeString(descriptionResulTerm)
            parcel.writeString(termName)
            if (numberResultTerm == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(numberResultTerm)
            }
            if (responsableSignatureTerm == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(responsableSignatureTerm)
            }
            if (situationAccept == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(situationAccept)
            }
            parcel.writeString(textTerm)
            if (versionTerm == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(versionTerm)
            }
            if (versionAccept == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(versionAccept)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Term> {
                override fun createFromParcel(parcel: Parcel): Term {
                    // The reads mirror the write order. textTerm falls between situationAccept and
                    // versionTerm, so moving it on either side alone would shift every later
                    // value.
                    return Term(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Term?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
