/*
 * Stand-in for the IBM MobileFirst Platform client SDK (com.worklight.wlclient.api.WLResourceRequest),
 * which no registry serves. See README, "Stand-ins".
 *
 * A request to a resource of the server (a relative URI such as /adapters/X/y resolves under the server's
 * <context>/api/), sent over OkHttp with its method, headers, query parameters, text body and timeout,
 * carrying an access token for its scope (WLClient gets it, answering the challenges on the way). When the
 * server refuses an expired token, a new one is got and the request is sent once more.
 */
package com.worklight.wlclient.api;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

public class WLResourceRequest {
    private static final MediaType TEXT = MediaType.get("text/plain");
    private static final String DEFAULT_SCOPE = "RegisteredClient";

    private final URI url;
    private final String method;
    private final String scope;
    private final List<String[]> headers = new ArrayList<>();
    private final Map<String, String> queryParameters = new LinkedHashMap<>();
    private int timeout = 30000;

    public WLResourceRequest(URI url, String method, String scope) {
        this.url = url;
        this.method = method;
        this.scope = scope == null ? DEFAULT_SCOPE : scope;
    }

    public void addHeader(String name, String value) {
        if (value != null) {
            headers.add(new String[]{name, value});
        }
    }

    public void setQueryParameter(String name, String value) {
        queryParameters.put(name, value);
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /** The full address: a relative URI resolves under the server's api/. */
    public URL getUrl() {
        return httpUrl().url();
    }

    /**
     * Sends the request with the body as text/plain; without a body, a method that needs one (POST, PUT)
     * sends an empty body.
     */
    public void send(String requestBody, WLResponseListener listener) {
        send(requestBody, listener, true);
    }

    private void send(String requestBody, WLResponseListener listener, boolean mayRetry) {
        WLClient client = WLClient.getInstance();
        client.obtainToken(scope, new WLClient.TokenCallback() {
            @Override
            public void onToken(String token) {
                RequestBody body = requestBody != null ? RequestBody.create(requestBody, TEXT)
                        : HttpMethod.requiresRequestBody(method) ? RequestBody.create("", TEXT) : null;
                Request.Builder builder = new Request.Builder().url(httpUrl()).method(method, body);
                for (String[] header : headers) {
                    builder.addHeader(header[0], header[1]);
                }
                builder.header("Authorization", "Bearer " + token);
                OkHttpClient http = client.http().newBuilder().callTimeout(timeout, TimeUnit.MILLISECONDS).build();
                WLClient.enqueue(http, builder.build(), new WLClient.Answer() {
                    @Override
                    public void answered(int status, String text) {
                        if (status == 401 && mayRetry) {
                            client.dropToken(scope, token);
                            send(requestBody, listener, false);
                        } else if (status / 100 == 2) {
                            listener.onSuccess(new WLResponse(status, text));
                        } else {
                            listener.onFailure(WLClient.failure(status, text));
                        }
                    }

                    @Override
                    public void failed(WLFailResponse failure) {
                        listener.onFailure(failure);
                    }
                });
            }

            @Override
            public void onFailure(WLFailResponse failure) {
                listener.onFailure(failure);
            }
        });
    }

    private HttpUrl httpUrl() {
        HttpUrl base = url.isAbsolute() ? HttpUrl.get(url.toString()) : WLClient.getInstance().resolve(url.toString());
        HttpUrl.Builder builder = base.newBuilder();
        for (Map.Entry<String, String> parameter : queryParameters.entrySet()) {
            builder.addQueryParameter(parameter.getKey(), parameter.getValue());
        }
        return builder.build();
    }
}
