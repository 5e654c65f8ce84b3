/*
 * Stand-in for the IBM MobileFirst Platform client SDK (com.worklight.wlclient.api.WLAuthorizationManager),
 * which no registry serves. See README, "Stand-ins".
 *
 * login sends credentials to a security check (POST <context>/api/preauth/v1/preauthorize); logout ends the
 * security check's session (POST preauth/v1/logout). One of them runs at a time.
 */
package com.worklight.wlclient.api;

import org.json.JSONObject;

public class WLAuthorizationManager {
    private static WLAuthorizationManager instance;

    private final Object lock = new Object();
    private boolean authInProgress;

    public static synchronized WLAuthorizationManager getInstance() {
        if (instance == null) {
            instance = new WLAuthorizationManager();
        }
        return instance;
    }

    public void login(String securityCheck, JSONObject credentials, WLLoginResponseListener listener) {
        synchronized (lock) {
            if (authInProgress) {
                listener.onFailure(new WLFailResponse("LOGIN_ALREADY_IN_PROCESS", "Login already in process.", 0, null));
                return;
            }
            authInProgress = true;
        }
        WLClient.getInstance().preauthorize(securityCheck, credentials, new WLClient.Preauthorized() {
            @Override
            public void success(JSONObject identity) {
                done();
                listener.onSuccess();
            }

            @Override
            public void challenged(JSONObject challenges) {
                done();
                listener.onFailure(new WLFailResponse("401", "Credentials were not accepted: " + challenges, 401, challenges.toString()));
            }

            @Override
            public void failure(JSONObject reason, WLFailResponse failure) {
                done();
                listener.onFailure(failure);
            }
        });
    }

    public void logout(String securityCheck, WLLogoutResponseListener listener) {
        WLClient client = WLClient.getInstance();
        synchronized (lock) {
            if (authInProgress) {
                listener.onFailure(new WLFailResponse("LOGOUT_ALREADY_IN_PROCESS", "Logout already in process.", 0, null));
                return;
            }
            if (client.getClientId() == null) {
                listener.onFailure(new WLFailResponse("CLIENT_NOT_REGISTERED", "Cannot logout before client is registered.", 0, null));
                return;
            }
            authInProgress = true;
        }
        client.post("/preauth/v1/logout", WLClient.json("client_id", client.getClientId(), "scope", securityCheck), new WLClient.Answer() {
            @Override
            public void answered(int status, String text) {
                done();
                if (status / 100 == 2) {
                    client.clearTokens();
                    listener.onSuccess();
                } else {
                    listener.onFailure(WLClient.failure(status, text));
                }
            }

            @Override
            public void failed(WLFailResponse failure) {
                done();
                listener.onFailure(failure);
            }
        });
    }

    private void done() {
        synchronized (lock) {
            authInProgress = false;
        }
    }
}
