/*
 * Holds a response's pending items, decoded from JSON by Gson through the SerializedName keys, as
 * a tree: Main holds Pendencies, which holds a list of Pendency, and each Pendency may hold a
 * Document with a Category and a TypeDocument. Each class implements Parcelable by hand, so the
 * whole tree can travel through an Android Parcel. Each writeToParcel writes its fields in a fixed
 * order, and the matching Creator reads them back in that same order, because a Parcel stores no
 * field names. A nullable nested object is written as an int flag, 0 for null and 1 for present,
 * followed by its own fields when present.
 */
package br.gov.obletor.habitacao.data.origination.proposal.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

object PendencyResponse {
    data class Main(
        @SerializedName("pendencias")
        val pendencies: Pendencies? = null
    ): Parcelable {
        /**
         * The flag comes first so that Creator can tell a null pendencies from a present one
         * before reading any nested fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            pendencies.apply {
                if (this == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    // In the else branch, `this` is the non-null pendencies, so its fields follow
                    // the flag directly in the same parcel.
                    writeToParcel(out, flags)
                }
            }
        }

        /**
         * Returns 0 because none of these models write file descriptors or other special objects.
         */
        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Main> {
            /**
             * Reads the flag written by writeToParcel: 0 gives null pendencies, and any other
             * value reads a Pendencies from the current parcel position.
             */
            override fun createFromParcel(parcel: Parcel): Main = Main(
                if (parcel.readInt() == 0) null else Pendencies.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<out Main?> = arrayOfNulls(size)

        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static Java field, which is where the Parcelable
             * machinery looks for it when unparcelling.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Main> = Creator()
        }
    }
    data class Pendencies(
        @SerializedName("pendencia")
        val list: List<Pendency>? = null
    ): Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            list.apply {
                if (this == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    // The size goes before the items so the reader knows how many Pendency records
                    // to read. A null list is written as 0, while an empty list is written as 1
                    // then 0, so the two stay distinct.
                    out.writeInt(size)
                    for (item in this) item.writeToParcel(out, flags)
                }
            }
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Pendencies> {
            override fun createFromParcel(parcel: Parcel): Pendencies = Pendencies(
                if (parcel.readInt() == 0) null else {
                    // For a two-item list the parcel holds 1, 2 and then two Pendency records.
                    // This loop reads exactly two, and a size of 0 yields an empty ArrayList
                    // rather than null.
                    val size = parcel.readInt()
                    val items = ArrayList<Pendency>(size)
                    repeat(size) { items.add(Pendency.CREATOR.createFromParcel(parcel)) }
                    items
                }
            )

            override fun newArray(size: Int): Array<out Pendencies?> = arrayOfNulls(size)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Pendencies> = Creator()
        }
    }
    data class Pendency(
        @SerializedName("numeroAssunto")
        val issueNumber: String? = null,
        @SerializedName("nomeAssunto")
        val issueName: String? = null,
        @SerializedName("descricao")
        val description: String? = null,
        @SerializedName("dataHoraCriacao")
        val creationDateTime: String? = null,
        @SerializedName("situacao")
        val situation: String? = null,
        @SerializedName("solucao")
        val solution: String? = null,
        @SerializedName("documento")
        val document: Document? = null
    ): Parcelable {
        /**
         * The six strings go in declaration order, then the document flag. writeString accepts
         * null, so these fields need no flag of their own.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(issueNumber)
            out.writeString(issueName)
            out.writeString(description)
            out.writeString(creationDateTime)
            out.writeString(situation)
            out.writeString(solution)
            document.apply {
                if (this == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    writeToParcel(out, flags)
                }
            }
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Pendency> {
            /**
             * Kotlin evaluates arguments left to right, so each readString lands in the
             * constructor slot matching the write order. Reordering the properties or the writes
             * would shift every later value.
             */
            override fun createFromParcel(parcel: Parcel): Pendency = Pendency(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<out Pendency?> = arrayOfNulls(size)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Pendency> = Creator()
        }
    }
    data class Document(
        @SerializedName("numeroDocumento")
        val numberDocument: String? = null,
        @SerializedName("categoria")
        val category: Category? = null,
        @SerializedName("tipoDocumento")
        val typeDocument: TypeDocument? = null
    ): Parcelable {
        /**
         * For example, a null category and a present type write the number string, then 0, then 1
         * and the type's two strings.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(numberDocument)
            category.apply {
                if (this == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    writeToParcel(out, flags)
                }
            }
            typeDocument.apply {
                if (this == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    writeToParcel(out, flags)
                }
            }
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Document> {
            /**
             * Each flag is read just before the object it guards, so Category and TypeDocument are
             * decoded independently in the order they were written.
             */
            override fun createFromParcel(parcel: Parcel): Document = Document(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TypeDocument.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<out Document?> = arrayOfNulls(size)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Document> = Creator()
        }
    }
    data class TypeDocument(
        @SerializedName("numeroTipoDocumento")
        val numberTypeDocument: String? = null,
        @SerializedName("descricaotipoDocumento")
        val descriptionTypeDocument: String? = null
    ): Parcelable {
        /**
         * Two plain strings with no flags, because readString restores null values directly.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(numberTypeDocument)
            out.writeString(descriptionTypeDocument)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<TypeDocument> {
            override fun createFromParcel(parcel: Parcel): TypeDocument = TypeDocument(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<out TypeDocument?> = arrayOfNulls(size)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TypeDocument> = Creator()
        }
    }
    data class Category(
        @SerializedName("numeroCategoriaDocumento")
        val numberCategoryDocument: String? = null,
        @SerializedName("descricaoCategoriaDocumento")
        val descriptionCategoryDocument: String? = null
    ): Parcelable {
        /**
         * Same layout as TypeDocument: the number first and then the description, read back in
         * that order by Creator.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(numberCategoryDocument)
            out.writeString(descriptionCategoryDocument)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category = Category(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<out Category?> = arrayOfNulls(size)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Category> = Creator()
        }
    }
}
