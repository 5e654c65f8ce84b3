/*
 * Maps a proposal validation response from JSON through Gson field names, and lets each nested
 * level travel through Android Parcels. The tree runs from Main to Validation to Features, whose
 * list holds Feature entries, and each Feature has Messages listing Message entries. Every
 * writeToParcel emits its fields in a fixed order and recurses into the child's writeToParcel. The
 * matching CREATOR.createFromParcel reads the same order back and recurses into the child
 * creators. Nullable non-string values are preceded by an int flag, 0 for absent and 1 for
 * present, while strings rely on writeString carrying null itself.
 */
package br.gov.obletor.habitacao.data.origination.proposal.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Acts only as a namespace that groups the response types and holds no state of its own.
 */
object ProposalValidateResponse {
    /**
     * Every constructor parameter defaults to null, so a Main can be built with no arguments and
     * an absent validacao key leaves validation null.
     */
    data class Main(
        @field:SerializedName("validacao")
        val validation: Validation? = null
    ) : Parcelable {
        /**
         * The companion is named CREATOR so Android's Parcelable lookup finds it, and the nested
         * types reach each other's createFromParcel through these companions.
         */
        companion object CREATOR : Parcelable.Creator<Main> {
            override fun createFromParcel(parcel: Parcel): Main {
                // Reads the flag written by writeToParcel: a nonzero value means a Validation
                // payload follows, and zero means nothing else was written for this object.
                val validation = if (parcel.readInt() != 0) {
                    Validation.createFromParcel(parcel)
                } else {
                    null
                }
                return Main(
                    validation = validation
                )
            }

            /**
             * Used by the framework when unparcelling arrays, and every slot starts out null.
             */
            override fun newArray(size: Int): Array<Main?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Writes 0 alone for a null validation, or 1 followed by the full Validation payload,
         * passing flags down unchanged.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            validation.also { validation ->
                if (validation == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    validation.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * Reports no special contents such as file descriptors, and every type here returns the
         * same 0.
         */
        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * The validation date and time is kept as the raw string from JSON and is not parsed here.
     */
    data class Validation(
        @field:SerializedName("numeroValidacao")
        val number: Long? = null,
        @field:SerializedName("dataHoraValidacao")
        val dateTime: String? = null,
        @field:SerializedName("resultadoGeral")
        val generalResult: String? = null,
        @field:SerializedName("funcionalidades")
        val features: Features? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Validation> {
            override fun createFromParcel(parcel: Parcel): Validation {
                // The Long gets a flag because writeLong cannot express null: number 42 is stored
                // as 1 then 42, and null is stored as 0 only.
                val number = if (parcel.readInt() != 0) {
                    parcel.readLong()
                } else {
                    null
                }
                // Named arguments are evaluated in source order, matching writeToParcel: dateTime,
                // then generalResult, then the features flag and its payload. Reordering either
                // side shifts every later read.
                return Validation(
                    number = number,
                    dateTime = parcel.readString(),
                    generalResult = parcel.readString(),
                    features = if (parcel.readInt() != 0) {
                        Features.createFromParcel(parcel)
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<Validation?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * For example, number 42, a set dateTime, a null generalResult and null features write int
         * 1, long 42, the string, a null string and int 0. createFromParcel reads this back into
         * an equal Validation.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (number == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(number)
            }
            parcel.writeString(dateTime)
            parcel.writeString(generalResult)
            features.also { features ->
                if (features == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    features.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Wraps the funcionalidade array so that a missing array and an empty one stay distinct after
     * parcelling.
     */
    data class Features(
        @field:SerializedName("funcionalidade")
        val list: List<Feature>? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Features> {
            override fun createFromParcel(parcel: Parcel): Features {
                return Features(
                    list = when (parcel.readInt()) {
                        // Only zero marks absence, so an empty list, written as 1 then 0, comes
                        // back as an empty list and not as null.
                        0 -> null
                        else -> {
                            // A presence flag is followed by the element count
                            val size = parcel.readInt()
                            // The capacity is preset to the written count, and each Feature
                            // consumes its own bytes in turn, so elements must be read strictly in
                            // sequence.
                            ArrayList<Feature>(size).also { list ->
                                var index = 0
                                while (index != size) {
                                    list.add(Feature.createFromParcel(parcel))
                                    index++
                                }
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Features?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            list.also { arrayList ->
                if (arrayList == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // With two features the stream is 1, then 2, then both Feature payloads back
                    // to back.
                    parcel.writeInt(arrayList.size)
                    arrayList.forEach { feature ->
                        feature.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * The code is a nullable Int and messages is a nested wrapper, so both carry presence flags,
     * while the name as a string does not.
     */
    data class Feature(
        @field:SerializedName("codigoFuncionalidade")
        val code: Int? = null,
        @field:SerializedName("nomeFuncionalidade")
        val name: String? = null,
        @field:SerializedName("mensagens")
        val messages: Messages? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Feature> {
            override fun createFromParcel(parcel: Parcel): Feature {
                // The Int is read only when its flag is nonzero, mirroring the conditional
                // writeInt in writeToParcel.
                val code = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }
                return Feature(
                    code = code,
                    name = parcel.readString(),
                    messages = if (parcel.readInt() != 0) {
                        Messages.createFromParcel(parcel)
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<Feature?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (code == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(code)
            }
            // writeString stores null directly, so the name needs no separate flag and reads back
            // with readString.
            parcel.writeString(name)
            messages.also { messages ->
                if (messages == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    messages.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Uses the same layout as Features: a flag, a count, then each Message in order.
     */
    data class Messages(
        @field:SerializedName("mensagem")
        val list: List<Message>? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Messages> {
            override fun createFromParcel(parcel: Parcel): Messages {
                return Messages(
                    list = when (parcel.readInt()) {
                        0 -> null
                        else -> {
                            // A presence flag is followed by the element count
                            val size = parcel.readInt()
                            // Message payloads carry no per-element flag, so reading exactly size
                            // of them leaves the parcel positioned just after this list.
                            ArrayList<Message>(size).also { list ->
                                var index = 0
                                while (index != size) {
                                    list.add(Message.createFromParcel(parcel))
                                    index++
                                }
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Messages?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            list.also { arrayList ->
                if (arrayList == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(arrayList.size)
                    arrayList.forEach { message ->
                        message.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Holds only strings, so its parcel form is three strings with no flags.
     */
    data class Message(
        @field:SerializedName("codigoMensagem")
        val code: String? = null,
        @field:SerializedName("descricao")
        val description: String? = null,
        @field:SerializedName("resultado")
        val result: String? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Message> {
            override fun createFromParcel(parcel: Parcel): Message {
                // Reads in the same order writeToParcel writes, code then description then result,
                // and a swap on either side would mix the fields up.
                return Message(
                    code = parcel.readString(),
                    description = parcel.readString(),
                    result = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(description)
            parcel.writeString(result)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
