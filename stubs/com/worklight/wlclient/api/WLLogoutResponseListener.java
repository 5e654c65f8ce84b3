/*
 * Stand-in for the IBM MobileFirst Platform client SDK (com.worklight.wlclient.api.WLLogoutResponseListener),
 * which no registry serves: the answer of WLAuthorizationManager.logout. See README, "Stand-ins".
 */
package com.worklight.wlclient.api;

public interface WLLogoutResponseListener {
    void onSuccess();

    void onFailure(WLFailResponse response);
}
