/*
 * Stand-in for the app's backend server, which cannot be had here: routes each HTTP request of the
 * app's Retrofit APIs (model/rest/api) to its handler, checks the session token and writes the reply.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Router implements HttpHandler {

    /** The header that carries the session token: "Bearer TOKEN", as BaseRestDataSource sends it, or the raw token. */
    static final String TOKEN_HEADER = "Authorization";
    private static final String BEARER_PREFIX = "Bearer ";

    interface Handler {
        Reply handle(Request request);
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    Router(Store store) {
        this.store = store;
    }

    /** A route open to anyone, e.g. "POST /security/login". */
    void open(String spec, Handler handler) {
        routes.add(new Route(spec, false, handler));
    }

    /** A route that needs a valid session token; "{name}" segments are path parameters. */
    void auth(String spec, Handler handler) {
        routes.add(new Route(spec, true, handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (store) {
                reply = dispatch(exchange, new String(body, StandardCharsets.UTF_8));
            }
        } catch (HttpError e) {
            reply = new Reply(e.status, Json.GSON.toJson(e.body));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, Json.GSON.toJson(HttpError.body("INTERNAL_ERROR", String.valueOf(e))));
        }
        send(exchange, reply);
    }

    /** Literal path segments win over "{name}" ones, so "/orders/available" is not an order id. */
    private Reply dispatch(HttpExchange exchange, String body) {
        String method = exchange.getRequestMethod();
        List<String> path = segments(exchange.getRequestURI().getRawPath());
        Route best = null;
        boolean pathFound = false;
        for (Route route : routes) {
            if (route.match(path) == null) continue;
            pathFound = true;
            if (route.method.equals(method) && (best == null || route.literals() > best.literals())) best = route;
        }
        if (best == null) {
            throw pathFound ? new HttpError(405, "METHOD_NOT_ALLOWED", method)
                    : new HttpError(404, "NOT_FOUND", exchange.getRequestURI().getPath());
        }
        Request request = new Request(best.match(path), query(exchange.getRequestURI().getRawQuery()), body);
        String header = exchange.getRequestHeaders().getFirst(TOKEN_HEADER);
        request.token = header != null && header.startsWith(BEARER_PREFIX) ? header.substring(BEARER_PREFIX.length()) : header;
        if (best.auth) {
            request.userId = store.userOfToken(request.token);
            if (request.userId == null) throw new HttpError(401, "UNAUTHORIZED", "Missing or invalid session token");
        }
        return best.handler.handle(request);
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        if (reply.body == null) {
            exchange.sendResponseHeaders(reply.status, -1);
        } else {
            byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private static List<String> segments(String rawPath) {
        List<String> segments = new ArrayList<>();
        for (String segment : rawPath.split("/")) {
            if (!segment.isEmpty()) segments.add(decode(segment));
        }
        return segments;
    }

    private static Map<String, List<String>> query(String rawQuery) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            query.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static final class Route {
        final String method;
        final List<String> pattern;
        final boolean auth;
        final Handler handler;

        Route(String spec, boolean auth, Handler handler) {
            int space = spec.indexOf(' ');
            this.method = spec.substring(0, space);
            this.pattern = segments(spec.substring(space + 1));
            this.auth = auth;
            this.handler = handler;
        }

        int literals() {
            return (int) pattern.stream().filter(part -> !part.startsWith("{")).count();
        }

        /** The path parameters when the path fits this route, else null. */
        Map<String, String> match(List<String> path) {
            if (path.size() != pattern.size()) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.size(); i++) {
                String part = pattern.get(i);
                if (part.startsWith("{")) {
                    params.put(part.substring(1, part.length() - 1), path.get(i));
                } else if (!part.equals(path.get(i))) {
                    return null;
                }
            }
            return params;
        }
    }

    /** One request: path parameters, query parameters, body and the user of the session token. */
    static final class Request {
        private final Map<String, String> params;
        private final Map<String, List<String>> query;
        final String body;
        String token;
        String userId;

        Request(Map<String, String> params, Map<String, List<String>> query, String body) {
            this.params = params;
            this.query = query;
            this.body = body;
        }

        String path(String name) {
            return params.get(name);
        }

        /** The first value of a query parameter, or null when it is absent or empty. */
        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.get(0).isEmpty() ? null : values.get(0);
        }

        List<String> queryAll(String name) {
            return query.getOrDefault(name, Collections.emptyList());
        }

        Map<String, String> queryMap() {
            Map<String, String> map = new LinkedHashMap<>();
            query.forEach((name, values) -> map.put(name, values.get(0)));
            return map;
        }

        /** The body read through the app's DTO class: only its fields, by their JSON names. */
        JsonObject body(Class<?> dto) {
            return Json.in(body, dto);
        }
    }

    /** A reply: status and JSON body (null for no body). */
    static final class Reply {
        final int status;
        final String body;

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }

        /** A JSON string, for the app's Observable<String> calls. */
        static Reply text(String text) {
            return new Reply(200, Json.GSON.toJson(text));
        }

        /** No content, for the app's Observable<Void> calls. */
        static Reply none() {
            return new Reply(204, null);
        }
    }

    /** An error reply with a JSON body in the shape the app reads (ErrorDTO: code, message, causes). */
    static final class HttpError extends RuntimeException {
        final int status;
        final JsonObject body;

        HttpError(int status, String code, String message) {
            this(status, body(code, message));
        }

        HttpError(int status, JsonObject body) {
            super(status + " " + body);
            this.status = status;
            this.body = body;
        }

        static JsonObject body(String code, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("code", code);
            body.addProperty("message", message);
            return body;
        }
    }
}
