/*
 * Stand-in for the device identity of the IBM MobileFirst Platform client SDK, which no registry serves:
 * the id under which this install registers with the server. See README, "Stand-ins".
 */
package com.worklight.wlclient.auth;

import android.content.Context;

import java.util.UUID;

public class WLDeviceIdentity {
    private static final String PREFS = "WLPrefs";
    private static final String KEY = "deviceId";
    private static WLDeviceIdentity instance;

    private Context context;
    private String deviceId;

    public static synchronized WLDeviceIdentity getInstance() {
        if (instance == null) {
            instance = new WLDeviceIdentity();
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** The id in use: the one set, else the one kept for this install, else a new one. */
    public String getDeviceId() {
        if (deviceId == null && context != null) {
            deviceId = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        }
        if (deviceId == null) {
            deviceId = computeDeviceId();
        }
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /** A new id for this install, kept so that the next registration uses it. */
    public String computeDeviceId() {
        String id = UUID.randomUUID().toString();
        if (context != null) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, id).commit();
        }
        return id;
    }
}
