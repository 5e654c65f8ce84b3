package br.gov.obletor.habitacao.domain.facade

import ta.i_2
import ta.j_2

class AppFacade private constructor() {

    /**
     * Built once in init with the date pattern below; every caller shares this one value.
     */
    var gson: i_2

    init {
        val gsonBuilder = j_2()
        // Pattern "MMM dd, yyyy HH:mm:ss" sets how date fields are written and read.
        gsonBuilder.g = "MMM dd, yyyy HH:mm:ss"
        gson = gsonBuilder.a()
    }

    companion object {

        private var instanceHolder: AppFacade? = null

        /**
         * Creates the single AppFacade on first access; later reads return that same object.
         */
        val instance: AppFacade
            get() {

                if (instanceHolder == null) {
                    instanceHolder = AppFacade()
                }

                return instanceHolder!!
            }
    }

}
