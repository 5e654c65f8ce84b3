/*
 * Part of the stand-in server (see StandInServer; README, "Stand-ins"): stands for the IBM MobileFirst
 * Platform runtime, which can't be had. Under <context>/api: client self-registration, access tokens for a
 * scope, the security check "SecurityAdapterCaixa" (its login takes {"caixa.token": <a token of the OpenID
 * provider>}, its challenge is {"expiration": <whether the signed-in session ran out>}) and its logout.
 *
 * Scope elements: RegisteredClient and app_autentico need a registered client; acesso_logado needs the
 * security check passed and not run out.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import standin.server.StandInServer.Answer;
import standin.server.StandInServer.Call;

/**
 * Keeps two in-memory maps: registered clients, each holding the user its security check last
 * accepted and until when, and issued access tokens with their client, scope and expiry. The
 * intended order is register, then preauthorize with a provider token, then token for a scope that
 * may include acesso_logado; authorize checks resource calls against the token map and the
 * client's current user. A change of user in preauthorize, or logout, drops every token of that
 * client.
 */
public final class MobileFirstEndpoints {
    public static final String SECURITY_CHECK = "SecurityAdapterCaixa";
    public static final String SIGNED_IN_SCOPE = "acesso_logado";
    private static final Set<String> CLIENT_SCOPES = new HashSet<>(Arrays.asList("RegisteredClient", "app_autentico"));
    private static final long TOKEN_LIFETIME = 3600;

    private static final class Client {
        final String deviceId;
        Users.User user;
        long signedInUntil;

        Client(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    private static final class Token {
        final String clientId;
        final Set<String> scope;
        final long expiresAt;

        Token(String clientId, Set<String> scope, long expiresAt) {
            this.clientId = clientId;
            this.scope = scope;
            this.expiresAt = expiresAt;
        }
    }

    private final StandInServer server;
    private final Map<String, Client> clients = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();

    MobileFirstEndpoints(StandInServer server) {
        this.server = server;
        String api = StandInServer.MFP_CONTEXT + "/api";
        server.route("POST", api + "/registration/v1/self", this::register);
        server.route("POST", api + "/az/v1/token", this::token);
        server.route("POST", api + "/preauth/v1/preauthorize", this::preauthorize);
        server.route("POST", api + "/preauth/v1/logout", this::logout);
    }

    /**
     * Only a deviceId is read; the MobileFirst runtime expects registration data signed with the
     * client's key pair, which this stub neither asks for nor checks.
     */
    private Answer register(Call call) {
        JsonObject body = call.json();
        String deviceId = text(body, "deviceId");
        if (deviceId.isEmpty()) {
            return mfpError(400, "invalid_client_data", "deviceId is required");
        }
        clients.values().removeIf(c -> c.deviceId.equals(deviceId));
        String clientId = UUID.randomUUID().toString();
        clients.put(clientId, new Client(deviceId));
        JsonObject answer = new JsonObject();
        answer.addProperty("clientId", clientId);
        return Answer.json(201, answer);
    }

    /**
     * The client is taken on its client_id alone and grant_type is not read, unlike the
     * MobileFirst runtime, which authenticates the client with a JWT assertion signed by its
     * registered key.
     */
    private Answer token(Call call) {
        JsonObject body = call.json();
        Client client = clients.get(text(body, "client_id"));
        if (client == null) {
            return mfpError(400, "invalid_client", "Unknown client");
        }
        Set<String> scope = new HashSet<>(List.of(text(body, "scope").trim().split("\\s+")));
        scope.remove("");
        for (String element : scope) {
            if (element.equals(SIGNED_IN_SCOPE)) {
                Answer challenge = challengeUnlessSignedIn(client);
                if (challenge != null) {
                    return challenge;
                }
            } else if (!CLIENT_SCOPES.contains(element)) {
                return mfpError(400, "invalid_scope", "Unknown scope element " + element);
            }
        }
        // A token of the signed-in scope lives no longer than the signed-in session.
        long expiresAt = OpenIdEndpoints.now() + TOKEN_LIFETIME;
        if (scope.contains(SIGNED_IN_SCOPE)) {
            expiresAt = Math.min(expiresAt, client.signedInUntil);
        }
        String token = random();
        tokens.put(token, new Token(text(body, "client_id"), scope, expiresAt));
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", expiresAt - OpenIdEndpoints.now());
        answer.addProperty("scope", String.join(" ", scope));
        return Answer.json(200, answer);
    }

    private Answer preauthorize(Call call) {
        JsonObject body = call.json();
        String clientId = text(body, "client_id");
        Client client = clients.get(clientId);
        if (client == null) {
            return mfpError(400, "invalid_client", "Unknown client");
        }
        if (!SECURITY_CHECK.equals(text(body, "scope"))) {
            return mfpError(400, "invalid_scope", "Unknown security check " + text(body, "scope"));
        }
        JsonObject responses = body.has("challengeResponse") && body.get("challengeResponse").isJsonObject()
                ? body.getAsJsonObject("challengeResponse") : new JsonObject();
        JsonElement answer = responses.get(SECURITY_CHECK);
        if (answer == null || !answer.isJsonObject()) {
            Answer challenge = challengeUnlessSignedIn(client);
            return challenge != null ? challenge : success(client);
        }
        String credential = text(answer.getAsJsonObject(), "caixa.token");
        OpenIdEndpoints.Verified verified = credential.isEmpty() ? null : server.openId.verify(credential);
        if (verified == null) {
            JsonObject reason = new JsonObject();
            reason.addProperty("failure", credential.isEmpty() ? "caixa.token is missing" : server.openId.failure(credential));
            JsonObject failures = new JsonObject();
            failures.add(SECURITY_CHECK, reason);
            JsonObject failed = new JsonObject();
            failed.add("failures", failures);
            return Answer.json(403, failed);
        }
        if (client.user != null && client.user != verified.user) {
            revokeTokens(clientId);
        }
        client.user = verified.user;
        client.signedInUntil = verified.expiresAt;
        return success(client);
    }

    private Answer logout(Call call) {
        JsonObject body = call.json();
        String clientId = text(body, "client_id");
        Client client = clients.get(clientId);
        if (client == null) {
            return mfpError(400, "invalid_client", "Unknown client");
        }
        if (!SECURITY_CHECK.equals(text(body, "scope"))) {
            return mfpError(400, "invalid_scope", "Unknown security check " + text(body, "scope"));
        }
        client.user = null;
        client.signedInUntil = 0;
        revokeTokens(clientId);
        return Answer.json(200, new JsonObject());
    }

    /**
     * Checks the bearer token of a resource call: null when it may go on (call.user is then the signed-in
     * user), else the refusal (401 for a missing, unknown or out-of-date token, 403 for too small a scope).
     */
    Answer authorize(Call call, String neededScope) {
        String header = call.header("Authorization");
        Token token = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7).trim()) : null;
        if (token == null || token.expiresAt <= OpenIdEndpoints.now()) {
            return mfpError(401, "invalid_token", "The access token is missing, unknown or expired")
                    .header("WWW-Authenticate", "Bearer error=\"invalid_token\"");
        }
        if (!token.scope.contains(neededScope)) {
            return mfpError(403, "insufficient_scope", "The resource needs the scope " + neededScope)
                    .header("WWW-Authenticate", "Bearer error=\"insufficient_scope\", scope=\"" + neededScope + "\"");
        }
        Client client = clients.get(token.clientId);
        if (client == null || client.user == null) {
            return mfpError(401, "invalid_token", "Nobody is signed in on this client");
        }
        call.user = client.user;
        return null;
    }

    private Answer challengeUnlessSignedIn(Client client) {
        if (client.user != null && client.signedInUntil > OpenIdEndpoints.now()) {
            return null;
        }
        JsonObject challenge = new JsonObject();
        challenge.addProperty("expiration", client.user != null);
        JsonObject challenges = new JsonObject();
        challenges.add(SECURITY_CHECK, challenge);
        JsonObject answer = new JsonObject();
        answer.add("challenges", challenges);
        return Answer.json(401, answer);
    }

    private Answer success(Client client) {
        JsonObject user = new JsonObject();
        user.addProperty("id", client.user.cpf);
        user.addProperty("displayName", client.user.name);
        JsonObject identity = new JsonObject();
        identity.add("user", user);
        JsonObject successes = new JsonObject();
        successes.add(SECURITY_CHECK, identity);
        JsonObject answer = new JsonObject();
        answer.add("successes", successes);
        return Answer.json(200, answer);
    }

    private void revokeTokens(String clientId) {
        tokens.values().removeIf(t -> t.clientId.equals(clientId));
    }

    private static Answer mfpError(int status, String code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("errorCode", code);
        e.addProperty("errorMsg", message);
        return Answer.json(status, e);
    }

    private static String text(JsonObject object, String key) {
        return Users.text(object, key);
    }

    private static String random() {
        byte[] bytes = new byte[24];
        new SecureRandom().nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
