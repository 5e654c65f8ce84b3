/*
 * Gives request bodies two Gson views: the object's JSON string, and a string-keyed map made by
 * parsing that JSON back.
 */
package br.gov.obletor.habitacao.data.common.remote

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

abstract class BaseBody : Parcelable {

    // Round-trips the receiver through JSON into the reified target type.
    private inline fun <I, reified O> I.convertToMap(): O {
        val gson = Gson()
        return gson.fromJson(gson.toJson(this), object : TypeToken<O>() {}.type)
    }

    private fun <I> I.convertToString(): String = Gson().toJson(this)

    fun serializeToJson(): String = convertToString()

    /**
     * A field that serializes to a nested object cannot become a String value, so the parse fails.
     */
    fun serializeToMap(): HashMap<String, String> = convertToMap()

}
