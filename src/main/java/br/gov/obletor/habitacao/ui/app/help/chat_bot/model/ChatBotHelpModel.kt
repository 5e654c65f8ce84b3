/*
 * Holds the chat bot help data: a Main root with category Options and Responses, whose fields are
 * filled from JSON keys given by Gson's @SerializedName, and which can be passed through an
 * Android Parcel. Each class writes its own fields to the Parcel in a fixed order, and its CREATOR
 * reads them back in that same order. Main writes its nested Options and Responses inline, with no
 * marker between them, so they can only be read back through Main's CREATOR. Lists go out as a
 * count followed by their items.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

object ChatBotHelpModel  {
    /**
     * Root object: categories holds the Option entries and responses holds the Response entries,
     * each list kept in its JSON order.
     */
    data class Main(
        @SerializedName("categories")
        val categories: List<Option>,

        @SerializedName("responses")
        val responses: List<Response>
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Main> {
                // Reads back exactly what writeToParcel wrote: a count, then that many Options,
                // then a count, then that many Responses. Each nested CREATOR uses up only its own
                // fields, so the next read starts at the right place.
                override fun createFromParcel(parcel: Parcel): Main {
                    val categoriesSize = parcel.readInt()
                    val categories = ArrayList<Option>(categoriesSize)
                    repeat(categoriesSize) {
                        categories.add(Option.CREATOR.createFromParcel(parcel))
                    }
                    val responsesSize = parcel.readInt()
                    val responses = ArrayList<Response>(responsesSize)
                    repeat(responsesSize) {
                        responses.add(Response.CREATOR.createFromParcel(parcel))
                    }
                    return Main(
                        categories = categories,
                        responses = responses
                    )
                }

                override fun newArray(size: Int): Array<Main?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        /**
         * The order of writes here is the format that createFromParcel expects; changing one
         * without the other breaks unparceling.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(categories.size)
            for (option in categories) {
                option.writeToParcel(out, flags)
            }
            out.writeInt(responses.size)
            for (response in responses) {
                response.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Option's categories and responses are plain integer lists; lastCategory is the only nullable
     * field and defaults to null when built in code.
     */
    data class Option(
        @SerializedName("id")
        val id: Int,

        @SerializedName("title")
        val title: String,

        @SerializedName("categories")
        val categories: List<Int>,

        @SerializedName("responses")
        val responses: List<Int>,

        @SerializedName("last_category")
        val lastCategory: Int? = null
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Option> {
                override fun createFromParcel(parcel: Parcel): Option {
                    val id = parcel.readInt()
                    val title = parcel.readString()!!
                    // Example: Option(id = 3, title = "A", categories = [1, 2], responses = [],
                    // lastCategory = null) is written as 3, "A", 2, 1, 2, 0, 0 and read back in
                    // that order.
                    val categories = buildList {
                        val categoriesSize = parcel.readInt()
                        repeat(categoriesSize) {
                            add(parcel.readInt())
                        }
                    }
                    val responses = buildList {
                        val responsesSize = parcel.readInt()
                        repeat(responsesSize) {
                            add(parcel.readInt())
                        }
                    }
                    // A 0 flag means no lastCategory was written, so no further int is read; any
                    // other flag reads one more int.
                    val hasCategory = parcel.readInt()
                    val lastCategory = if (hasCategory == 0) null else parcel.readInt()

                    return Option(
                        id = id,
                        title = title,
                        categories = categories,
                        responses = responses,
                        lastCategory = lastCategory
                    )
                }

                override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeInt(categories.size)
            for (category in categories) {
                out.writeInt(category)
            }
            out.writeInt(responses.size)
            for (response in responses) {
                out.writeInt(response)
            }
            // Nullable encoding: a 0 flag alone for null, or a 1 flag followed by the value, which
            // matches the check in createFromParcel.
            if (lastCategory == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(lastCategory)
            }
        }
    }

    data class Response(
        @SerializedName("id")
        val id: Int,

        @SerializedName("title")
        val title: String,

        @SerializedName("answer")
        val answer: String
    ):  Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Response> {
                override fun createFromParcel(parcel: Parcel): Response {
                    val id = parcel.readInt()
                    // The !! throws if the Parcel holds a null string here; writeToParcel always
                    // writes non-null title and answer.
                    val title = parcel.readString()!!
                    val answer = parcel.readString()!!

                    return Response(
                        id = id,
                        title = title,
                        answer = answer
                    )
                }

                override fun newArray(size: Int): Array<Response?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        /**
         * Writes id, title, then answer; the CREATOR above reads them in this order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
            out.writeString(answer)
        }
    }
}
