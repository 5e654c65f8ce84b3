/*
 * Stand-in for the settings store of the IBM MobileFirst Platform client SDK, which no registry serves:
 * the shared preferences where the client keeps its registration. See README, "Stand-ins".
 */
package com.worklight.common;

import android.content.Context;

import com.worklight.wlclient.api.WLClient;

public class WLConfig {
    private static WLConfig instance;

    public static synchronized WLConfig getInstance() {
        if (instance == null) {
            instance = new WLConfig();
        }
        return instance;
    }

    public String readSecurityPref(String prefsName, String key, String defaultValue) {
        return context().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public void writeSecurityPref(String prefsName, String key, String value) {
        context().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    private Context context() {
        return WLClient.getInstance().getContext();
    }
}
