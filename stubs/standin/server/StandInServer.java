/*
 * Stand-in for the app's servers, which can't be had: the IBM MobileFirst Platform server (its client
 * registration, token and security-check endpoints, MobileFirstEndpoints), the adapters behind it
 * (/adapters/..., one class per area, e.g. HomeEndpoints) and the OpenID provider of the sign-in
 * (OpenIdEndpoints). See README, "Stand-ins".
 *
 * A plain HTTP server of the JDK. Every answer is computed from the request and from the state that the
 * earlier requests built; the demo user's starting data comes from a data file (demo-user.json).
 *
 * Start it: java -cp target/classes:<gson jar> standin.server.StandInServer [port] [data file]
 * Tests start it in-process: StandInServer.start(0, StandInServer.DEMO_DATA) (port 0 = a free one).
 *
 * To add an area's endpoints: write a class with a constructor taking the server that calls
 * server.adapter("GET", "/adapters/<Adapter>/<path with {names}>", call -> ...) for each one, and add it
 * to the list in start().
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
    public static final Path DEMO_DATA = Paths.get("stubs/standin/server/demo-user.json");
    /** Where the MobileFirst runtime sits, as the client's wlServerContext says. */
    public static final String MFP_CONTEXT = "/mfp";
    public static final Gson GSON = new Gson();

    /** Computes the answer to one request. */
    public interface Endpoint {
        Answer answer(Call call) throws Exception;
    }

    /** One request: method, path (slashes collapsed), path parts named in the route, query, body. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        public final Map<String, String> query;
        public final String body;
        /** The body as it came, for bodies that aren't text (multipart uploads). */
        public final byte[] bytes;
        private final HttpExchange exchange;
        /** The signed-in user of an adapter call (set by the MobileFirst token check). */
        public Users.User user;

        Call(HttpExchange exchange, String path, byte[] bytes) {
            this.exchange = exchange;
            this.bytes = bytes;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
            this.body = new String(bytes, StandardCharsets.UTF_8);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The body read as a JSON object (the client sends JSON as text/plain); empty when there is none. */
        public JsonObject json() {
            if (body == null || body.trim().isEmpty()) {
                return new JsonObject();
            }
            JsonElement parsed = JsonParser.parseString(body);
            if (!parsed.isJsonObject()) {
                throw new BadRequest("The body is not a JSON object");
            }
            return parsed.getAsJsonObject();
        }

        /** The body read as an HTML form. */
        public Map<String, String> form() {
            return StandInServer.parseForm(body);
        }

        /** The parts of a multipart/form-data body by name: each part's bytes. */
        public Map<String, byte[]> multipart() {
            String type = String.valueOf(header("Content-Type"));
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!type.startsWith("multipart/") || !boundary.find()) {
                throw new BadRequest("The body is not multipart/form-data");
            }
            Map<String, byte[]> parts = new LinkedHashMap<>();
            // ISO-8859-1 maps each byte to one char, so the parts' bytes come back unchanged.
            String all = new String(bytes, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote("--" + boundary.group(1)))) {
                int headEnd = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headEnd < 0 ? "" : part.substring(0, headEnd));
                if (name.find()) {
                    String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
                    parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                }
            }
            return parts;
        }
    }

    /** A request that can't be answered: 400 with the message. */
    public static final class BadRequest extends RuntimeException {
        public BadRequest(String message) {
            super(message);
        }
    }

    /** What the server sends back. */
    public static final class Answer {
        final int status;
        final String contentType;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Answer(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Answer json(int status, Object value) {
            return new Answer(status, "application/json; charset=utf-8", value instanceof JsonElement ? value.toString() : GSON.toJson(value));
        }

        public static Answer empty(int status) {
            return new Answer(status, null, null);
        }

        /** The error shape that the app's ErrorResponse reads: {"mensagem": "..."}. */
        public static Answer error(int status, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("mensagem", message);
            return json(status, error);
        }

        public static Answer redirect(String location) {
            return empty(302).header("Location", location);
        }

        public Answer header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Endpoint endpoint;

        Route(String method, String template, Endpoint endpoint) {
            this.method = method;
            this.endpoint = endpoint;
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Route> routes = new ArrayList<>();
    public final Users users;
    public final OpenIdEndpoints openId;
    public final MobileFirstEndpoints mobileFirst;

    private StandInServer(HttpServer http, Users users) {
        this.http = http;
        this.users = users;
        this.openId = new OpenIdEndpoints(this);
        this.mobileFirst = new MobileFirstEndpoints(this);
        new HomeEndpoints(this);
        new ProposalDocumentEndpoints(this);
        new PaymentsEndpoints(this);
        new FgtsEndpoints(this);
        new ContractEndpoints(this);
        new EngineeringEndpoints(this);
        new ServicesEndpoints(this);
        new ProposalTermsEndpoints(this);
        new DocumentsEndpoints(this);
        new ProposalEndpoints(this);
        new RenegotiationEndpoints(this);
        new ProposalStepsEndpoints(this);
        new BuyerEndpoints(this);
    }

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public static StandInServer start(int port, Path dataFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer server = new StandInServer(http, Users.load(dataFile));
        http.createContext("/", server::handle);
        http.setExecutor(server.executor);
        http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The server's own address, e.g. http://127.0.0.1:9080 */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    /** Answers a path as it stands (after collapsing repeated slashes and dropping a trailing one). */
    public void route(String method, String template, Endpoint endpoint) {
        routes.add(new Route(method, template, endpoint));
    }

    /**
     * An adapter resource under <context>/api, e.g. "/adapters/Apphabitacao_contrato_v1_1_0_ra/contratos":
     * it needs a MobileFirst access token whose scope holds the signed-in access, and call.user is that user.
     */
    public void adapter(String method, String template, Endpoint endpoint) {
        route(method, MFP_CONTEXT + "/api" + template, call -> {
            Answer refused = mobileFirst.authorize(call, MobileFirstEndpoints.SIGNED_IN_SCOPE);
            return refused != null ? refused : endpoint.answer(call);
        });
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            answer = dispatch(new Call(exchange, path, body));
        } catch (BadRequest e) {
            answer = Answer.error(400, e.getMessage());
        } catch (Exception e) {
            answer = Answer.error(500, String.valueOf(e));
        }
        byte[] bytes = answer.body == null ? new byte[0] : answer.body.getBytes(StandardCharsets.UTF_8);
        if (answer.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        }
        answer.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        boolean noBody = bytes.length == 0 || answer.status == 204 || answer.status == 304;
        exchange.sendResponseHeaders(answer.status, noBody ? -1 : bytes.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Answer dispatch(Call call) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(call.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(call.method)) {
                continue;
            }
            for (int i = 0; i < route.names.size(); i++) {
                call.pathParams.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            synchronized (this) {
                return route.endpoint.answer(call);
            }
        }
        return pathKnown ? Answer.error(405, "Method " + call.method + " not allowed on " + call.path)
                : Answer.error(404, "No resource " + call.path);
    }

    static Map<String, String> parseForm(String encoded) {
        Map<String, String> values = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9080;
        Path data = args.length > 1 ? Paths.get(args[1]) : DEMO_DATA;
        if (!Files.isReadable(data)) {
            throw new IOException("No data file " + data.toAbsolutePath());
        }
        StandInServer server = start(port, data);
        System.out.println("Stand-in server on " + server.url() + " (MobileFirst " + server.url() + MFP_CONTEXT
                + "/, OpenID " + server.openId.issuer() + ")");
    }
}
