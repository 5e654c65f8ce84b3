/*
 * Finds IBGE codes, names and UF abbreviations in city and state model lists by comparing trimmed
 * text, and turns those lists into string lists, skipping null fields.
 */
package br.gov.obletor.habitacao.helper

import br.gov.obletor.habitacao.data.common.siico.model.City
import br.gov.obletor.habitacao.data.common.siico.model.StateModel

object LocalityHelper {
    fun getCityIbgeCodeByName(cityName: String?, cities: List<City>): Int?{
        // Both sides are trimmed but the match is case-sensitive, unlike the UF and state-name
        // lookups; the first match wins among duplicates, and a null cityName matches a city whose
        // name is null.
        return cities.filter { city -> city.name?.trim() == cityName?.trim() }.let { cityList ->
            if(cityList.isNotEmpty()){
                cityList.first().code
            } else {
                null
            }
        }
    }

    /**
     * Cities with a null code are skipped, so positions in this list may not line up with
     * getCityNamesList for the same input; a null list gives an empty list.
     */
    fun getCityIbgeCodesList(cities: List<City>?): List<String>{
        return mutableListOf<String>().apply {
            cities?.forEach { city ->
                city.code?.let { cityCode ->
                    this.add(cityCode.toString())
                }
            }
        }
    }

    fun getCityNamesList(cities: List<City>?): List<String>{
        return mutableListOf<String>().apply {
            cities?.forEach { city ->
                city.name?.let { cityName ->
                    this.add(cityName.trim())
                }
            }
        }
    }

    fun getStateIbgeCodeByName(state: String?, states: List<StateModel>): Int?{
        return states.filter { stateModel -> stateModel.name?.trim() == state?.trim() }.let { stateList ->
            if(stateList.isNotEmpty()){
                stateList.first().ibgeCode
            } else {
                null
            }
        }
    }

    fun getStateNameByUf(stateUf: String?, states: List<StateModel>): String?{
        // Both sides are trimmed and uppercased, so " sp " matches the abbreviation "SP"; the name
        // returned is trimmed.
        return states.filter { stateModel -> stateModel.abbreviation?.trim()?.uppercase() == stateUf?.trim()?.uppercase() }.let { stateList ->
            if(stateList.isNotEmpty()){
                stateList.first().name?.trim()
            } else {
                null
            }
        }
    }

    fun getStateNamesList(states: List<StateModel>?): List<String>{
        return mutableListOf<String>().apply {
            states?.forEach { state ->
                state.name?.let { stateName ->
                    this.add(stateName.trim())
                }
            }
        }
    }

    fun getStateUfByName(stateName: String?, states: List<StateModel>): String?{
        return states.filter { stateModel -> stateModel.name?.trim()?.uppercase() == stateName?.trim()?.uppercase() }.let { stateList ->
            if(stateList.isNotEmpty()){
                stateList.first().abbreviation?.trim()
            } else {
                null
            }
        }
    }
}
