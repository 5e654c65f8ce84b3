/*
 * Holds the document-proposal response that Gson builds from JSON keys named in the
 * `SerializedName` annotations, and lets any level of it be passed through an Android `Parcel`.
 * The nesting runs proposal → list of `Document` → one `DocumentItem` → `Category`, `TypeDocument`
 * and `Archive`. Parceling a proposal recurses down this chain through each class's
 * `writeToParcel`, and reading it back recurses through each `CREATOR`. Every parcel constructor
 * must read fields in exactly the order its `writeToParcel` writes them. Nullable nested objects
 * are preceded by an int flag, 0 for null and 1 for present, and plain strings rely on
 * `writeString`/`readString` carrying null.
 */
package br.gov.obletor.habitacao.data.origination.documents.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The object has no state of its own and only groups the nested response classes under one name.
 */
object DocumentProposalListResponse {

    data class DocumentProposal(
        @field:SerializedName("documentos")
        val document: List<Document>? = null
        ) : Parcelable {
        // A leading 0 marks a null list; otherwise 1 and the size precede the items
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The capacity comes straight from the size read from the parcel, so a negative
                // size makes `ArrayList` throw here before any item is read.
                val list = ArrayList<Document>(size)
                var index = 0
                // Exactly `size` items are read, and each call consumes only that item's own
                // bytes, which leaves the parcel positioned after the list.
                while (index != size) {
                    // The item's `CREATOR` is called directly and no class name is read first,
                    // which matches the writer calling `item.writeToParcel` rather than
                    // `writeParcelable`.
                    list.add(Document.CREATOR.createFromParcel(parcel))
                    index++
                }
                list
            }
            ) {
        }

        /**
         * A return of 0 declares that the parcel holds no file descriptors or other special
         * objects; every class here does the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null list writes only 0, while an empty list writes 1 and then 0, so the two stay
            // distinct after a round trip. For example, a list of two documents writes 1, then 2,
            // then each document's bytes in turn.
            if (document == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(document.size)
                for (item in document) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<DocumentProposal> {
            override fun createFromParcel(parcel: Parcel): DocumentProposal {
                return DocumentProposal(parcel)
            }

            override fun newArray(size: Int): Array<DocumentProposal?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class Document(
        @field:SerializedName("documento")
        val documentItem: DocumentItem? = null
        ) : Parcelable {
        /**
         * The constructor reads the 0/1 flag and reads the item's fields only when the flag is 1,
         * mirroring `writeToParcel` below.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else DocumentItem.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (documentItem == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                documentItem.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Document> {
            override fun createFromParcel(parcel: Parcel): Document {
                return Document(parcel)
            }

            override fun newArray(size: Int): Array<Document?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * `isPendency` has no `SerializedName`, so Gson can match it only by its own field name. It is
     * a `var`, so it can be set after parsing, and the parcel keeps that value.
     */
    data class DocumentItem(
        @field:SerializedName("id")
        val id: String? = null,
        @field:SerializedName("numeroDocumento")
        val numberDocument: String? = null,
        @field:SerializedName("categoria")
        val category: Category? = null,
        @field:SerializedName("tipoDocumento")
        val typeDocument: TypeDocument? = null,
        @field:SerializedName("arquivo")
        val archive: Archive? = null,
        var isPendency : Boolean = false
        ) : Parcelable {
        /**
         * Fields are read as two strings, then three flag-prefixed objects, then the boolean as an
         * int, matching `writeToParcel`. Reordering either side shifts every later read. For
         * example, if `category` is null and `typeDocument` is present, the stream after the
         * strings is 0, then 1, then the type's two strings.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else TypeDocument.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Archive.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(numberDocument)
            if (category == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                category.writeToParcel(parcel, flags)
            }
            if (typeDocument == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                typeDocument.writeToParcel(parcel, flags)
            }
            if (archive == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                archive.writeToParcel(parcel, flags)
            }
            // True is written as 1 and false as 0, and the constructor treats any nonzero value as
            // true.
            parcel.writeInt(if (isPendency) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DocumentItem> {
            override fun createFromParcel(parcel: Parcel): DocumentItem {
                return DocumentItem(parcel)
            }

            override fun newArray(size: Int): Array<DocumentItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both codes are kept as nullable strings exactly as parsed, and `writeString` preserves null
     * through the parcel.
     */
    data class Category(
        @field:SerializedName("descricaoCategoriaDocumento")
        val descriptionCategoryDocument: String? = null,
        @field:SerializedName("numeroCategoriaDocumento")
        val numberCategoryDocument: String? = null
        ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Description is written before number, the same order the parcel constructor reads them
         * back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(descriptionCategoryDocument)
            parcel.writeString(numberCategoryDocument)
        }

        companion object CREATOR : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                return Category(parcel)
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class TypeDocument(
        @field:SerializedName("descricaoTipoDocumento")
        val descriptionTypeDocument: String? = null,
        @field:SerializedName("numeroTipoDocumento")
        val numberTypeDocument: String? = null
        ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(descriptionTypeDocument)
            parcel.writeString(numberTypeDocument)
        }

        companion object CREATOR : Parcelable.Creator<TypeDocument> {
            override fun createFromParcel(parcel: Parcel): TypeDocument {
                return TypeDocument(parcel)
            }

            override fun newArray(size: Int): Array<TypeDocument?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * `processingArchive` is a `var`, so it can be changed after parsing, and that change travels
     * with the parcel.
     */
    data class Archive(
        @field:SerializedName("codigoMensagemProcessamento")
        val codeMessageProcessing: String? = null,
        @field:SerializedName("mensagemProcessamento")
        val messageProcessing: String? = null,
        @field:SerializedName("processamentoArquivo")
        var processingArchive: String? = null
        ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The three strings are written in declared order, which the parcel constructor above
         * reads back one for one.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(codeMessageProcessing)
            parcel.writeString(messageProcessing)
            parcel.writeString(processingArchive)
        }

        companion object CREATOR : Parcelable.Creator<Archive> {
            override fun createFromParcel(parcel: Parcel): Archive {
                return Archive(parcel)
            }

            override fun newArray(size: Int): Array<Archive?> {
                return arrayOfNulls(size)
            }
        }

    }

}
