/*
 * Holds one lazily created, app-wide Gson instance set up with a fixed date pattern, reached
 * through the companion's instance getter.
 */
package br.gov.obletor.habitacao.domain.facade

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class AppFacade private constructor() {

    var gson: Gson

    init {
        val gsonBuilder = GsonBuilder()
        // Gson applies this pattern to Date fields when both writing and reading JSON.
        gsonBuilder.setDateFormat("MMM dd, yyyy HH:mm:ss")
        gson = gsonBuilder.create()
    }

    companion object {

        private var instanceHolder: AppFacade? = null

        val instance: AppFacade
            get() {

                // The first access builds the object, and later accesses return that same object.
                if (instanceHolder == null) {
                    instanceHolder = AppFacade()
                }

                return instanceHolder!!
            }
    }

}
