/*
 * Stand-in for the IBM MobileFirst Platform client SDK (com.worklight.wlclient.api.WLFailResponse), which
 * no registry serves: a failed request, login or logout. See README, "Stand-ins".
 */
package com.worklight.wlclient.api;

public class WLFailResponse extends WLResponse {
    private final String errorCode;
    private final String errorMsg;

    public WLFailResponse(String errorCode, String errorMsg, int status, String responseText) {
        super(status, responseText);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /** Why it failed: the HTTP status as text, or a client error name when no answer came. */
    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
