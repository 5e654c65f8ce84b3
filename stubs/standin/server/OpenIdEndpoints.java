/*
 * Part of the stand-in server (see StandInServer; README, "Stand-ins"): stands for the OpenID Connect
 * provider of the sign-in (a Keycloak realm "internet"), which can't be had. Discovery, authorize (no login
 * page: the user named by login_hint, else the data file's first user, signs in at once and the answer
 * redirects to redirect_uri with the code and state), token (authorization_code with PKCE, refresh_token),
 * end-session and an empty key set. Tokens are JWTs signed with HS256 under a key of this server run.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import standin.server.StandInServer.Answer;
import standin.server.StandInServer.Call;

/**
 * Holds in-memory sessions, one-time authorization codes and refresh tokens, plus an HMAC key
 * drawn at construction. authorize opens a session and a code; token trades that code, or a
 * refresh token, for tokens built by tokens() and signed by sign(). verify and failure let
 * MobileFirstEndpoints check those credentials through claims(), which needs the same key, so a
 * token signed by an earlier run never checks out.
 */
public final class OpenIdEndpoints {
    public static final String REALM = "/auth/realms/internet";
    private static final String OIDC = REALM + "/protocol/openid-connect";
    /** Seconds that an access or ID token lives. */
    public static final long TOKEN_LIFETIME = 300;
    private static final long CODE_LIFETIME = 60;

    private static final class Session {
        final String id = UUID.randomUUID().toString();
        final Users.User user;
        final String clientId;
        final long authTime = now();
        boolean ended;

        Session(Users.User user, String clientId) {
            this.user = user;
            this.clientId = clientId;
        }
    }

    private static final class Code {
        final Session session;
        final String redirectUri;
        final String challenge;
        final String challengeMethod;
        final String nonce;
        final String scope;
        final long expiresAt = now() + CODE_LIFETIME;

        Code(Session session, Map<String, String> q) {
            this.session = session;
            this.redirectUri = q.get("redirect_uri");
            this.challenge = q.get("code_challenge");
            this.challengeMethod = q.getOrDefault("code_challenge_method", "plain");
            this.nonce = q.get("nonce");
            this.scope = q.getOrDefault("scope", "openid");
        }
    }

    /** A credential that checked out: whose it is and until when it holds. */
    public static final class Verified {
        public final Users.User user;
        public final long expiresAt;

        Verified(Users.User user, long expiresAt) {
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    private final StandInServer server;
    private final byte[] key = new byte[32];
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();

    OpenIdEndpoints(StandInServer server) {
        this.server = server;
        new SecureRandom().nextBytes(key);
        server.route("GET", REALM + "/.well-known/openid-configuration", this::discovery);
        server.route("GET", OIDC + "/auth", this::authorize);
        server.route("POST", OIDC + "/token", this::token);
        server.route("GET", OIDC + "/logout", this::endSession);
        // Keycloak publishes its realm's public signing keys here; this stub publishes none, so a
        // client cannot check a token's signature from this set.
        server.route("GET", OIDC + "/certs", call -> Answer.json(200, one("keys", new JsonArray())));
    }

    public String issuer() {
        return server.url() + REALM;
    }

    private Answer discovery(Call call) {
        JsonObject d = new JsonObject();
        d.addProperty("issuer", issuer());
        d.addProperty("authorization_endpoint", server.url() + OIDC + "/auth");
        d.addProperty("token_endpoint", server.url() + OIDC + "/token");
        d.addProperty("end_session_endpoint", server.url() + OIDC + "/logout");
        d.addProperty("jwks_uri", server.url() + OIDC + "/certs");
        d.add("response_types_supported", array("code"));
        d.add("subject_types_supported", array("public"));
        d.add("id_token_signing_alg_values_supported", array("HS256"));
        d.add("grant_types_supported", array("authorization_code", "refresh_token"));
        d.add("code_challenge_methods_supported", array("S256", "plain"));
        d.add("scopes_supported", array("openid", "offline_access", "agente_moradia", "acessoIrrestrito"));
        return Answer.json(200, d);
    }

    private Answer authorize(Call call) {
        Map<String, String> q = call.query;
        String redirect = q.get("redirect_uri");
        // Any client_id and redirect_uri are taken, unlike Keycloak, which accepts only a client
        // registered in the realm and a redirect URI allowed for it.
        if (redirect == null || redirect.isEmpty() || q.get("client_id") == null) {
            return Answer.error(400, "client_id and redirect_uri are required");
        }
        if (!"code".equals(q.get("response_type"))) {
            return Answer.redirect(withQuery(redirect, "error", "unsupported_response_type", "state", q.get("state")));
        }
        String hint = q.getOrDefault("login_hint", "");
        Users.User user = hint.isEmpty() ? server.users.first() : server.users.find(hint);
        if (user == null) {
            return Answer.redirect(withQuery(redirect, "error", "access_denied", "error_description", "Unknown user " + hint, "state", q.get("state")));
        }
        Session session = new Session(user, q.get("client_id"));
        sessions.put(session.id, session);
        String code = random();
        codes.put(code, new Code(session, q));
        return Answer.redirect(withQuery(redirect, "code", code, "state", q.get("state"), "session_state", session.id));
    }

    private Answer token(Call call) throws Exception {
        Map<String, String> f = call.form();
        String grant = f.getOrDefault("grant_type", "");
        if (grant.equals("authorization_code")) {
            // No client_id or client credentials are read, so a code is redeemed by whoever holds
            // it; Keycloak refuses a code presented by a client other than the one it was issued
            // to.
            Code code = codes.remove(f.getOrDefault("code", ""));
            if (code == null || code.expiresAt < now() || code.session.ended) {
                return grantError("invalid_grant", "Code not valid");
            }
            if (code.redirectUri != null && !code.redirectUri.equals(f.get("redirect_uri"))) {
                return grantError("invalid_grant", "Incorrect redirect_uri");
            }
            if (code.challenge != null && !code.challenge.equals(pkce(f.getOrDefault("code_verifier", ""), code.challengeMethod))) {
                return grantError("invalid_grant", "PKCE verification failed");
            }
            return Answer.json(200, tokens(code.session, code.nonce, code.scope));
        }
        if (grant.equals("refresh_token")) {
            // The refresh token is removed on use and not matched to the calling client; Keycloak
            // ties it to its client and by default accepts the same refresh token again.
            Session session = refreshTokens.remove(f.getOrDefault("refresh_token", ""));
            if (session == null || session.ended) {
                return grantError("invalid_grant", "Offline user session not found");
            }
            return Answer.json(200, tokens(session, null, f.getOrDefault("scope", "openid")));
        }
        return grantError("unsupported_grant_type", "Grant " + grant + " not supported");
    }

    private Answer endSession(Call call) {
        String hint = call.query.get("id_token_hint");
        JsonObject claims = hint == null ? null : claims(hint, false);
        if (claims != null) {
            Session session = sessions.get(claims.get("session_state").getAsString());
            if (session != null) {
                session.ended = true;
                refreshTokens.values().removeIf(s -> s == session);
            }
        }
        String back = call.query.get("post_logout_redirect_uri");
        if (back == null) {
            return claims == null ? Answer.error(400, "id_token_hint is missing or not valid") : Answer.json(200, new JsonObject());
        }
        return Answer.redirect(withQuery(back, "state", call.query.get("state")));
    }

    /**
     * Checks a credential sent to the MobileFirst security check: an access token of a live session, or the
     * refresh token of one. Returns null when it doesn't hold; failure() tells why.
     */
    public Verified verify(String credential) {
        Session session = refreshTokens.get(credential);
        if (session != null && !session.ended) {
            return new Verified(session.user, now() + TOKEN_LIFETIME);
        }
        JsonObject claims = claims(credential, true);
        if (claims == null) {
            return null;
        }
        session = sessions.get(claims.get("session_state").getAsString());
        if (session == null || session.ended) {
            return null;
        }
        return new Verified(session.user, claims.get("exp").getAsLong());
    }

    /** Why verify gave null: the session ended, the token is out of date, or it isn't one of ours. */
    public String failure(String credential) {
        JsonObject claims = claims(credential, false);
        if (claims == null) {
            return "Invalid token";
        }
        Session session = sessions.get(claims.get("session_state").getAsString());
        if (session == null || session.ended) {
            return "Offline user session not found";
        }
        return "Token expired";
    }

    private JsonObject tokens(Session session, String nonce, String scope) throws Exception {
        long now = now();
        Users.User user = session.user;
        String[] names = user.name.split(" ", 2);
        JsonObject access = new JsonObject();
        access.addProperty("iss", issuer());
        access.addProperty("sub", user.cpf);
        access.addProperty("aud", session.clientId);
        access.addProperty("azp", session.clientId);
        access.addProperty("typ", "Bearer");
        access.addProperty("exp", now + TOKEN_LIFETIME);
        access.addProperty("iat", now);
        access.addProperty("auth_time", session.authTime);
        access.addProperty("jti", UUID.randomUUID().toString());
        access.addProperty("session_state", session.id);
        access.addProperty("scope", scope);
        access.addProperty("preferred_username", user.login);
        access.addProperty("preferred_username_cpf", user.cpf);
        access.addProperty("name", user.name);
        access.addProperty("given_name", names[0]);
        access.addProperty("family_name", names.length > 1 ? names[1] : "");
        access.addProperty("email", user.text("email"));
        // The provider gives the birth date as the app shows it (dd/MM/yyyy); the data file keeps it as yyyy-MM-dd.
        String birth = user.text("dataNascimento");
        if (birth.matches("\\d{4}-\\d{2}-\\d{2}")) {
            birth = birth.substring(8) + "/" + birth.substring(5, 7) + "/" + birth.substring(0, 4);
        }
        access.addProperty("dataNascimento", birth);
        access.addProperty("clientAddress", "127.0.0.1");
        JsonObject id = access.deepCopy();
        id.addProperty("typ", "ID");
        id.addProperty("jti", UUID.randomUUID().toString());
        if (nonce != null) {
            id.addProperty("nonce", nonce);
            access.addProperty("nonce", nonce);
        }
        String refresh = random();
        refreshTokens.put(refresh, session);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", sign(access));
        answer.addProperty("id_token", sign(id));
        answer.addProperty("refresh_token", refresh);
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", TOKEN_LIFETIME);
        answer.addProperty("session_state", session.id);
        answer.addProperty("scope", scope);
        return answer;
    }

    private String sign(JsonObject claims) throws Exception {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64.encodeToString(mac(head + "." + body));
    }

    /** The claims of a token this server signed; with checkExpiry, null once it is out of date. */
    private JsonObject claims(String token, boolean checkExpiry) {
        try {
            String[] parts = token.split("\\.");
            if (parts.length != 3 || !MessageDigest.isEqual(mac(parts[0] + "." + parts[1]), Base64.getUrlDecoder().decode(parts[2]))) {
                return null;
            }
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!claims.has("session_state") || (checkExpiry && claims.get("exp").getAsLong() <= now())) {
                return null;
            }
            return claims;
        } catch (Exception e) {
            return null;
        }
    }

    private byte[] mac(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String pkce(String verifier, String method) throws Exception {
        if (!"S256".equals(method)) {
            return verifier;
        }
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
    }

    private static Answer grantError(String error, String description) {
        JsonObject e = new JsonObject();
        e.addProperty("error", error);
        e.addProperty("error_description", description);
        return Answer.json(400, e);
    }

    private static String withQuery(String uri, String... namesAndValues) {
        StringBuilder s = new StringBuilder(uri);
        char sep = uri.contains("?") ? '&' : '?';
        for (int i = 0; i < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] == null) {
                continue;
            }
            s.append(sep).append(namesAndValues[i]).append('=').append(URLEncoder.encode(namesAndValues[i + 1], StandardCharsets.UTF_8));
            sep = '&';
        }
        return s.toString();
    }

    private static JsonArray array(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }

    private static JsonObject one(String name, JsonArray value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }

    private static String random() {
        byte[] bytes = new byte[24];
        new SecureRandom().nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
