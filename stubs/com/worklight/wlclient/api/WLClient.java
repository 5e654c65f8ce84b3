/*
 * Stand-in for the IBM MobileFirst Platform client SDK (com.worklight.wlclient.api.WLClient), which no
 * registry serves. See README, "Stand-ins".
 *
 * It reads the server's address from the asset mfpclient.properties (wlServerProtocol, wlServerHost,
 * wlServerPort, wlServerContext), registers the app as a client of that server, gets access tokens for a
 * scope and hands the server's challenges to the registered challenge handlers. It speaks the small
 * protocol of the stand-in server (stubs/standin/server): POST <context>/api/registration/v1/self,
 * az/v1/token, preauth/v1/preauthorize and preauth/v1/logout, each with a JSON body.
 */
package com.worklight.wlclient.api;

import android.content.Context;

import com.worklight.common.WLConfig;
import com.worklight.wlclient.api.challengehandler.SecurityCheckChallengeHandler;
import com.worklight.wlclient.auth.WLDeviceIdentity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class WLClient {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static WLClient instance;

    private final Context context;
    private final OkHttpClient http = new OkHttpClient();
    private final Map<String, SecurityCheckChallengeHandler> handlers = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<Answer> registering = new ArrayList<>();
    private static final String PREFS = "SecurityPrefs";
    private static final String REGISTRATION = "com.worklight.oauth.application.data";
    private volatile URL serverUrl;

    private WLClient(Context context) {
        this.context = context;
        this.serverUrl = readServerUrl(context);
    }

    public static synchronized WLClient createInstance(Context context) {
        instance = new WLClient(context);
        return instance;
    }

    public static synchronized WLClient getInstance() {
        if (instance == null) {
            throw new IllegalStateException("WLClient.createInstance(Context) was not called");
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public URL getServerUrl() {
        return serverUrl;
    }

    /** Points the client at another server (the properties file gives the first one). */
    public void setServerUrl(URL url) {
        serverUrl = url;
        WLConfig.getInstance().writeSecurityPref(PREFS, REGISTRATION, "");
        tokens.clear();
    }

    public void registerChallengeHandler(SecurityCheckChallengeHandler handler) {
        handlers.put(handler.getSecurityCheck(), handler);
    }

    // ----- what the other stand-in classes use -----

    public interface Answer {
        void answered(int status, String text);

        void failed(WLFailResponse failure);
    }

    public interface TokenCallback {
        void onToken(String token);

        void onFailure(WLFailResponse failure);
    }

    /** A request held by a challenge until the app answers it. */
    public interface ChallengeWaiter {
        void passed();

        void failed(WLFailResponse failure);
    }

    OkHttpClient http() {
        return http;
    }

    /** The id that the server gave at registration (kept in SecurityPrefs), or null before it. */
    String getClientId() {
        String id = parse(WLConfig.getInstance().readSecurityPref(PREFS, REGISTRATION, "")).optString("clientId", "");
        return id.isEmpty() ? null : id;
    }

    void clearTokens() {
        tokens.clear();
    }

    void dropToken(String scope, String token) {
        tokens.remove(scope, token);
    }

    /** Address of a path under the server's api/, e.g. "/adapters/X/y" (extra slashes are kept). */
    HttpUrl resolve(String path) {
        String base = serverUrl.toString();
        if (!base.endsWith("/")) {
            base += "/";
        }
        HttpUrl url = HttpUrl.parse(base + "api" + (path.startsWith("/") ? path : "/" + path));
        if (url == null) {
            throw new IllegalArgumentException("Not a server path: " + path);
        }
        return url;
    }

    /** POSTs a JSON body to a path under the server's api/. */
    void post(String path, JSONObject body, Answer answer) {
        Request request = new Request.Builder().url(resolve(path)).post(RequestBody.create(body.toString(), JSON)).build();
        enqueue(http, request, answer);
    }

    static void enqueue(OkHttpClient http, Request request, Answer answer) {
        http.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer.failed(noAnswer(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try (Response r = response) {
                    text = r.body() == null ? null : r.body().string();
                }
                answer.answered(response.code(), text);
            }
        });
    }

    static WLFailResponse noAnswer(IOException e) {
        String code = e instanceof SocketTimeoutException ? "REQUEST_TIMEOUT" : "UNRESPONSIVE_HOST";
        return new WLFailResponse(code, String.valueOf(e.getMessage()), 0, null);
    }

    static WLFailResponse failure(int status, String text) {
        JSONObject json = parse(text);
        String message = json.optString("errorMsg", json.optString("error_description", json.optString("mensagem", text)));
        return new WLFailResponse(String.valueOf(status), message, status, text);
    }

    static JSONObject parse(String text) {
        try {
            return text == null || text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    static JSONObject json(Object... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    /** Registers this app install with the server once; the server answers with its client id. */
    void ensureRegistered(Answer then) {
        if (getClientId() != null) {
            then.answered(200, null);
            return;
        }
        // One registration at a time: the requests that come meanwhile wait for it.
        synchronized (registering) {
            registering.add(then);
            if (registering.size() > 1) {
                return;
            }
        }
        post("/registration/v1/self", json("deviceId", deviceId(), "applicationId", context.getPackageName()), new Answer() {
            @Override
            public void answered(int status, String text) {
                String id = parse(text).optString("clientId", "");
                if (status / 100 == 2 && !id.isEmpty()) {
                    WLConfig.getInstance().writeSecurityPref(PREFS, REGISTRATION, json("clientId", id).toString());
                    for (Answer waiting : drainRegistering()) {
                        waiting.answered(status, text);
                    }
                } else {
                    failed(failure(status, text));
                }
            }

            @Override
            public void failed(WLFailResponse failure) {
                for (Answer waiting : drainRegistering()) {
                    waiting.failed(failure);
                }
            }
        });
    }

    private List<Answer> drainRegistering() {
        synchronized (registering) {
            List<Answer> waiting = new ArrayList<>(registering);
            registering.clear();
            return waiting;
        }
    }

    /** An access token for the scope: the one held, or a new one from the server after its challenges. */
    void obtainToken(String scope, TokenCallback callback) {
        String held = tokens.get(scope);
        if (held != null) {
            callback.onToken(held);
            return;
        }
        ensureRegistered(new Answer() {
            @Override
            public void answered(int status, String text) {
                requestToken(scope, callback, true);
            }

            @Override
            public void failed(WLFailResponse failure) {
                callback.onFailure(failure);
            }
        });
    }

    private void requestToken(String scope, TokenCallback callback, boolean mayRegisterAgain) {
        post("/az/v1/token", json("client_id", getClientId(), "scope", scope), new Answer() {
            @Override
            public void answered(int status, String text) {
                JSONObject answer = parse(text);
                String token = answer.optString("access_token", "");
                if (status == 200 && !token.isEmpty()) {
                    tokens.put(scope, token);
                    callback.onToken(token);
                } else if (status == 401 && answer.optJSONObject("challenges") != null) {
                    raise(answer.optJSONObject("challenges"), new ChallengeWaiter() {
                        @Override
                        public void passed() {
                            requestToken(scope, callback, mayRegisterAgain);
                        }

                        @Override
                        public void failed(WLFailResponse failure) {
                            callback.onFailure(failure);
                        }
                    });
                } else if (status == 400 && "invalid_client".equals(answer.optString("errorCode")) && mayRegisterAgain) {
                    // The server no longer knows this client (e.g. it was restarted): register again.
                    WLConfig.getInstance().writeSecurityPref(PREFS, REGISTRATION, "");
                    ensureRegistered(new Answer() {
                        @Override
                        public void answered(int status, String text) {
                            requestToken(scope, callback, false);
                        }

                        @Override
                        public void failed(WLFailResponse failure) {
                            callback.onFailure(failure);
                        }
                    });
                } else {
                    callback.onFailure(failure(status, text));
                }
            }

            @Override
            public void failed(WLFailResponse failure) {
                callback.onFailure(failure);
            }
        });
    }

    /** Hands the first challenge to its handler; the waiter goes on when the check passes. */
    private void raise(JSONObject challenges, ChallengeWaiter waiter) {
        Iterator<String> names = challenges.keys();
        String check = names.hasNext() ? names.next() : "";
        SecurityCheckChallengeHandler handler = handlers.get(check);
        if (handler == null) {
            waiter.failed(new WLFailResponse("CHALLENGE_HANDLING_CANCELED", "No challenge handler for " + check, 401, challenges.toString()));
        } else {
            handler.challenge(challenges.optJSONObject(check), waiter);
        }
    }

    /** What preauthorize answered for one security check. */
    public interface Preauthorized {
        void success(JSONObject identity);

        void challenged(JSONObject challenges);

        void failure(JSONObject reason, WLFailResponse failure);
    }

    /** Sends credentials (a login or a challenge answer) to a security check. */
    void preauthorize(String check, JSONObject credentials, Preauthorized result) {
        preauthorize(check, credentials, result, true);
    }

    private void preauthorize(String check, JSONObject credentials, Preauthorized result, boolean mayRegisterAgain) {
        ensureRegistered(new Answer() {
            @Override
            public void answered(int ignored, String unused) {
                JSONObject body = json("client_id", getClientId(), "scope", check, "challengeResponse", json(check, credentials));
                post("/preauth/v1/preauthorize", body, new Answer() {
                    @Override
                    public void answered(int status, String text) {
                        JSONObject answer = parse(text);
                        JSONObject successes = answer.optJSONObject("successes");
                        JSONObject challenges = answer.optJSONObject("challenges");
                        if (status == 200 && successes != null && successes.has(check)) {
                            tokens.clear();
                            result.success(successes.optJSONObject(check));
                        } else if (status == 401 && challenges != null && challenges.has(check)) {
                            result.challenged(challenges);
                        } else if (status == 400 && "invalid_client".equals(answer.optString("errorCode")) && mayRegisterAgain) {
                            // The server no longer knows this client (e.g. it was restarted): register again.
                            WLConfig.getInstance().writeSecurityPref(PREFS, REGISTRATION, "");
                            preauthorize(check, credentials, result, false);
                        } else {
                            JSONObject failures = answer.optJSONObject("failures");
                            JSONObject reason = failures == null ? null : failures.optJSONObject(check);
                            WLFailResponse failure = failure(status, text);
                            if (reason != null && reason.has("failure")) {
                                failure = new WLFailResponse(String.valueOf(status), reason.optString("failure"), status, text);
                            }
                            result.failure(reason, failure);
                        }
                    }

                    @Override
                    public void failed(WLFailResponse failure) {
                        result.failure(null, failure);
                    }
                });
            }

            @Override
            public void failed(WLFailResponse failure) {
                result.failure(null, failure);
            }
        });
    }

    /** The app's answer to a challenge: the waiting requests go on, are challenged again, or fail. */
    public void submitAnswer(SecurityCheckChallengeHandler handler, JSONObject answer, List<ChallengeWaiter> waiters) {
        preauthorize(handler.getSecurityCheck(), answer, new Preauthorized() {
            @Override
            public void success(JSONObject identity) {
                handler.onMain(() -> handler.handleSuccess(identity));
                for (ChallengeWaiter waiter : waiters) {
                    waiter.passed();
                }
            }

            @Override
            public void challenged(JSONObject challenges) {
                for (ChallengeWaiter waiter : waiters) {
                    raise(challenges, waiter);
                }
            }

            @Override
            public void failure(JSONObject reason, WLFailResponse failure) {
                handler.onMain(() -> handler.handleFailure(reason == null ? json("failure", failure.getErrorMsg()) : reason));
                for (ChallengeWaiter waiter : waiters) {
                    waiter.failed(failure);
                }
            }
        });
    }

    private String deviceId() {
        WLDeviceIdentity identity = WLDeviceIdentity.getInstance();
        if (identity.getContext() == null) {
            identity.setContext(context);
        }
        return identity.getDeviceId();
    }

    private static URL readServerUrl(Context context) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open("mfpclient.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("assets/mfpclient.properties can't be read", e);
        }
        String contextPath = properties.getProperty("wlServerContext", "/mfp/");
        try {
            return new URL(properties.getProperty("wlServerProtocol", "http"), properties.getProperty("wlServerHost"),
                    Integer.parseInt(properties.getProperty("wlServerPort").trim()), contextPath.endsWith("/") ? contextPath : contextPath + "/");
        } catch (MalformedURLException | NumberFormatException | NullPointerException e) {
            throw new IllegalStateException("assets/mfpclient.properties gives no server address", e);
        }
    }
}
