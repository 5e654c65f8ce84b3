package br.gov.obletor.habitacao.data.common.remote

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

abstract class BaseHeaders : Parcelable {

    // Round-trips the receiver through JSON into the reified target type.
    private inline fun <I, reified O> I.convert(): O {
        val gson = Gson()
        return gson.fromJson(gson.toJson(this), object : TypeToken<O>() {}.type)
    }

    /**
     * Each non-null property becomes one entry keyed by its JSON name; null properties are left
     * out.
     */
    fun serializeToMap(): HashMap<String, String> = convert()

}
