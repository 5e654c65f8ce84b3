/*
 * Sends App Center Analytics events carrying error or screen-location details plus a current
 * timestamp. Both senders build a property map and pass it to Analytics.trackEvent. Any Exception
 * raised while logging is swallowed, so it does not reach the caller.
 */
package br.gov.obletor.habitacao.helper

import com.microsoft.appcenter.analytics.Analytics
import java.util.Date

object AppCenterHelper {

    /**
     * Null arguments go into the map as null values; trackEvent supplies the event name.
     */
    fun sendAnalyticsLog(errorMessage: String?, method: String?, statusCode: String?, path: String?, trackEvent: String?) {
        try {
            val timestampNow = getTimestampNow()
            val contractProperties = mapOf("error-msg" to errorMessage, "method" to method, "status-code" to statusCode, "timestamp" to timestampNow, "path" to path)
            Analytics.trackEvent(trackEvent, contractProperties)
        } catch (e: Exception) {
        }
    }

    /**
     * Unlike sendAnalyticsLog, a missing message or timestamp becomes "-", and the location and
     * event name come from the enums.
     */
    fun trackEvent(eventMessage: String?, event: Event, nameTrackEvent: TrackEventEnum) {
        try {
            val trackEventKey = nameTrackEvent.trackEvent
            val location = event.eventName
            val message = eventMessage ?: "-"
            val timestamp = getTimestampNow() ?: "-"
            val properties = mapOf("location" to location, "message" to message, "timestamp" to timestamp)
            Analytics.trackEvent(trackEventKey, properties)
        } catch (e: Exception) {
        }
    }

    /**
     * Uses FULL_TIME_ZONE, whose 'Z' is literal text, so the time is written in the formatter's
     * default zone; returns null if formatting fails.
     */
    private fun getTimestampNow(): String? {
        return DateHelper.format(
            date = Date(),
            outputFormat = DateHelper.Format.FULL_TIME_ZONE
        )
    }

    /**
     * Each eventName is sent as the "location" property.
     */
    enum class Event(val eventName: String) {
        APP_INITIALIZATION("inicializacao_app"),
        NOT_LOGGED_AREA("area_nao_logada"),
        LOGGED_AREA("area_logada"),
        LOGIN_BIOMETRY("login_biometria"),
        ON_BOARDING("on_boarding"),
        HOME("home"),
        BURGER_MENU("menu_hamburguer"),
        CONTRACT_SUMMARY("resumo_contrato"),
        PAYMENTS_CENTER("central_de_pagamentos")
    }

    /**
     * Each trackEvent value is the event name passed to App Center.
     */
    enum class TrackEventEnum(val trackEvent: String){
        SSO_LOGIN("SSO_login"),
        SSO_LOGOUT("SSO_logout"),
        MFP_LOGIN("MFP_login"),
        MFP_LOGOUT("MFP_logout"),
        APP_EVENTS("App_Events")
    }

}
