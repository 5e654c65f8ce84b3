/*
 * Stand-in for the IBM MobileFirst Platform client SDK (com.worklight.wlclient.api.WLLoginResponseListener),
 * which no registry serves: the answer of WLAuthorizationManager.login. See README, "Stand-ins".
 */
package com.worklight.wlclient.api;

public interface WLLoginResponseListener {
    void onSuccess();

    void onFailure(WLFailResponse response);
}
