/*
 * Response models for a participants list that Gson fills from JSON and that are hand-written as
 * Parcelable so they can be passed through a Parcel. Participants holds ParticipantItem entries,
 * each ParticipantItem wraps one CommonParticipant, and TermItem wraps one Term. A nullable nested
 * value is written as an int flag, 0 for null and 1 for present, followed by that value's own
 * fields. Each Creator must read fields in exactly the order its writeToParcel writes them, or
 * every later read in the same Parcel is misaligned.
 */
package br.gov.obletor.habitacao.data.origination.participants.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The object only groups these model types under one name and holds no state.
 */
object ParticipantsResponse {

    data class Participants @JvmOverloads constructor(
        @field:SerializedName("participantes")
        val items: List<ParticipantItem>? = null
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Participants> = Creator()
        }

        class Creator : Parcelable.Creator<Participants> {
            override fun createFromParcel(source: Parcel): Participants {
                // A leading 0 marks a null list; otherwise the size and the items follow
                val list: ArrayList<ParticipantItem>?
                if (source.readInt() == 0) {
                    list = null
                } else {
                    // For a list of two items the Parcel holds 1, 2, item0, item1, so the loop
                    // runs exactly size times. A size of 0 gives an empty list, which stays
                    // distinct from null.
                    val size = source.readInt()
                    list = ArrayList(size)
                    var index = 0
                    while (index != size) {
                        list.add(ParticipantItem.CREATOR.createFromParcel(source))
                        index++
                    }
                }
                return Participants(
                    items = list
                )
            }

            /**
             * Returns an array of nulls of the requested size for the framework to fill.
             */
            override fun newArray(size: Int): Array<Participants?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        /**
         * Mirrors createFromParcel. The 1 flag goes before the size, so an empty list reads back
         * as empty rather than as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val list = items
            if (list == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(list.size)
                for (item in list) {
                    // Each item writes its own presence flag and participant, which
                    // ParticipantItem.CREATOR reads back in the same order.
                    item.writeToParcel(dest, flags)
                }
            }
        }
    }

    data class ParticipantItem @JvmOverloads constructor(
        @field:SerializedName("participante")
        val participant: CommonParticipant? = null
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ParticipantItem> = Creator()
        }

        class Creator : Parcelable.Creator<ParticipantItem> {
            /**
             * Any nonzero flag means a CommonParticipant's fields follow directly in the Parcel.
             */
            override fun createFromParcel(source: Parcel): ParticipantItem =
                ParticipantItem(
                    if (source.readInt() == 0) null else CommonParticipant.CREATOR.createFromParcel(source)
                )

            override fun newArray(size: Int): Array<ParticipantItem?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        /**
         * Writes the same 0/1 presence flag that the Creator reads first.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val value = participant
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                value.writeToParcel(dest, flags)
            }
        }
    }

    data class TermItem @JvmOverloads constructor(
        @field:SerializedName("termo")
        val term: Term? = null
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TermItem> = Creator()
        }

        class Creator : Parcelable.Creator<TermItem> {
            /**
             * Any nonzero flag means a Term's two strings follow directly.
             */
            override fun createFromParcel(source: Parcel): TermItem =
                TermItem(
                    if (source.readInt() == 0) null else Term.CREATOR.createFromParcel(source)
                )

            override fun newArray(size: Int): Array<TermItem?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val value = term
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                value.writeToParcel(dest, flags)
            }
        }
    }

    data class Term @JvmOverloads constructor(
        @field:SerializedName("tipo")
        val type: String? = null,

        @field:SerializedName("situacaoAceite")
        val acceptSituation: String? = null
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Term> = Creator()
        }

        class Creator : Parcelable.Creator<Term> {
            /**
             * No presence flag is needed here, because Parcel.writeString accepts null and
             * readString returns it. The strings are read in declaration order.
             */
            override fun createFromParcel(source: Parcel): Term =
                Term(
                    type = source.readString(),
                    acceptSituation = source.readString()
                )

            override fun newArray(size: Int): Array<Term?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Must stay in the same order as the reads in Term.Creator.
            dest.writeString(type)
            dest.writeString(acceptSituation)
        }
    }

    data class Subsidy @JvmOverloads constructor(
        @field:SerializedName("beneficiadoSubsidio")
        val name: String? = null,

        @field:SerializedName("dataSubsidio")
        val date: String? = null
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Subsidy> = Creator()
        }

        class Creator : Parcelable.Creator<Subsidy> {
            /**
             * The date is kept as the raw String received and is never parsed here.
             */
            override fun createFromParcel(source: Parcel): Subsidy =
                Subsidy(
                    name = source.readString(),
                    date = source.readString()
                )

            override fun newArray(size: Int): Array<Subsidy?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        /**
         * Writes name before date, matching the read order in Subsidy.Creator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(date)
        }
    }
}
