/*
 * Maps an eligibility JSON payload into Main, which holds two optional amounts and a list of
 * Participant, and makes both classes Parcelable. Participant keeps `cpf` as a Long named
 * participant and derives an 11-character zero-padded string from it. Main.getParticipantByCPF
 * uses that derived string for its lookups. Main writes the list as a presence flag, then a count,
 * then each element through Participant.writeToParcel. Main.CREATOR reads these back in the same
 * order.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

object FgtsElegibilityResponse {

    data class Main(
        @SerializedName("valorPrestacaoReferencia")
        val referenceInstallmentAmount: Double? = null,
        @SerializedName("valorMaximoDisponivel")
        val maximumAvailableAmount: Double? = null,
        @SerializedName("participantes")
        val participants: List<Participant>? = null,
    ) : Parcelable {

        /**
         * Returns the first participant whose derived cpf equals the argument. It returns null
         * when the list is null or nothing matches. The argument must already be zero-padded:
         * "01234567890" matches participant 1234567890, but "1234567890" does not. A null argument
         * matches the first participant whose participant field is null.
         */
        fun getParticipantByCPF(cpf: String?): Participant? {
            return participants?.firstOrNull {
                it.cpf == cpf
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nullable values are prefixed with a 0/1 presence flag
            if (referenceInstallmentAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(referenceInstallmentAmount)
            }
            if (maximumAvailableAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(maximumAvailableAmount)
            }
            if (participants == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The list layout is flag 1, the size, then each participant written back to back
                // with no separators. An empty list writes 1 then 0 and comes back as an empty
                // list, not as null.
                parcel.writeInt(participants.size)
                for (participant in participants) {
                    participant.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Main> {
            override fun createFromParcel(parcel: Parcel): Main {
                // The reads must mirror writeToParcel exactly: amount flags first, then the list
                // flag, size and elements.
                val referenceInstallmentAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
                val maximumAvailableAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
                var participants: ArrayList<Participant>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The capacity is preset to the written count so the list does not grow while
                    // it is filled.
                    val list = ArrayList<Participant>(size)
                    var index = 0
                    // The loop runs exactly size times. Each createFromParcel call consumes one
                    // participant's full record, leaving the parcel positioned at the next one.
                    while (index != size) {
                        list.add(Participant.CREATOR.createFromParcel(parcel))
                        index++
                    }
                    participants = list
                }
                return Main(referenceInstallmentAmount, maximumAvailableAmount, participants)
            }

            override fun newArray(size: Int): Array<Main?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * `participant` holds the number that `cpf` is derived from. The remaining nullable fields are
     * written with the same flag scheme as Main.
     */
    data class Participant(
        @SerializedName("cpfParticipante")
        val participant: Long? = null,
        @SerializedName("nome")
        val name: String? = null,
        @SerializedName("numPis")
        val pisNumber: Long? = null,
        @SerializedName("resultadoElegibilidade")
        val resultEligibility: String? = null,
        @SerializedName("elegivel")
        val eligible: Boolean? = null
    ) : Parcelable {

        /**
         * For example, participant 1234567890 gives "1234567890", which is padded to
         * "01234567890". A value that already has 11 or more digits is returned unchanged, and a
         * null participant gives null.
         */
        val cpf: String?
            get() {
                val participantString = participant?.toString()
                return participantString?.padStart(11, '0')
            }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nullable values are prefixed with a 0/1 presence flag
            if (participant == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(participant)
            }
            parcel.writeString(name)
            if (pisNumber == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(pisNumber)
            }
            parcel.writeString(resultEligibility)
            if (eligible == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The Boolean is stored as an int after its presence flag: true writes 1 and 1,
                // false writes 1 and 0, and null writes only 0.
                parcel.writeInt(if (eligible) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Participant> {
            override fun createFromParcel(parcel: Parcel): Participant {
                // The final argument reads the presence flag, then turns the stored int back into
                // a Boolean by testing for non-zero.
                return Participant(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            /**
             * Parcelable array creation uses this method, and it returns an array of nulls of the
             * requested size.
             */
            override fun newArray(size: Int): Array<Participant?> {
                return arrayOfNulls(size)
            }
        }
    }

}
