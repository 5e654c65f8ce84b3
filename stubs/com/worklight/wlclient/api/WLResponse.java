/*
 * Stand-in for the IBM MobileFirst Platform client SDK (com.worklight.wlclient.api.WLResponse), which no
 * registry serves: the status and text of a server answer. See README, "Stand-ins".
 */
package com.worklight.wlclient.api;

public class WLResponse {
    private final int status;
    private final String responseText;

    public WLResponse(int status, String responseText) {
        this.status = status;
        this.responseText = responseText;
    }

    /** HTTP status of the answer; 0 when no answer came. */
    public int getStatus() {
        return status;
    }

    /** Body of the answer as text; null when there was none. */
    public String getResponseText() {
        return responseText;
    }
}
